/*
 * Shows one purchased course: payment and order fields from one Parcelable extra and course fields
 * from a second. Both extras are read in onCreate without null checks, so the launching intent
 * must supply both. The quiz button appears only when the course's MCQ flag is "1". The
 * description is rendered as HTML on API 24 and later and shown as raw text below that.
 */
package com.belriza.avislearningapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.CourseSubWorkshopModel;
import com.belriza.avislearningapp.model.MyCourceModel;
import com.belriza.avislearningapp.utils.DateFormatCustom;

import in.avis.R;

public class MyCourseDetailActivity extends AppCompatActivity {

    @BindView(R.id.tvFullName)
    public TextView tvFullName;
    @BindView(R.id.tvEmail)
    public TextView tvEmail;
    @BindView(R.id.tvMobileNo)
    public TextView tvMobileNo;
    @BindView(R.id.tvSubTotal)
    public TextView tvSubTotal;
    @BindView(R.id.tvTaxPerc)
    public TextView tvTaxPerc;
    @BindView(R.id.tvTaxAmount)
    public TextView tvTaxAmount;
    @BindView(R.id.tvTotalAmount)
    public TextView tvTotalAmount;
    @BindView(R.id.tvTxnId)
    public TextView tvTxnId;
    @BindView(R.id.tvPaymentBy)
    public TextView tvPaymentBy;
    @BindView(R.id.tvPaymentStatus)
    public TextView tvPaymentStatus;
    @BindView(R.id.tvOrderStatus)
    public TextView tvOrderStatus;

    @BindView(R.id.tvCourseTitle)
    public TextView tvCourseTitle;
    @BindView(R.id.tvCourseAmount)
    public TextView tvCourseAmount;
    @BindView(R.id.tvCourseShopShortDescription)
    public TextView tvCourseShopShortDescription;
    @BindView(R.id.tvCourseDescription)
    public TextView tvCourseDescription;

    @BindView(R.id.tvPurchasedDate)
    public TextView tvPurchasedDate;
    /**
     * Order side of the purchase: buyer, amounts, transaction and status fields.
     */
    public MyCourceModel course;
    /**
     * Course side of the purchase: title, amount, duration, descriptions and the MCQ flag.
     */
    public CourseSubWorkshopModel courseDetail;
    /**
     * The MCQ flag as the server sends it; only the exact string "1" counts as having a quiz.
     */
    public String haveMcq;
    @BindView(R.id.tvCourseDuration)
    public TextView tvCourseDuration;
    @BindView(R.id.btnStartQuiz)
    public Button btnStartQuiz;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Extras are looked up by these keys; a missing one gives null and the first getter call
        // below fails.
        course = intent.getParcelableExtra("purchase_course");
        courseDetail = intent.getParcelableExtra("purchase_course_detail");

        tvFullName.setText(course.getFullname());
        tvEmail.setText(course.getEmail());
        tvMobileNo.setText(course.getMobileno());
        tvSubTotal.setText(course.getSubtotal());
        tvTaxPerc.setText(course.getTaxPerc());
        // Reads the percentage back from tvTaxPerc, so it must run after that view is set; an
        // amount "18.00" and percentage "18" show as "18.00(18%)".
        tvTaxAmount.setText(course.getTaxAmount() + "(" + tvTaxPerc.getText().toString() + "%)");
        tvTotalAmount.setText(course.getTotalAmount());
        tvTxnId.setText(course.getTxnId());
        tvPaymentBy.setText(course.getPaymentBy());
        tvPaymentStatus.setText(course.getPaymentStatus());
        tvOrderStatus.setText(course.getOrderStatus());

        tvCourseTitle.setText(courseDetail.getTitle());
        tvCourseAmount.setText(courseDetail.getAmount());
        tvCourseDuration.setText(courseDetail.getCourseDuration());
        tvCourseShopShortDescription.setText(courseDetail.getShortDescription());

        DateFormatCustom dfc = new DateFormatCustom();
        // The raw creation date is passed through DateFormatCustom before display.
        String date = dfc.DateString(course.getCreatedDate());
        tvPurchasedDate.setText(date);
        haveMcq = courseDetail.getHaveMcq();
        // Any other value, including "0" or an empty string, hides the button.
        if(haveMcq.equals("1")) {
            btnStartQuiz.setVisibility(View.VISIBLE);
        } else {
            btnStartQuiz.setVisibility(View.GONE);
        }
        // FROM_HTML_MODE_COMPACT needs API 24; on older devices the description is set as plain
        // text, so any tags show literally.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tvCourseDescription.setText(Html.fromHtml(courseDetail.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvCourseDescription.setText(courseDetail.getDescription());
        }
    }
}
