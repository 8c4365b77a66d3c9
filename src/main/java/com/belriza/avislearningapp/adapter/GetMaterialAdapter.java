/*
 * Lists material categories in a RecyclerView, one item_material row per CategoryModel, showing
 * either the category icon or the first letter of the title. onBindViewHolder fills the row and
 * hands row taps to a GetMaterialClickListener built from this adapter and the position; the
 * listener field keeps the callback given at construction.
 */
package com.belriza.avislearningapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.GetMaterialClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belriza.avislearningapp.model.CategoryModel;

import de.hdodenhof.circleimageview.CircleImageView;

import in.avis.R;

import java.util.List;

public class GetMaterialAdapter extends RecyclerView.Adapter {
    public List<CategoryModel> categories;
    public Context context;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circleimage)
        public CircleImageView circleImageView;
        @BindView(R.id.flletter)
        public FrameLayout flletter;
        @BindView(R.id.llitem)
        public LinearLayout llitem;
        @BindView(R.id.tvFirstLetter)
        public TextView tvFirstLetter;
        @BindView(R.id.tvName)
        public TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public GetMaterialAdapter(List<CategoryModel> categories, Context context, OnItemClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        CategoryModel model = this.categories.get(position);
        // A null entry leaves the recycled row's texts and images as they were, yet the click
        // listener below is still attached.
        if (model != null) {
            myViewHolder.tvName.setText(model.getTitle());
            // An icon value other than the empty string hides the letter frame and loads the image
            // with Glide into the circular view. The icon getter must not return null, since
            // equals is called on its result.
            if (!model.getCategory_icon().equals("")) {
                myViewHolder.flletter.setVisibility(View.GONE);
                myViewHolder.circleImageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getCategory_icon()).into(myViewHolder.circleImageView);
            } else {
                myViewHolder.circleImageView.setVisibility(View.GONE);
                myViewHolder.flletter.setVisibility(View.VISIBLE);
                // The letter is the upper-cased first character of the title, e.g. "maths" gives
                // "M"; a blank title leaves the previous letter in place.
                if (myViewHolder.tvName.getText().toString().trim().length() > 0) {
                    myViewHolder.tvFirstLetter.setText(myViewHolder.tvName.getText().toString().toUpperCase().substring(0, 1));
                }
            }
        }
        myViewHolder.llitem.setOnClickListener(new GetMaterialClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
