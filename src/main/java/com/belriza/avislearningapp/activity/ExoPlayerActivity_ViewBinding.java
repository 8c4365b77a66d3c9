/*
 * Binds ExoPlayerActivity's player view and title, and routes its back arrow to onBackPressed,
 * which also finishes the activity; a missing id or wrong view type makes binding fail at once.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import in.avis.R;

public class ExoPlayerActivity_ViewBinding
    implements Unbinder
{
    public ExoPlayerActivity_ViewBinding(final ExoPlayerActivity target, View source)
    {
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        // The debounced listener ignores a second tap before the next frame, so a double tap gives
        // one back press.
        android.view.View.OnClickListener backListener = new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                // The back arrow behaves the same as the system back button.
                target.onBackPressed();
            }

        };
        view.setOnClickListener(backListener);
    }

    public void unbind()
    {
    }
}
