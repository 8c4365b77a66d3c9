/*
 * Download start-or-resume listener for the search screen; its handler does nothing, and it keeps
 * no activity.
 */
package app.callbacks;

import com.downloader.OnStartOrResumeListener;
import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchStartListener implements OnStartOrResumeListener {
    public SearchStartListener(final SearchActivity activity) {
    }

    @Override
    public void onStartOrResume() {

    }
}
