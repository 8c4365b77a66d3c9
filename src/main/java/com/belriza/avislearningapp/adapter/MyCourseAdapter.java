/*
 * Shows a user's purchased courses in a RecyclerView, one MyCourceModel per row, plus an optional
 * progress row. getItemViewType picks the row kind from showLoader and the position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills course rows with the
 * title, amount, tag-stripped description, formatted purchase date and duration. Row taps go
 * through the listener, which must be a MyCourseItemListener, to its fragment, and the quiz button
 * starts QuizActivity from the stored context.
 */
package com.belriza.avislearningapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.activity.MyCourseDetailActivity;
import com.belriza.avislearningapp.activity.QuizActivity;
import com.belriza.avislearningapp.model.MyCourceModel;
import com.belriza.avislearningapp.utils.DateFormatCustom;

import app.fragment.drawer.listeners.MyCourseItemListener;

import in.avis.R;

import java.util.List;

public class MyCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's changes show once the RecyclerView is
     * notified.
     */
    public List<MyCourceModel> courses;
    /**
     * Used only to start QuizActivity from the quiz button.
     */
    public Context context;
    /**
     * Cast to MyCourseItemListener on each row tap, so any other implementation throws
     * ClassCastException there.
     */
    public OnCourseClickListener listener;
    /**
     * When true, the last position is drawn as a progress row (view type 2).
     */
    public boolean showLoader = true;

    public MyCourseAdapter(List<MyCourceModel> courses, Context context, OnCourseClickListener listener, boolean loading) {
        this.courses = courses;
        this.context = context;
        this.listener = listener;
        this.showLoader = loading;
    }

    /**
     * Makes no notify call, so the new value applies only when rows are next rebound or their
     * types are asked for again.
     */
    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than 1 or 2, and getItemViewType returns only those
        // two.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_cource, parent, false);
            viewHolder = new MyViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_progress_layout, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 courses and showLoader true, positions 0 to 3 return 1 and position 4 returns 2,
        // so that slot shows the progress row. With showLoader false, all five return 1.
        return showLoader && (position == getItemCount() - 1) ? 2 : 1;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            MyCourceModel courseModel = courses.get(position);
            myViewHolder.tvName.setText(courseModel.getWorkshop().getTitle());
            myViewHolder.tvAmount.setText(courseModel.getTotalAmount());

            String shortDescription = courseModel.getWorkshop().getShortDescription();
            // Lazily removes each <...> tag, so "<p>Intro to <b>Java</b></p>" becomes "Intro to
            // Java". The dot does not cross line breaks, so a tag split over two lines is kept.
            String regex = "\\<.*?\\>";
            myViewHolder.tvShortDescription.setText(shortDescription.replaceAll(regex, ""));
            DateFormatCustom date = new DateFormatCustom();
            String createddate = date.DateString(courseModel.getCreatedDate());
            myViewHolder.tvPurchasedDate.setText(createddate);
            myViewHolder.tvCourseDuration.setText(courseModel.getWorkshop().getCourseDuration());
            // Guarded so substring(0, 1) never runs on an empty title; a title of "java basics"
            // shows "J".
            if (myViewHolder.tvName.getText().toString().trim().length() > 0) {
                myViewHolder.tvFirstLetter.setText(myViewHolder.tvName.getText().toString().toUpperCase().substring(0, 1));
            }
            myViewHolder.llitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the course detail screen through the hosting fragment.
                    MyCourseItemListener itemListener = (MyCourseItemListener) listener;
                    // Reads the fragment's courses, not this adapter's list, at the bind-time
                    // position. Both lists must keep the same order.
                    MyCourceModel course = itemListener.myCoursesFragment.courses.get(position);
                    Intent intent = new Intent(itemListener.myCoursesFragment.getContext(), MyCourseDetailActivity.class);
                    intent.putExtra("purchase_course", course);
                    intent.putExtra("purchase_course_detail", course.getWorkshop());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    itemListener.myCoursesFragment.startActivity(intent);
                }
            });

            // Only the exact string "1" shows the quiz button. Visibility is set on every bind, so
            // a recycled row does not keep the previous course's state.
            if (courseModel.getWorkshop().getHaveMcq().equals("1")) {
                myViewHolder.btnStartQuiz.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.btnStartQuiz.setVisibility(View.GONE);
            }

            myViewHolder.btnStartQuiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent carries no extras identifying this row's course.
                    Intent quizIntent = new Intent(context, QuizActivity.class);
                    quizIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(quizIntent);
                }
            });
        }
        // The progress row needs no data; its layout is shown as inflated.
        if (holder instanceof ProgressViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }


    /**
     * Fields stay public so the ViewBinding class in this package can assign them during
     * ButterKnife.bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        public TextView tvName;

        @BindView(R.id.tvFirstLetter)
        public TextView tvFirstLetter;

        @BindView(R.id.llitem)
        public LinearLayout llitem;

        @BindView(R.id.tvCourseDuration)
        public TextView tvCourseDuration;

        @BindView(R.id.tvAmount)
        public TextView tvAmount;

        @BindView(R.id.tvPurchasedDate)
        public TextView tvPurchasedDate;

        @BindView(R.id.tvShortDescription)
        public TextView tvShortDescription;

        @BindView(R.id.btnStartQuiz)
        public Button btnStartQuiz;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Declares no methods; a row tap casts the stored instance to MyCourseItemListener to reach
     * its fragment.
     */
    public interface OnCourseClickListener {
    }

}
