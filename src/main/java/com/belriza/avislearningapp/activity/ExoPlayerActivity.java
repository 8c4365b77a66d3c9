/*
 * Plays one video full screen with ExoPlayer, taking the media from the Intent's "uri" extra and
 * the title from its "className" extra. The player lives only while the screen is visible: on API
 * 24 and up it is built in onStart and released in onStop, below that in onResume and onPause.
 * releasePlayer saves the play flag, window index and position into fields before releasing.
 * initializePlayer seeks back to them, so leaving and returning resumes where playback stopped.
 */
package com.belriza.avislearningapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import in.avis.R;

public class ExoPlayerActivity extends AppCompatActivity {



    /**
     * Null whenever no player is live; onResume uses null to decide whether to build one again.
     */
    public SimpleExoPlayer player;

    /**
     * State carried from releasePlayer to the next initializePlayer; the starting values play from
     * the start of window 0 as soon as the media is ready.
     */
    public boolean playWhenReady = true;
    public int currentWindow = 0;
    public long playbackPosition = 0;

    @BindView(R.id.player_view)
    public PlayerView playerView;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    public Uri mediaUri ;
    public String uriString;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        ButterKnife.bind(this);

    }


    @Override
    public void onStart() {
        super.onStart();
        // From API 24 the activity can stay visible while paused in multi-window mode, so the
        // player follows start and stop there.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
        // Below API 24 this is the only place the player is built. On newer devices it rebuilds
        // only when onStart left no player, so the one from onStart is not replaced.
        if ((Util.SDK_INT < Build.VERSION_CODES.N ||  player == null)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Older devices release on pause, matching the build in onResume.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer();
        }
    }
    /**
     * Runs on every resume because the bars can come back while the activity is away. Sticky
     * immersive keeps them hidden, and a swipe shows them only briefly; the layout flags keep the
     * content from resizing when they appear.
     */
    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        playerView.setSystemUiVisibility(PlayerView.SYSTEM_UI_FLAG_LOW_PROFILE
                | PlayerView.SYSTEM_UI_FLAG_FULLSCREEN
                | PlayerView.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | PlayerView.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | PlayerView.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | PlayerView.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public final void initializePlayer() {
        new LoadingView(this);
        new ServerErrorDailog(this, new ServerErrorDailog.OnMaintenanceListerner() {
            @Override
            public void onOkButtonClicked() {

            }
        });

        // Each build re-reads the extras, and both must be present: getStringExtra gives null for
        // a missing key, and name.isEmpty() and Uri.parse would then throw.
        Intent intent = getIntent();
        String name = intent.getStringExtra("className");
        uriString = intent.getStringExtra("uri");

        if (!name.isEmpty()){
            txtTitle.setText(name);
        }


        RenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        TrackSelector trackSelector = new DefaultTrackSelector(this);
        LoadControl loadControl = new DefaultLoadControl();
        BandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
        // The player's callbacks run on this looper; from lifecycle methods it is the main looper,
        // and the fallback covers a thread without one.
        Looper eventLooper = Looper.myLooper();
        if (eventLooper == null) {
            eventLooper = Looper.getMainLooper();
        }
        AnalyticsCollector analyticsCollector = new AnalyticsCollector(Clock.DEFAULT);
        Clock clock = Clock.DEFAULT;
        player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector)
                .setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter)
                .setAnalyticsCollector(analyticsCollector).setClock(clock).setLooper(eventLooper).build();


        playerView.setPlayer(player);

        mediaUri  = Uri.parse(uriString);
        // Reads http(s), file, content and asset URIs; the string is the user agent sent with
        // network requests.
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(
                        this, "exoplayer-codelab");

        // A progressive source plays a single media file such as MP4, read with the default
        // extractors.
        ProgressiveMediaSource.Factory progressiveMediaSourceFactory =
                new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());

        MediaSource mediaSource = progressiveMediaSourceFactory.createMediaSource(mediaUri);

        // Both are set before prepare so loading starts at the restored position, and playback
        // begins by itself when playWhenReady is true.
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindow, playbackPosition);
        player.prepare(mediaSource);


    }

    public final void releasePlayer() {

        if (player != null) {
            // State is read first so the next initializePlayer can resume from it; nulling the
            // field lets onResume rebuild and makes a repeated call do nothing.
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }

}
