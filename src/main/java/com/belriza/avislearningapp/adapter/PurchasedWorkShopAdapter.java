/*
 * Lists purchased workshops in a RecyclerView, one PurchasedWorkShopModel per row, plus an
 * optional progress row at the last position. onBindViewHolder fills each workshop row with the
 * title, its upper-cased first letter, the tag-stripped short description, the amount and the
 * formatted purchase date. A row tap casts the listener to PurchasedWorkShopListener, and its
 * fragment starts MyPurchasedWorkshopDetailActivity with the purchase and its workshop as extras.
 */
package com.belriza.avislearningapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.activity.MyPurchasedWorkshopDetailActivity;
import com.belriza.avislearningapp.model.PurchasedWorkShopModel;
import com.belriza.avislearningapp.utils.DateFormatCustom;

import app.fragments.PurchasedWorkShopListener;

import in.avis.R;

import java.util.List;

public class PurchasedWorkShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; getItemCount returns its size.
     */
    public List<PurchasedWorkShopModel> workshops;
    /**
     * Must be a PurchasedWorkShopListener when a row is tapped, or the cast throws
     * ClassCastException.
     */
    public OnWorkshopClickListener listener;
    /**
     * Set only through the constructor or by direct field access, since this adapter has no
     * setter. When true, the last position is the progress row.
     */
    public boolean showLoader = true;

    public PurchasedWorkShopAdapter(List<PurchasedWorkShopModel> workshops,
                                    Context context, OnWorkshopClickListener listener, boolean loading) {
        this.workshops = workshops;
        this.showLoader = loading;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Remains null for a type other than 1 or 2, which getItemViewType never yields.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchased_workshop, parent, false);
            viewHolder = new MyViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_progress_layout, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // For 2 workshops with showLoader true, position 0 returns 1 and position 1 returns 2.
        return showLoader && (position == getItemCount() - 1) ? 2 : 1;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final PurchasedWorkShopModel purchasedWorkshop = workshops.get(position);
            // A null entry is skipped, and its row views are left as they were.
            if (purchasedWorkshop != null) {
                myViewHolder.tvWorkShopName.setText(purchasedWorkshop.getWorkshop().getTitle());
                // The length check keeps substring(0, 1) off an empty title; "android workshop"
                // shows "A".
                if (myViewHolder.tvWorkShopName.getText().toString().trim().length() > 0) {
                    myViewHolder.tvFirstLetter.setText(myViewHolder.tvWorkShopName.getText().toString().toUpperCase().substring(0, 1));
                }

                String shortDescription = purchasedWorkshop.getWorkshop().getShortDescription();
                // Strips each <...> tag lazily within a line, so "<p>Learn <i>SQL</i></p>" becomes
                // "Learn SQL".
                String regex = "\\<.*?\\>";
                myViewHolder.tvWorkShopShortDescription.setText(shortDescription.replaceAll(regex, ""));
                myViewHolder.tvAmount.setText(purchasedWorkshop.getTotalAmount());
                myViewHolder.llItemPurchasedWorkshop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the purchased workshop detail screen through the hosting fragment.
                        PurchasedWorkShopListener itemListener = (PurchasedWorkShopListener) listener;
                        // Reads the fragment's purchasedList at the bind-time position, so
                        // that list must match this adapter's order.
                        PurchasedWorkShopModel workshop = itemListener.fragment.purchasedList.get(position);
                        // Unlike the course and material rows, this intent sets no flags, so the
                        // detail screen is added to the current task.
                        Intent intent = new Intent(itemListener.fragment.getContext(), MyPurchasedWorkshopDetailActivity.class);
                        intent.putExtra("purchase_workshop", workshop);
                        intent.putExtra("purchase_workshop_detail", workshop.getWorkshop());
                        itemListener.fragment.startActivity(intent);
                    }
                });

                DateFormatCustom date = new DateFormatCustom();
                final String createddate = date.DateString(purchasedWorkshop.getCreatedDate());

                myViewHolder.tvPurchasedDate.setText(createddate);
            }


        }
        // The progress row needs no binding.
        if (holder instanceof ProgressViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        return workshops.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llItemPurchasedWorkshop)
        public LinearLayout llItemPurchasedWorkshop;

        @BindView(R.id.tvWorkShopName)
        public TextView tvWorkShopName;

        @BindView(R.id.tvWorkShopShortDescription)
        public TextView tvWorkShopShortDescription;

        @BindView(R.id.tvFirstLetter)
        public TextView tvFirstLetter;

        @BindView(R.id.tvPurchasedDate)
        public TextView tvPurchasedDate;

        @BindView(R.id.tvAmount)
        public TextView tvAmount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps dialog_progress_layout, the same layout the other adapters use for their loader row.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Declares no methods; the stored instance is cast to PurchasedWorkShopListener on tap.
     */
    public interface OnWorkshopClickListener {
    }

}
