/*
 * Turns download progress into a whole-number percentage for the search screen's progress dialog.
 */
package app.callbacks;

import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchProgressListener implements OnProgressListener {
    public final SearchActivity activity;

    public SearchProgressListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Progress progress) {
        // Multiplying by 100 before dividing keeps the percentage: 512 of 1024 bytes gives 51200 /
        // 1024 = 50.
        long currentProgress = progress.currentBytes * 100L;
        double doneSize = currentProgress / activity.contentLength;
        activity.progressDialog.setProgress((int) doneSize);
    }
}
