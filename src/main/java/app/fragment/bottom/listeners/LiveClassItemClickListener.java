/*
 * Gives LiveClassAdapter a click listener tied to the live classes fragment, which it keeps in a
 * public final field for the listener's whole life.
 */
package app.fragment.bottom.listeners;

import com.belriza.avislearningapp.adapter.LiveClassAdapter;
import com.belriza.avislearningapp.fragment.BottomFragment.LiveClassesFragment;

public class LiveClassItemClickListener implements LiveClassAdapter.OnClassClickListener {
    public final LiveClassesFragment liveClassesFragment;

    public LiveClassItemClickListener(LiveClassesFragment liveClassesFragment) {
        this.liveClassesFragment = liveClassesFragment;
    }
}
