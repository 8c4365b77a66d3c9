/*
 * Download pause listener for the search screen; its pause handler does nothing, and it keeps no
 * activity.
 */
package app.callbacks;

import com.downloader.OnPauseListener;
import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchPauseListener implements OnPauseListener {
    public SearchPauseListener(final SearchActivity activity) {
    }

    @Override
    public void onPause() {

    }
}
