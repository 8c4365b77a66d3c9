/*
 * Shows one reviewed quiz question per row: its text, four answer choices, the correct answer, and
 * which choice was selected. onBindViewHolder maps the stored answer letter onto a radio button.
 * It colors the correct answer green or red depending on whether the selection matched it. Every
 * row uses one layout, so there is no loading row and every position reads items.
 */
package com.belriza.avislearningapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.ViewResultModel;

import in.avis.R;

import java.util.List;

public class ViewResultAdapter extends RecyclerView.Adapter {

    public List<ViewResultModel> items;
    public  Context context;


    public interface ResultListener {
    }

    public ViewResultAdapter(List<ViewResultModel> items, Context context, ResultListener listener) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast always holds because onCreateViewHolder only creates MyViewHolder.
        MyViewHolder holder = (MyViewHolder) viewHolder;
        ViewResultModel viewResultModel = items.get(position);

        holder.tvQuestion.setText(viewResultModel.getQuestion());
        holder.rbAnswer1.setText(viewResultModel.getAnswer1());
        holder.rbAnswer2.setText(viewResultModel.getAnswer2());
        holder.rbAnswer3.setText(viewResultModel.getAnswer3());
        holder.rbAnswer4.setText(viewResultModel.getAnswer4());
        holder.tvRightAns.setText(viewResultModel.getRightAns());


        String selectedAnswer=viewResultModel.getSelected_ans();

        // Letters A to D check rbAnswer1 to rbAnswer4, and any other value, such as an empty
        // string, unchecks all four. The match is case sensitive, so "a" counts as no selection.
        if (selectedAnswer.equals("A")){
            holder.rbAnswer1.setChecked(true);
        }
        else if (selectedAnswer.equals("B")){
            holder.rbAnswer2.setChecked(true);
        }
        else if (selectedAnswer.equals("C")){
            holder.rbAnswer3.setChecked(true);
        }
        else if (selectedAnswer.equals("D")){
            holder.rbAnswer4.setChecked(true);
        }
        else {
            holder.rbAnswer1.setChecked(false);
            holder.rbAnswer2.setChecked(false);
            holder.rbAnswer3.setChecked(false);
            holder.rbAnswer4.setChecked(false);

        }

        // Compares the selected letter with the right-answer text as plain strings, so the right
        // answer must be stored as the same letter. For selected "B" and right answer "B" the text
        // turns green; otherwise it turns red.
        if (viewResultModel.getSelected_ans().equals(viewResultModel.getRightAns())) {
            holder.tvRightAns.setTextColor(context.getResources().getColor(R.color.green));

        } else {
            holder.tvRightAns.setTextColor(context.getResources().getColor(R.color.red));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses item_view_result, so the view type argument is ignored.
        View feedsview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_result, viewGroup, false);
        return new MyViewHolder(feedsview);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQuestionNo)
        public TextView tvQuestionNo;
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.rbAnswer1)
        public RadioButton rbAnswer1;
        @BindView(R.id.rbAnswer2)
        public RadioButton rbAnswer2;
        @BindView(R.id.rbAnswer3)
        public RadioButton rbAnswer3;
        @BindView(R.id.rbAnswer4)
        public RadioButton rbAnswer4;
        @BindView(R.id.tvRightAns)
        public TextView tvRightAns;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
