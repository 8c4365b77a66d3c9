/*
 * Lists workshop entries with title, dates, amount, venue, descriptions and status, with an
 * optional loading row at the end. getItemViewType picks a workshop row or the loading row, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder copies one
 * UploadedWorkshopModel into a MyViewHolder, turning its status code into a label and its two
 * dates into display text through DateFormatCustom.
 */
package com.belriza.avislearningapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.UploadedWorkshopModel;
import com.belriza.avislearningapp.utils.DateFormatCustom;

import in.avis.R;

import java.util.List;

public class UploadedWorkShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<UploadedWorkshopModel> items;
    /**
     * When true, the last entry of items is shown as a loading row.
     */
    public boolean showProgress = true;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 1 is a workshop row from item_uploaded_workshop and type 2 is the loading row;
        // getItemViewType returns only these.
        switch (i) {
            case 1: {
                View feedsview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_uploaded_workshop, viewGroup, false);
                return new MyViewHolder(feedsview);
            }
            case 2: {
                View feedsview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_progress_layout, viewGroup, false);
                return new UploadedProgressViewHolder(feedsview);
            }
            default:
                return null;
        }
    }

    public UploadedWorkShopAdapter(List<UploadedWorkshopModel> items, Context context, boolean showProgress) {
        this.items = items;
        this.showProgress = showProgress;
    }

    @Override
    public int getItemViewType(int position) {
        // With showProgress true and three items, positions 0 and 1 are workshop rows and position
        // 2 is the loading row. When false, every position is a workshop row.
        return (showProgress && position == items.size() - 1) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyViewHolder) {
            final MyViewHolder holder = (MyViewHolder) viewHolder;
            UploadedWorkshopModel uploadedWorkshopModel = items.get(position);
            // A null entry leaves the recycled row's old text in place.
            if (uploadedWorkshopModel != null) {
                holder.tvWorkShopTitle.setText(uploadedWorkshopModel.getTitle());
                String text = uploadedWorkshopModel.getDescription();
                // Tags are removed one at a time, so "<b>Day</b> one" shows as "Day one". The
                // description must not be null.
                holder.tvDescription.setText(text.replaceAll("\\<.*?\\>", ""));
                holder.tvShortDescription.setText(uploadedWorkshopModel.getShortDescription());
                holder.tvVenue.setText(uploadedWorkshopModel.getVenue());
                // The amount is shown as stored, with no currency sign or number formatting.
                holder.tvAmount.setText(uploadedWorkshopModel.getAmount());
                // Status "0" reads Pending; every other value, including an empty string, reads
                // Active. A null status throws.
                if (uploadedWorkshopModel.getStatus().equals("0")) {
                    holder.tvStatus.setText("Pending");

                } else {
                    holder.tvStatus.setText("Active");
                }

                // One formatter serves both dates: the created date goes to tvPostedDate and the
                // workshop date goes to tvWorkShopDate.
                DateFormatCustom dateFormatCustom = new DateFormatCustom();
                String createdDate = dateFormatCustom.DateString(uploadedWorkshopModel.getCreatedDate());
                holder.tvPostedDate.setText(createdDate);

                String workshopDate = dateFormatCustom.DateString(uploadedWorkshopModel.getWorkshopDate());
                holder.tvWorkShopDate.setText(workshopDate);
            }
        } else if (viewHolder instanceof UploadedProgressViewHolder) {

        }
    }

    /**
     * Includes the trailing loading row when showProgress is true.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Workshop row views, bound by ButterKnife.bind in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvWorkShopTitle)
        public TextView tvWorkShopTitle;
        @BindView(R.id.tvWorkShopDate)
        public TextView tvWorkShopDate;
        @BindView(R.id.tvAmount)
        public TextView tvAmount;
        @BindView(R.id.tvShortDescription)
        public TextView tvShortDescription;
        @BindView(R.id.tvDescription)
        public TextView tvDescription;
        @BindView(R.id.tvVenue)
        public TextView tvVenue;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvPostedDate)
        public TextView tvPostedDate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loading row; nothing is bound into it.
     */
    public class UploadedProgressViewHolder extends RecyclerView.ViewHolder {

        public UploadedProgressViewHolder(View view) {
            super(view);

        }
    }

}
