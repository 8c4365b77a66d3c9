/*
 * Shows the details of one course passed in the launching Intent under "Course_category_model":
 * title, price with government tax added, a Yes/No quiz flag, duration, and HTML short and full
 * descriptions. All views are filled once in onCreate after ButterKnife.bind, so the model must be
 * in the Intent before the screen starts. The buy and back clicks are wired by the binding class.
 */
package com.belriza.avislearningapp.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.CourceCategoryModel;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.callbacks.CourseNameMaintenanceListener;

import in.avis.R;

public class CourceNameActivity extends AppCompatActivity {

    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvQuiz)
    public TextView tvQuiz;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvCourseDuration)
    public TextView tvCourseDuration;
    @BindView(R.id.tvShortDescription)
    public TextView tvShortDescription;
    @BindView(R.id.tvDiscription)
    public TextView tvDiscription;
    @BindView(R.id.tvHaveMCQ)
    public TextView tvHaveMCQ;


    /**
     * Read by the buy button's click handler in the binding class, which forwards it to checkout;
     * it is assigned in onCreate after binding, before any click can arrive.
     */
    public CourceCategoryModel courseCategoryModel;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() closes the screen even when super's handling consumed the press elsewhere, such
        // as on a fragment back stack.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cource_name);
        ButterKnife.bind(this);

        new LoadingView(this);
        new ServerErrorDailog(this,new CourseNameMaintenanceListener (this));

        courseCategoryModel = getIntent().getParcelableExtra("Course_category_model");

      // An empty title leaves the layout's own text in place.
      if (!courseCategoryModel.getTitle().isEmpty()){
            tvTitle.setText(courseCategoryModel.getTitle());
        }

        // Amount and tax must both be numeric strings. Example: amount "500" and tax "18" give
        // tax_amount 500*18/100 = 90.0 and total_amount 590.0, shown as "₹590.0(₹500 fees + 18%
        // gov. tax)"; the doubles print with a trailing .0. An empty amount skips this and leaves
        // tvPrice as laid out.
        if (!courseCategoryModel.getAmount().isEmpty()){
            String total = courseCategoryModel.getAmount();
            String tax  = courseCategoryModel.getGovt_tax();

            double totalItem = Double.parseDouble(total);
            double taxItem = Double.parseDouble(tax);

            double tax_amount = (totalItem * taxItem) / 100;
            double total_amount = (Double.parseDouble(total) + tax_amount);

            tvPrice.setText("₹" + total_amount + "(" + "₹" + total + " fees" + " + " + tax + "% gov. tax"+")");
        }


        // Only the exact string "1" counts as having a quiz; any other value, including "0" or "",
        // shows No.
        if (courseCategoryModel.getHaveMcq().equals("1")){
            tvQuiz.setText("Yes");
        }else {
            tvQuiz.setText("No");
        }

        tvCourseDuration.setText(courseCategoryModel.getCourseDuration());
        tvHaveMCQ.setText(courseCategoryModel.getHaveMcq());

        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument fromHtml,
        // which takes no mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            tvDiscription.setText(Html.fromHtml(courseCategoryModel.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            tvShortDescription.setText(Html.fromHtml(courseCategoryModel.getShortDescription(), Html.FROM_HTML_MODE_COMPACT));
        }else {
            tvDiscription.setText(Html.fromHtml(courseCategoryModel.getDescription()));
            tvShortDescription.setText(Html.fromHtml(courseCategoryModel.getShortDescription()));
        }
    }

}
