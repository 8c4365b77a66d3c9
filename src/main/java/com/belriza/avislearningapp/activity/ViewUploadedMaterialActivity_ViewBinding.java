/*
 * Looks up the material screen's four text views and its download button in the given root view
 * and stores them in the activity's public fields. It also attaches click handlers to the download
 * button and the back icon. A download click branches on the activity's materialType: "video"
 * opens ExoPlayerActivity with the file path and title, "ppt" starts the activity's
 * DownloadFileAsync for the file URL tagged "ppt", and every other type starts the same task
 * tagged "pdf". The activity's materialType and filePath must be set before the first click, and
 * for video also materialTitle.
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

import java.net.MalformedURLException;
import java.net.URL;

public class ViewUploadedMaterialActivity_ViewBinding implements Unbinder {
    public ViewUploadedMaterialActivity_ViewBinding(ViewUploadedMaterialActivity viewUploadedMaterialActivity, View view) {
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // TextView; the quoted string names the field in that error.
        viewUploadedMaterialActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        viewUploadedMaterialActivity.tvMaterialType = Utils.findRequiredViewAsType(view, R.id.tvMaterialType, "field 'tvMaterialType'", TextView.class);
        viewUploadedMaterialActivity.tvCategory = Utils.findRequiredViewAsType(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        viewUploadedMaterialActivity.tvDescription = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        // One lookup serves both the field and the click method, so the description names both.
        View downloadView = Utils.findRequiredView(view, R.id.btnDownload, "field 'btnDownload' and method 'onClickDownload'");
        viewUploadedMaterialActivity.btnDownload = Utils.castView(downloadView, R.id.btnDownload, "field 'btnDownload'", Button.class);
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                viewUploadedMaterialActivity.preventTwoClick(viewUploadedMaterialActivity.btnDownload);
                // The comparison is exact and case-sensitive, so "Video" falls through to the pdf
                // branch; a null materialType throws here.
                if (viewUploadedMaterialActivity.materialType.equals("video")) {
                    Intent intent = new Intent(viewUploadedMaterialActivity, ExoPlayerActivity.class);
                    intent.putExtra("uri", viewUploadedMaterialActivity.filePath);
                    intent.putExtra("className", viewUploadedMaterialActivity.materialTitle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    viewUploadedMaterialActivity.startActivity(intent);
                } else if (viewUploadedMaterialActivity.materialType.equals("ppt")) {
                    try {
                        // new URL throws MalformedURLException for a path without a known
                        // protocol, e.g. a bare relative path; then no download starts and the
                        // error is only printed.
                        URL url = new URL(viewUploadedMaterialActivity.filePath);
                        // The URL and type go in through the constructor, so execute gets an empty
                        // argument array; the qualified new ties the task to this activity
                        // instance.
                        viewUploadedMaterialActivity.new DownloadFileAsync(url, "ppt").execute(new String[0]);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        URL url2 = new URL(viewUploadedMaterialActivity.filePath);
                        // Reached for any type other than "video" and "ppt", e.g. "doc", which is
                        // still downloaded with the "pdf" tag.
                        viewUploadedMaterialActivity.new DownloadFileAsync(url2, "pdf").execute(new String[0]);
                    } catch (MalformedURLException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        // The back icon has no field, only a listener that routes to the activity's onBackPressed.
        Utils.findRequiredView(view, R.id.ivBack, "method 'onClickBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                viewUploadedMaterialActivity.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
