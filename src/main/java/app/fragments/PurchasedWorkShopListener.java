/*
 * Holds the purchase fragment for the purchased workshop adapter's click callback; the class does
 * nothing besides storing that fragment.
 */
package app.fragments;

import com.belriza.avislearningapp.adapter.PurchasedWorkShopAdapter;
import com.belriza.avislearningapp.fragment.PurchaseFragment;

public class PurchasedWorkShopListener implements PurchasedWorkShopAdapter.OnWorkshopClickListener {

    public final PurchaseFragment fragment;

    public PurchasedWorkShopListener(PurchaseFragment purchaseFragment) {
        this.fragment = purchaseFragment;

    }
}
