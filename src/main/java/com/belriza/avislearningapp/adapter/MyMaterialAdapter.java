/*
 * Lists a user's uploaded materials in a RecyclerView, one MyMaterialModelClass per row, plus an
 * optional progress row. getItemViewType and onCreateViewHolder choose between the item layout and
 * the progress layout. onBindViewHolder sets the title, a status label, an icon picked from the
 * material type and the formatted creation date. A row tap goes through the listener, cast to
 * MyMaterialItemListener, whose fragment starts ViewUploadedMaterialActivity.
 */
package com.belriza.avislearningapp.adapter;

import android.annotation.SuppressLint;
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

import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;
import com.belriza.avislearningapp.model.MyMaterialModelClass;
import com.belriza.avislearningapp.utils.DateFormatCustom;

import app.fragment.drawer.listeners.MyMaterialItemListener;

import in.avis.R;

import java.util.List;

public class MyMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; its size is the item count, which includes the slot the progress row
     * takes.
     */
    public List<MyMaterialModelClass> materials;
    /**
     * Must be a MyMaterialItemListener by the time a row is tapped, or the cast in the click
     * handler throws.
     */
    public OnMaterialClickListener listener;
    /**
     * When true, the last position becomes the progress row instead of a material row.
     */
    public boolean showLoader = true;

    public MyMaterialAdapter(List<MyMaterialModelClass> materials, Context context,
                             OnMaterialClickListener listener, boolean loading) {
        this.materials = materials;
        this.listener = listener;
        this.showLoader = loading;
    }

    /**
     * Makes no notify call, so the flag affects rows only as they are rebound.
     */
    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Null for any type other than 1 or 2, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_material, parent, false);
            viewHolder = new MyViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_progress_layout, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 materials and showLoader true, positions 0 and 1 return 1 and position 2 returns
        // 2. With an empty list, no position is asked for.
        return showLoader && (position == getItemCount() - 1) ? 2 : 1;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            MyMaterialModelClass materialModel = materials.get(position);
            myViewHolder.tvName.setText(materialModel.getTitle());
            final String materialType = materialModel.getMaterialType();
            // Only the exact string "0" reads as Pending; "1" or any other value shows Active.
            if (materialModel.getStatus().equals("0")) {
                myViewHolder.tvStatus.setText("Pending");
            } else {
                myViewHolder.tvStatus.setText("Active");
            }
            // "video" and "ppt" get their own icons, while "pdf" and every other type fall through
            // to the PDF icon. The icon is set on each bind, so a recycled row never keeps the old
            // one.
            if (materialType.equals("video"))
                myViewHolder.tvFirstLetter.setBackgroundResource(R.drawable.ic_videocam_black_24dp);
            else if (materialType.equals("ppt"))
                myViewHolder.tvFirstLetter.setBackgroundResource(R.drawable.ppt);
            else
                myViewHolder.tvFirstLetter.setBackgroundResource(R.drawable.ic_picture_as_pdf_black_24dp);

            DateFormatCustom date = new DateFormatCustom();
            final String createddate = date.DateString(materialModel.getCreatedDate());
            myViewHolder.tvPostedDate.setText(createddate);

            myViewHolder.llitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the uploaded material screen through the hosting fragment.
                    MyMaterialItemListener itemListener = (MyMaterialItemListener) listener;
                    // Reads the fragment's materials at the bind-time position, so that list
                    // must match this adapter's order.
                    MyMaterialModelClass material = itemListener.myMaterialFragment.materials.get(position);
                    Intent intent = new Intent(itemListener.myMaterialFragment.getContext(), ViewUploadedMaterialActivity.class);
                    intent.putExtra("myMaterialModelClass", material);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    itemListener.myMaterialFragment.startActivity(intent);
                }
            });

        }
        if (holder instanceof ProgressViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        public TextView tvName;

        @BindView(R.id.tvFirstLetter)
        public ImageView tvFirstLetter;


        @BindView(R.id.llitem)
        public LinearLayout llitem;

        @BindView(R.id.tvPostedDate)
        public TextView tvPostedDate;

        @BindView(R.id.tvStatus)
        public TextView tvStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the static progress layout, and onBindViewHolder sets nothing on it.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Has no methods and only carries the listener that the click handler casts to
     * MyMaterialItemListener.
     */
    public interface OnMaterialClickListener {
    }

}
