package app.callbacks;

import com.downloader.OnPauseListener;
import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchCancelListener implements OnPauseListener {
    public SearchCancelListener(final SearchActivity activity) {
    }

    @Override
    public void onPause() {

    }
}
