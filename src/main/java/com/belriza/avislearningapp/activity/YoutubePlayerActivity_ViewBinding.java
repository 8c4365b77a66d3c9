/*
 * Finds the YouTubePlayerView with id youtube_view in the given root and stores it in the
 * activity's youTubePlayerView field. findRequiredViewAsType throws if the view is missing or has
 * another type, and unbind does nothing.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;

import in.avis.R;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
    public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity youtubePlayerActivity, View view) {
        youtubePlayerActivity.youTubePlayerView = Utils.findRequiredViewAsType(view, R.id.youtube_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    }

    @Override
    public void unbind() {
    }
}
