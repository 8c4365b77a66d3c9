/*
 * Result-adapter listener for the view-result screen that keeps no activity and defines nothing
 * beyond its constructor.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.ViewResultActivity;
import com.belriza.avislearningapp.adapter.ViewResultAdapter;

public class ViewResultAdapterListener implements ViewResultAdapter.ResultListener {
    public ViewResultAdapterListener(final ViewResultActivity activity) {
    }
}
