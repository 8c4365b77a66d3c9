/*
 * Shows course categories in a RecyclerView, one row per model, with an optional loading row at
 * the end. getItemViewType picks type 1 for normal rows and type 2 for the last position when
 * showProgress is set, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * each normal row with the title, its initial, the price with tax, the duration, the quiz flag and
 * the tag-free description. Tapping a row opens CourceNameActivity through the activity held by
 * the listener, while the buy button opens CheckoutActivity with the row's model and course id.
 */
package com.belriza.avislearningapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseCategoryClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.activity.CheckoutActivity;
import com.belriza.avislearningapp.activity.CourceNameActivity;
import com.belriza.avislearningapp.model.CourceCategoryModel;

import in.avis.R;

import java.util.List;

public class CourceCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CourceCategoryModel> courseList;
    public OnCourseClickListener listener;
    /**
     * When true, the last list position is drawn as a progress row, so the last entry of
     * courseList is never bound as a course.
     */
    public boolean showProgress = true;
    public String tag = "CourceCategoryAdapter";

    public interface OnCourseClickListener {
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnbuy)
        public Button btnBuyNow;
        @BindView(R.id.llitem)
        public LinearLayout llitem;
        @BindView(R.id.tvCourseDuration)
        public TextView tvCourseDuration;
        @BindView(R.id.tvFirstLetter)
        public TextView tvFirstLetter;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvQuiz)
        public TextView tvQuiz;
        @BindView(R.id.tvShortDiscription)
        public TextView tvShortDiscription;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Type 1 is a course row and type 2 the progress row. Example: with five entries and
     * showProgress true, positions 0 to 3 give 1 and position 4 gives 2; with showProgress false,
     * every position gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (!showProgress || position != courseList.size() - 1) {
            return 1;
        }
        return 2;
    }

    public CourceCategoryAdapter(List<CourceCategoryModel> courseList, Context context, OnCourseClickListener listener, boolean showProgress) {
        this.courseList = courseList;
        this.context = context;
        this.listener = listener;
        this.showProgress = showProgress;
    }

    /**
     * Inflates item_cource_category for type 1 and dialog_progress_layout for type 2, without
     * attaching to the parent, because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cource_category, parent, false));
        }
        if (viewType == 2) {
            return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_progress_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            final CourceCategoryModel model = this.courseList.get(position);
            // The first letter is set only for a non-empty title; an empty title clears both texts
            // of a recycled row.
            if (!model.getTitle().equals("")) {
                myViewHolder.tvName.setText(model.getTitle());
                // Takes the first character after upper-casing, e.g. "java" gives "J". A title of
                // only spaces passes the outer check but fails this one, so tvFirstLetter keeps
                // whatever it showed before.
                if (myViewHolder.tvName.getText().toString().trim().length() > 0) {
                    myViewHolder.tvFirstLetter.setText(myViewHolder.tvName.getText().toString().toUpperCase().substring(0, 1));
                }
            } else {
                myViewHolder.tvName.setText("");
                myViewHolder.tvFirstLetter.setText("");
            }
            String price = model.getAmount();
            String gstTax = model.getGovt_tax();
            // The amount and the tax rate are strings parsed as doubles, so a non-numeric value
            // throws NumberFormatException. Example: amount "1000" and rate "18" give 18000, then
            // a tax of 180 and a total of 1180.0, shown as ₹1180.0(₹1000 fees + 18% gov. tax).
            double priceTimesTax = Double.parseDouble(price) * Double.parseDouble(gstTax);
            double tax = priceTimesTax / 100.0d;
            double Total = Double.parseDouble(price) + tax;
            myViewHolder.tvPrice.setText("₹" + Total + "(₹" + price + " fees + " + gstTax + "% gov. tax)");
            myViewHolder.tvCourseDuration.setText(model.getCourseDuration() + " Duration");
            // Only the exact string "1" counts as having a quiz; any other value shows No.
            if (model.getHaveMcq().equals("1")) {
                myViewHolder.tvQuiz.setText("Yes");
            } else {
                myViewHolder.tvQuiz.setText("No");
            }
            // Tags are stripped with a non-greedy match; a missing short description clears the
            // text of a recycled row.
            if (model.getShortDescription() != null) {
                myViewHolder.tvShortDiscription.setText(model.getShortDescription().replaceAll("\\<.*?\\>", ""));
            } else {
                myViewHolder.tvShortDiscription.setText("");
            }
            myViewHolder.llitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the constructor's listener to be a
                    // CourseCategoryClickListener. The model is read from that listener's activity
                    // course list at the bound position, not from courseList, so both lists must
                    // share the same order.
                    CourseCategoryClickListener clickListener = (CourseCategoryClickListener) CourceCategoryAdapter.this.listener;
                    CourceCategoryModel selectedModel = clickListener.activity.courses.get(position);
                    Intent intent = new Intent(clickListener.activity, CourceNameActivity.class);
                    intent.putExtra("Course_category_model", selectedModel);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    clickListener.activity.startActivity(intent);
                }
            });
            myViewHolder.btnBuyNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the adapter's stored context and the model captured at bind time, and
                    // passes the type "Cource", the model and its course id as extras.
                    Intent intent = new Intent(CourceCategoryAdapter.this.context, CheckoutActivity.class);
                    intent.putExtra("type", "Cource");
                    intent.putExtra("Course_category_model", model);
                    intent.putExtra("id", model.getCourseId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    CourceCategoryAdapter.this.context.startActivity(intent);
                }
            });
        } else if (!(holder instanceof ProgressViewHolder)) {
        }
    }

    /**
     * Counts every entry of courseList, including the last one when it is drawn as the progress
     * row.
     */
    @Override
    public int getItemCount() {
        return this.courseList.size();
    }
}
