/*
 * Shows search results in a RecyclerView, where each row is either a material entry or a loading
 * row. getItemViewType decides the kind of row, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills a MyHolder from items and attaches two tap handlers. Both handlers
 * reach the hosting SearchActivity through the listener. They write the chosen row's type, title
 * and file path into that activity's fields, then start a file task or open the video player.
 */
package com.belriza.avislearningapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.activity.ExoPlayerActivity;
import com.belriza.avislearningapp.activity.SearchActivity;
import com.belriza.avislearningapp.model.SearchModel;

import app.callbacks.SearchAdapterListener;
import app.ui.SearchEnabler;

import in.avis.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read directly by getItemCount and getItemViewType. A change to it needs an
     * adapter notify call before RecyclerView redraws.
     */
    public List<SearchModel> items;
    /**
     * When true, the last entry of items is drawn as a loading row instead of a result.
     */
    public boolean showProgress = true;
    /**
     * Stored as this empty interface but cast to SearchAdapterListener in both tap handlers. The
     * object passed in must be a SearchAdapterListener, or a tap throws ClassCastException.
     */
    public SearchActionListener listener;

    public interface SearchActionListener {

    }

    public SearchAdapter(List<SearchModel> items, Context context, SearchActionListener listener, boolean showProgress) {
        this.items = items;
        this.listener = listener;
        this.showProgress = showProgress;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 1 is a result row inflated from item_search and type 2 is the loading row;
        // getItemViewType returns only these two values.
        switch (i) {
            case 1: {
                View feedsview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
                return new MyHolder(feedsview);
            }
            case 2: {
                View feedsview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_progress_layout, viewGroup, false);
                return new SearchProgressViewHolder(feedsview);
            }
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with showProgress true and five items: positions 0 to 3 get type 1 and position
        // 4 gets type 2. With an empty list, size minus one is -1, so no position matches.
        return (this.showProgress && position == items.size() - 1) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyHolder) {
            final MyHolder holder = (MyHolder) viewHolder;
            // A null entry skips the text and icon setup but still gets both tap handlers, and
            // those handlers read the activity's list rather than this one.
            final SearchModel searchModel = items.get(position);
            if (searchModel != null) {

               holder.tvName.setText(searchModel.getTitle());
               String text=searchModel.getDescription();
               // The lazy pattern strips each angle-bracket tag separately, so "<p>Intro</p>"
               // becomes "Intro". A null description throws NullPointerException here.
               holder.tvDescription.setText(text.replaceAll("\\<.*?\\>", ""));
               // Icon choice: "video" gets the video camera icon, "ppt" gets the slide icon, and
               // any other type gets the PDF icon. The material type must not be null.
               if (searchModel.getMaterialType().equals("video")){
                    holder.tvFirstLetter.setBackgroundResource(R.drawable.ic_videocam_black_24dp);
               }

               else if (searchModel.getMaterialType().equals("ppt")){
                   holder.tvFirstLetter.setBackgroundResource(R.drawable.ppt);
               }
               else {
                   holder.tvFirstLetter.setBackgroundResource(R.drawable.ic_picture_as_pdf_black_24dp);
               }
            }
            // Download tap: downloadUrl is set to the row's file path, then startFileTask gets the
            // extension that matches the type: "ppt" for ppt, "mp4" for video and "pdf" for
            // anything else.
            holder.lldownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disable the view for a second to ignore repeated taps
                    holder.lldownload.setEnabled(false);
                    holder.lldownload.postDelayed(new SearchEnabler(SearchAdapter.this, holder.lldownload), 1000L);
                    SearchActivity activity = ((SearchAdapterListener) listener).searchActivity;
                    // Rows are looked up in the activity's searchResults rather than in this
                    // adapter's items, using the position captured at bind time. The two lists
                    // must stay in the same order.
                    activity.materialType = activity.searchResults.get(position).getMaterialType();
                    activity.fileName = activity.searchResults.get(position).getTitle();
                    if (activity.materialType.equals("ppt")) {
                        activity.downloadUrl = activity.searchResults.get(position).getFilepath();
                        try {
                            URL url = new URL(activity.searchResults.get(position).getFilepath());
                            SearchActivity.startFileTask(activity, url, "ppt");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    } else if (activity.materialType.equals("video")) {
                        activity.downloadUrl = activity.searchResults.get(position).getFilepath();
                        try {
                            URL url = new URL(activity.searchResults.get(position).getFilepath());
                            SearchActivity.startFileTask(activity, url, "mp4");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity.downloadUrl = activity.searchResults.get(position).getFilepath();
                        try {
                            URL url = new URL(activity.searchResults.get(position).getFilepath());
                            SearchActivity.startFileTask(activity, url, "pdf");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Item tap: a video opens in ExoPlayerActivity with its file path under "uri" and its
            // title under "className", and downloadUrl is left unchanged. ppt and every other type
            // start the same file tasks as the download tap.
            holder.llitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disable the view for a second to ignore repeated taps
                    holder.llitem.setEnabled(false);
                    holder.llitem.postDelayed(new SearchEnabler(SearchAdapter.this, holder.llitem), 1000L);
                    SearchActivity activity = ((SearchAdapterListener) listener).searchActivity;
                    activity.materialType = activity.searchResults.get(position).getMaterialType();
                    activity.fileName = activity.searchResults.get(position).getTitle();
                    if (activity.materialType.equals("video")) {
                        Intent intent = new Intent(activity, ExoPlayerActivity.class);
                        intent.putExtra("uri", activity.searchResults.get(position).getFilepath());
                        intent.putExtra("className", activity.fileName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    } else if (activity.materialType.equals("ppt")) {
                        activity.downloadUrl = activity.searchResults.get(position).getFilepath();
                        try {
                            URL url = new URL(activity.searchResults.get(position).getFilepath());
                            SearchActivity.startFileTask(activity, url, "ppt");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity.downloadUrl = activity.searchResults.get(position).getFilepath();
                        try {
                            URL url = new URL(activity.searchResults.get(position).getFilepath());
                            SearchActivity.startFileTask(activity, url, "pdf");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }else if(viewHolder instanceof SearchProgressViewHolder){

        }
    }

    /**
     * Counts every entry, including the last one when it stands for the loading row.
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * View holder for the progress view shown while loading data
     */
    public class SearchProgressViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the loading row; onBindViewHolder leaves it exactly as inflated.
         */
        public SearchProgressViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Result row views, filled in by ButterKnife.bind in the constructor.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvFirstLetter)
        public ImageView tvFirstLetter;
        @BindView(R.id.llitem)
        public LinearLayout llitem;
        @BindView(R.id.lldownload)
        public LinearLayout lldownload;
        @BindView(R.id.tvDescription)
        public TextView tvDescription;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
