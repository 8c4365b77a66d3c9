/*
 * Lists workshops with title, short description, price, venue, date and an initial letter, and
 * offers a buy button on rows. onBindViewHolder fills a MyViewHolder and attaches a
 * WorkShopClickListener to the row. It attaches a WorkShopCheckoutListener to the buy button only
 * for workshops whose owner id differs from the user id stored in SessionPrefs.
 */
package com.belriza.avislearningapp.adapter;

import android.content.Context;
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

import com.belriza.avislearningapp.model.WorkShopModel;
import com.belriza.avislearningapp.utils.DateFormatCustom;

import app.prefs.SessionPrefs;
import app.ui.WorkShopClickListener;
import app.ui.WorkShopCheckoutListener;

import in.avis.R;

import java.util.List;

public class WorkShopAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * Rebuilt from context on each bind and read only for the current user id.
     */
    public SessionPrefs session;
    public interface OnItemClickListener {
         void onItemClick(int position);
    }
    public List<WorkShopModel> items;
    public OnItemClickListener itemClickListener;

    public WorkShopAdapter(List<WorkShopModel> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Only MyViewHolder is ever created, so the cast holds.
        MyViewHolder holder = (MyViewHolder) viewHolder;
        WorkShopModel workShopModel = items.get(position);
        session= new SessionPrefs(context);
        // A null entry leaves the recycled row's previous content and listeners in place.
        if (workShopModel != null) {
            holder.tvName.setText(workShopModel.getTitle());
            holder.tvShortDescription.setText(workShopModel.getShortDescription());
            // Amount and tax must parse as numbers, or parseDouble throws NumberFormatException
            // while binding. The price label below still uses the raw amount string.
            String amount = workShopModel.getAmount();
            String gstTax = workShopModel.getGovt_tax();
            double price = Double.parseDouble(amount);
            double taxPercent = Double.parseDouble(gstTax);
            double priceForTotal = Double.parseDouble(amount);
            // Puts the rupee sign before the unchanged amount text, so "1500" becomes "₹1500".
            holder.tvPrice.setText("\u20B9" + amount);
            holder.tvWorkShopVenue.setText(workShopModel.getVenue());
            String workshopDate = new DateFormatCustom().DateString(workShopModel.getWorkshopDate());
            holder.tvWorksopDate.setText(workshopDate);
            // This guard prevents substring from failing on an empty or blank title; such a title
            // clears the letter of a recycled row.
            if (holder.tvName.getText().toString().trim().length() > 0) {
                // Takes the first character after upper-casing, so "android basics" gives "A".
                String firstLetter = holder.tvName.getText().toString().toUpperCase().substring(0, 1);
                holder.tvFirstLetter.setText(firstLetter);
            } else {
                holder.tvFirstLetter.setText("");
            }

            // The listener gets the bound position, which stays fixed until this row is bound
            // again.
            holder.llitem.setOnClickListener(new WorkShopClickListener(this,position));

            // A workshop owned by the stored user gets an INVISIBLE button, which keeps its space
            // in the layout. Setting visibility in both branches stops a recycled row from keeping
            // the other state. The ids are compared as strings, and a null owner id throws.
            if(!workShopModel.getUserId().equals(session.getUserId())){
                holder.btnBuyNow.setVisibility(View.VISIBLE);
                holder.btnBuyNow.setOnClickListener(new WorkShopCheckoutListener(this,workShopModel));
            }else{
                holder.btnBuyNow.setVisibility(View.INVISIBLE);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View feedsview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tab_workshop, viewGroup, false);
        return new MyViewHolder(feedsview);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvShortDescription)
        public TextView tvShortDescription;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvFirstLetter)
        public TextView tvFirstLetter;
        @BindView(R.id.tvWorkShopVenue)
        public TextView tvWorkShopVenue;
        @BindView(R.id.tvWorksopDate)
        public TextView tvWorksopDate;
        @BindView(R.id.llitem)
        public LinearLayout llitem;
        @BindView(R.id.btnbuy)
        public Button btnBuyNow;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
