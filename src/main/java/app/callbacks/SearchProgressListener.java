package app.callbacks;

import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchProgressListener implements e.e.d_2 {
    public final SearchActivity activity;

    public SearchProgressListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.e.g_2 progress) {
        long currentProgress = progress.e_4 * 100L;
        double doneSize = currentProgress / activity.contentLength;
        activity.progressDialog.setProgress((int) doneSize);
    }
}
