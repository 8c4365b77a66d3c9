// Stand-in for the YouTube Android Player API's player view (initializes at once; its player records the cued id).
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final CueingPlayer player = new CueingPlayer();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        // Ignores the developer key and always reports success; the real view can report an
        // initialization failure.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, player, false);
            }
        });
    }

    /** The id last cued on this view's player, or null. */
    public String getCuedVideoId() {
        return player.getCuedVideoId();
    }

    /** The stand-in player: no playback, it keeps the listeners and the cued video id. */
    public static final class CueingPlayer implements YouTubePlayer {

        private PlaybackEventListener playbackEventListener;
        private PlayerStateChangeListener playerStateChangeListener;
        private String cuedVideoId;

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackEventListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            playerStateChangeListener = listener;
        }

        @Override
        public void cueVideo(String videoId) {
            cuedVideoId = videoId;
        }

        public String getCuedVideoId() {
            return cuedVideoId;
        }
    }
}
