package app.ui;

import android.content.Intent;
import android.view.View;

import app.fragment.bottom.listeners.LiveClassItemClickListener;

import com.belriza.avislearningapp.activity.YoutubePlayerActivity;
import com.belriza.avislearningapp.adapter.LiveClassAdapter;

/**
 * Opens the player for the tapped live class, using data from the fragment's class list.
 */
public class LiveClassClickListener implements View.OnClickListener {

    public final LiveClassAdapter adapter;
    public final int position;

    public LiveClassClickListener(LiveClassAdapter liveClassAdapter, int position) {

        this.adapter = liveClassAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This cast fails unless the adapter's listener is a LiveClassItemClickListener.
        LiveClassItemClickListener itemClickListener = (LiveClassItemClickListener) adapter.listener;
        // The position is captured at bind time, so it must still be a valid index into classes.
        String title = itemClickListener.liveClassesFragment.classes.get(position).getTitle();
        Intent intent = new Intent(itemClickListener.liveClassesFragment.getContext(), YoutubePlayerActivity.class);
        intent.putExtra("className", title);
        intent.putExtra("uri", itemClickListener.liveClassesFragment.classes.get(position).getVideoCode());
        // Without NEW_TASK, CLEAR_TASK leaves the task as it is: back from the player returns to
        // the list.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        itemClickListener.liveClassesFragment.startActivity(intent);
    }
}
