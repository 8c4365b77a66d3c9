/*
 * Shows notifications in a RecyclerView, one NotificationModel per row, with its title and its
 * description stripped of markup tags. An optional progress row takes the last position. The
 * constructor keeps only the list and the loader flag, and rows have no click handling.
 */
package com.belriza.avislearningapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.NotificationModel;

import in.avis.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; its size is the item count.
     */
    public List<NotificationModel> notifications;
    public boolean showLoader = true;

    public NotificationAdapter(List<NotificationModel> notifications, Context context, OnNotificationClickListener listener, boolean loading) {
        this.notifications = notifications;
        this.showLoader = loading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
            viewHolder = new MyViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_progress_layout, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 notifications and showLoader true, positions 0 to 2 return 1 and position 3
        // returns 2, which is the progress row.
        return showLoader && (position == getItemCount() - 1) ? 2 : 1;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            NotificationModel notificationModel = notifications.get(position);
            // A null list entry is skipped, and the row's views are left untouched.
            if (notificationModel != null) {
                String description = notificationModel.getDescription();
                // Removes each <...> tag without crossing line breaks, so "<b>New</b> quiz posted"
                // becomes "New quiz posted".
                String regex = "\\<.*?\\>";
                myViewHolder.tvDescription.setText(description.replaceAll(regex, ""));

                myViewHolder.tvTitle.setText(notificationModel.getTitle());
            }

        }
        // The progress row has nothing to bind.
        if (holder instanceof ProgressViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        return  notifications.size();
    }


    /**
     * Bound by ButterKnife in the constructor; tvDescription comes from the id tvDiscription.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvDiscription)
        public TextView tvDescription;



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
     * Declares no methods, and this adapter does not store the instance.
     */
    public interface OnNotificationClickListener {
    }

}
