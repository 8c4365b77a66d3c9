/*
 * Binds the workshop screen's text views and buy button into WorkShopActivity's fields and
 * attaches click handlers. Buy opens CheckoutActivity with the type "Workshop", the workshop id
 * and the whole WorkShopModel parcel. The back icon calls the activity's onBackPressed.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class WorkShopActivity_ViewBinding implements Unbinder {
    public WorkShopActivity_ViewBinding(WorkShopActivity workShopActivity, View view) {
        // Each lookup throws if its id is missing from the layout or the view has the wrong type.
        workShopActivity.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        workShopActivity.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        workShopActivity.tvAddress = Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        workShopActivity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        workShopActivity.tvDiscription = Utils.findRequiredViewAsType(view, R.id.tvDiscription, "field 'tvDiscription'", TextView.class);
        // A single lookup feeds both the btnBuyNow field and the click method, so the description
        // names both.
        View buyNowView = Utils.findRequiredView(view, R.id.btnBuyNow, "field 'btnBuyNow' and method 'onClickPayNow'");
        workShopActivity.btnBuyNow = Utils.castView(buyNowView, R.id.btnBuyNow, "field 'btnBuyNow'", Button.class);
        buyNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(workShopActivity, CheckoutActivity.class);
                intent.putExtra("type", "Workshop");
                // workShopModel is read at click time, so it must already be set by the activity's
                // onCreate.
                intent.putExtra("id", workShopActivity.workShopModel.getWorkshopId());
                // The model is passed under the same "workshop_model" key WorkShopActivity reads
                // it from, so checkout gets the same parcel.
                intent.putExtra("workshop_model", workShopActivity.workShopModel);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                workShopActivity.startActivity(intent);
            }
        });
        Utils.findRequiredView(view, R.id.ivBack, "method 'onClickBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                workShopActivity.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
