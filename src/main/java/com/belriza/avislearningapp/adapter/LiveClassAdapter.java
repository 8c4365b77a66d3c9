/*
 * Lists classes in a RecyclerView with one item_class row per ClassModel. onBindViewHolder shows
 * the title, a publish date formatted by DateFormatCustom, the description with tags removed and
 * the title's initial. It then hands row taps to a LiveClassClickListener built from this adapter
 * and the position.
 */
package com.belriza.avislearningapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LiveClassClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.ClassModel;
import com.belriza.avislearningapp.utils.DateFormatCustom;

import in.avis.R;

import java.util.List;

public class LiveClassAdapter extends RecyclerView.Adapter {
    public List<ClassModel> classList;
    public OnClassClickListener listener;

    public interface OnClassClickListener {
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llitem)
        public LinearLayout llitem;
        @BindView(R.id.tvFirstLetter)
        public TextView tvFirstLetter;
        @BindView(R.id.tvLiveClassDescription)
        public TextView tvLiveClassDescription;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPublishDate)
        public TextView tvPublishDate;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The context argument is accepted but not stored; the listener is kept for click handling.
     */
    public LiveClassAdapter(List<ClassModel> classList, Context context, OnClassClickListener listener) {
        this.classList = classList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ClassModel classModel = this.classList.get(position);
        myViewHolder.tvName.setText(classModel.getTitle());
        myViewHolder.tvPublishDate.setText(new DateFormatCustom().DateString(classModel.getPublishDate()));
        // The non-greedy pattern removes each <...> tag separately, e.g. "<p>Intro</p>" becomes
        // "Intro"; a null description would throw here.
        myViewHolder.tvLiveClassDescription.setText(classModel.getDescription().replaceAll("\\<.*?\\>", ""));
        // The initial is set only when the title has non-blank text, so a blank title leaves the
        // recycled row's letter unchanged.
        if (myViewHolder.tvName.getText().toString().trim().length() > 0) {
            myViewHolder.tvFirstLetter.setText(myViewHolder.tvName.getText().toString().toUpperCase().substring(0, 1));
        }
        myViewHolder.llitem.setOnClickListener(new LiveClassClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.classList.size();
    }
}
