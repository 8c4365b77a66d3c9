/*
 * Shows study materials in a RecyclerView, with an optional progress row at the end. Each row has
 * a title, a tag-free description, a file-type icon and two tap targets. Both tap handlers disable
 * their view for a second, then read the entry from the MaterialActivity held by the listener and
 * write its materialType, materialTitle and fileUrl fields before acting. A row tap opens videos
 * in ExoPlayerActivity and downloads other files through MaterialActivity.startFileDownloadTask,
 * while the download tap downloads every type, videos as mp4.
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

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MaterialCategoryListener;
import app.ui.MaterialCategoryEnabler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.activity.ExoPlayerActivity;
import com.belriza.avislearningapp.activity.MaterialActivity;
import com.belriza.avislearningapp.model.MaterialCategoryModel;

import in.avis.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class MaterialCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MaterialCategoryModel> materialList;
    public OnMaterialClickListener listener;
    /**
     * When true, the last position is drawn as a progress row, so the last entry of materialList
     * is never bound as a material.
     */
    public boolean showProgress = true;

    public interface OnMaterialClickListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lldownload)
        public LinearLayout lldownload;
        @BindView(R.id.llitem)
        public LinearLayout llitem;
        @BindView(R.id.tvDescription)
        public TextView tvDescription;
        @BindView(R.id.tvFirstLetter)
        public ImageView tvFirstLetter;
        @BindView(R.id.tvName)
        public TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Returns 1 for a material row and 2 for the progress row. Example: with three entries and
     * showProgress true, positions 0 and 1 give 1 and position 2 gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (!showProgress || position != materialList.size() - 1) {
            return 1;
        }
        return 2;
    }

    /**
     * The context argument is not kept; clicks reach the activity through the listener instead.
     */
    public MaterialCategoryAdapter(List<MaterialCategoryModel> materialList, Context context, OnMaterialClickListener listener, boolean showProgress) {
        this.materialList = materialList;
        this.listener = listener;
        this.showProgress = showProgress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_category, parent, false));
        }
        if (viewType == 2) {
            return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_progress_layout, parent, false));
        }
        return null;
    }

    /**
     * Only MyViewHolder rows are filled, and progress rows get no binding. Listeners are attached
     * only for a non-null model, so a null entry keeps the recycled row's old texts and handlers.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            MaterialCategoryModel model = this.materialList.get(position);
            if (model != null) {
                myViewHolder.tvName.setText(model.getTitle());
                String applyTags = model.getDescription();
                // The non-greedy pattern strips each tag on its own, e.g. "<b>Notes</b> part 1"
                // becomes "Notes part 1"; a null description would throw.
                myViewHolder.tvDescription.setText(applyTags.replaceAll("\\<.*?\\>", ""));
                String filetype = model.getMaterialType();
                // Only the exact strings "video" and "ppt" get their own icons; every other type,
                // including an unknown one, gets the PDF icon.
                if (filetype.equals("video")) {
                    myViewHolder.tvFirstLetter.setBackgroundResource(R.drawable.ic_videocam_black_24dp);
                } else if (filetype.equals("ppt")) {
                    myViewHolder.tvFirstLetter.setBackgroundResource(R.drawable.ppt);
                } else {
                    myViewHolder.tvFirstLetter.setBackgroundResource(R.drawable.ic_picture_as_pdf_black_24dp);
                }
                myViewHolder.llitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MaterialCategoryAdapter adapter = MaterialCategoryAdapter.this;
                        View llitem = myViewHolder.llitem;
                        // Blocks repeated taps for a second.
                        llitem.setEnabled(false);
                        llitem.postDelayed(new MaterialCategoryEnabler(adapter, llitem), 1000L);
                        // The cast assumes a MaterialCategoryListener. Entries are read from the
                        // activity's materials, which must align with this adapter's positions.
                        MaterialCategoryListener materialListener = (MaterialCategoryListener) MaterialCategoryAdapter.this.listener;
                        MaterialActivity activity = materialListener.materialActivity;
                        // These activity fields are set before any launch or download, so they
                        // hold this entry's type and title even when the URL later turns out to be
                        // malformed.
                        activity.materialType = activity.materials.get(position).getMaterialType();
                        activity.materialTitle = activity.materials.get(position).getTitle();
                        // A video is opened in ExoPlayerActivity, with its file path as the uri
                        // extra and its title as className, and is not downloaded.
                        if (activity.materialType.equals("video")) {
                            Intent intent = new Intent(activity, ExoPlayerActivity.class);
                            intent.putExtra("uri", activity.materials.get(position).getFilepath());
                            intent.putExtra("className", activity.materialTitle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        } else if (activity.materialType.equals("ppt")) {
                            // fileUrl is stored before the URL is parsed, so a malformed path
                            // stays in fileUrl while the exception is only printed and no download
                            // starts.
                            activity.fileUrl = activity.materials.get(position).getFilepath();
                            try {
                                URL url = new URL(activity.materials.get(position).getFilepath());
                                MaterialActivity.startFileDownloadTask(activity, url, "ppt");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any type other than video or ppt is downloaded with the "pdf" label,
                            // matching the PDF icon chosen when binding.
                            activity.fileUrl = activity.materials.get(position).getFilepath();
                            try {
                                URL url = new URL(activity.materials.get(position).getFilepath());
                                MaterialActivity.startFileDownloadTask(activity, url, "pdf");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                myViewHolder.lldownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MaterialCategoryAdapter adapter = MaterialCategoryAdapter.this;
                        View lldownload = myViewHolder.lldownload;
                        // Blocks repeated taps for a second.
                        lldownload.setEnabled(false);
                        lldownload.postDelayed(new MaterialCategoryEnabler(adapter, lldownload), 1000L);
                        // Same cast and position alignment as the row tap; this handler differs
                        // only in how it treats videos.
                        MaterialCategoryListener materialListener = (MaterialCategoryListener) MaterialCategoryAdapter.this.listener;
                        MaterialActivity activity = materialListener.materialActivity;
                        activity.materialType = activity.materials.get(position).getMaterialType();
                        activity.materialTitle = activity.materials.get(position).getTitle();
                        // The checks run ppt, then video, then the pdf fallback, so each type maps
                        // to one extension label: ppt, mp4 or pdf.
                        if (activity.materialType.equals("ppt")) {
                            activity.fileUrl = activity.materials.get(position).getFilepath();
                            try {
                                URL url = new URL(activity.materials.get(position).getFilepath());
                                MaterialActivity.startFileDownloadTask(activity, url, "ppt");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                        } else if (activity.materialType.equals("video")) {
                            // Unlike the row tap, a video here is downloaded with the mp4 label
                            // instead of being opened in the player.
                            activity.fileUrl = activity.materials.get(position).getFilepath();
                            try {
                                URL url = new URL(activity.materials.get(position).getFilepath());
                                MaterialActivity.startFileDownloadTask(activity, url, "mp4");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                        } else {
                            activity.fileUrl = activity.materials.get(position).getFilepath();
                            try {
                                URL url = new URL(activity.materials.get(position).getFilepath());
                                MaterialActivity.startFileDownloadTask(activity, url, "pdf");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        } else if (!(holder instanceof ProgressViewHolder)) {
        }
    }

    /**
     * Counts all entries, including the last one when it serves as the progress row.
     */
    @Override
    public int getItemCount() {
        return this.materialList.size();
    }
}
