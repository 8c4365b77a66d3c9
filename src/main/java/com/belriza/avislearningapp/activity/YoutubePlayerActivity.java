/*
 * Plays a YouTube video whose value arrives in the intent under "uri", built on the YouTube
 * Android Player API's base activity. onCreate stores that value, starts player initialization and
 * creates the two listeners. The API then calls back either onInitializationSuccess, which
 * attaches the listeners and cues the video, or onInitializationFailure, which shows a recovery
 * dialog or a toast. After the recovery dialog returns under RECOVERY_REQUEST, initialization runs
 * again.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import in.avis.R;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Request code that links the recovery dialog opened on failure to the check in
     * onActivityResult.
     */
    private static final int RECOVERY_REQUEST = 1;

    @BindView(R.id.youtube_view)
    public YouTubePlayerView youTubePlayerView;
    /**
     * Passed unchanged to cueVideo, which takes a YouTube video id.
     */
    public String videoUri;

    public PlaybackListener playbackListener;
    public StateChangeListener stateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        ButterKnife.bind(this);

        videoUri = getIntent().getStringExtra("uri");

        // initialize reports its result later through this activity's OnInitializedListener
        // methods.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);

        // One instance of each listener is kept and reused on every successful initialization,
        // including retries.
        playbackListener = new PlaybackListener();
        stateListener = new StateChangeListener();

        getSharedPreferences("avis_learning", MODE_PRIVATE).edit();

    }

    @Override
    public void onInitializationSuccess(
            YouTubePlayer.Provider provider, YouTubePlayer player, boolean restored) {
        // Listeners are attached on every successful initialization, restored or not.
        player.setPlaybackEventListener(playbackListener);
        player.setPlayerStateChangeListener(stateListener);
        if (!restored) {
            // Hand the video to the player only on a fresh initialization, not when its state was restored
            player.cueVideo(videoUri);
        }
    }

    @Override
    public void onInitializationFailure(
            YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // User-recoverable failures get the library's own error dialog, and closing it returns
        // through onActivityResult with RECOVERY_REQUEST.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            // The player_error string must contain one format placeholder for the reason text.
            String errorMessage =
                    String.format(getString(R.string.player_error), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so initialization is retried however the recovery screen was
        // left.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization after returning from the recovery screen
            youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * Every playback callback is empty, so events are received but change nothing.
     */
    public final class PlaybackListener implements YouTubePlayer.PlaybackEventListener {


        @Override
        public void onPlaying() {
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onBuffering(boolean b) {
        }

        @Override
        public void onSeekTo(int i) {
        }
    }

    /**
     * Every state callback is empty, including onError, so player errors after initialization
     * cause no visible reaction.
     */
    public final class StateChangeListener implements YouTubePlayer.PlayerStateChangeListener {



        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String s) {
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
        }

    }
}
