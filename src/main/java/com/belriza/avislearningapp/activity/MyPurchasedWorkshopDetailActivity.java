/*
 * Shows one purchased workshop: order and payment fields from one Parcelable extra, workshop
 * fields from a second. Both extras are dereferenced in onCreate without null checks, so the
 * launching intent must supply both. The workshop date and the purchase date each go through
 * DateFormatCustom, and the description is rendered as HTML on API 24 and later.
 */
package com.belriza.avislearningapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.PurchaseWorkshopIneerModel;
import com.belriza.avislearningapp.model.PurchasedWorkShopModel;
import com.belriza.avislearningapp.utils.DateFormatCustom;

import in.avis.R;

public class MyPurchasedWorkshopDetailActivity extends AppCompatActivity {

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

    @BindView(R.id.tvWorkShopTitle)
    public TextView tvWorkShopTitle;
    @BindView(R.id.tvWorkShopDate)
    public TextView tvWorkShopDate;
    @BindView(R.id.tvWorkShopAmount)
    public TextView tvWorkShopAmount;
    @BindView(R.id.tvWorkShopShotDescription)
    public TextView tvWorkShopShotDescription;
    @BindView(R.id.tvWorkShopVenue)
    public TextView tvWorkShopVenue;
    @BindView(R.id.tvWorkshopDescription)
    public TextView tvWorkshopDescription;

    @BindView(R.id.tvPurchasedDate)
    public TextView tvPurchasedDate;
    /**
     * Order side of the purchase: buyer, amounts, transaction and status fields plus the creation
     * date.
     */
    public PurchasedWorkShopModel purchasedWorkshop;
    /**
     * Workshop side: title, date, amount, venue and descriptions.
     */
    public PurchaseWorkshopIneerModel workshopDetail;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchased_workshop_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Looked up by the keys "purchase_workshop" and "purchase_workshop_detail"; a missing one
        // is null and fails at its first getter call.
        purchasedWorkshop = intent.getParcelableExtra("purchase_workshop");
        workshopDetail = intent.getParcelableExtra("purchase_workshop_detail");
        DateFormatCustom dfc = new DateFormatCustom();
        // The workshop date is formatted first; its text depends only on workshopDetail.
        String date = dfc.DateString(workshopDetail.getWorkshopDate());
        tvWorkShopDate.setText(date);
        tvFullName.setText(purchasedWorkshop.getFullname());
        tvEmail.setText(purchasedWorkshop.getEmail());
        tvMobileNo.setText(purchasedWorkshop.getMobileno());
        tvSubTotal.setText(purchasedWorkshop.getSubtotal());
        tvTaxPerc.setText(purchasedWorkshop.getTaxPerc());
        // The tax amount is shown on its own here; the percentage stays in its own view.
        tvTaxAmount.setText(purchasedWorkshop.getTaxAmount());
        tvTotalAmount.setText(purchasedWorkshop.getTotalAmount());
        tvTxnId.setText(purchasedWorkshop.getTxnId());
        tvPaymentBy.setText(purchasedWorkshop.getPaymentBy());
        tvPaymentStatus.setText(purchasedWorkshop.getPaymentStatus());
        tvOrderStatus.setText(purchasedWorkshop.getOrderStatus());

        tvWorkShopTitle.setText(workshopDetail.getTitle());
        tvWorkShopAmount.setText(workshopDetail.getAmount());
        tvWorkShopShotDescription.setText(workshopDetail.getShortDescription());
        tvWorkShopVenue.setText(workshopDetail.getVenue());

        // A fresh formatter is made for the purchase date, and the date variable is reused for its
        // text.
        dfc = new DateFormatCustom();
        date = dfc.DateString(purchasedWorkshop.getCreatedDate());
        tvPurchasedDate.setText(date);
        // FROM_HTML_MODE_COMPACT needs API 24; below that the description is set as plain text, so
        // HTML tags show literally.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tvWorkshopDescription.setText(Html.fromHtml(workshopDetail.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvWorkshopDescription.setText(workshopDetail.getDescription());
        }
    }
}
