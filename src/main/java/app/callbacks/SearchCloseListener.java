package app.callbacks;

import com.downloader.OnStartOrResumeListener;
import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchCloseListener implements OnStartOrResumeListener {
    public SearchCloseListener(final SearchActivity activity) {
    }

    @Override
    public void onStartOrResume() {

    }
}
