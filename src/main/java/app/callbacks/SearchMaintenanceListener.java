/*
 * Maintenance-dialog OK callback for the search screen; it keeps no state, and pressing OK runs no
 * code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.SearchActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class SearchMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public SearchMaintenanceListener(SearchActivity searchActivity) {
    }

    @Override
    public void onOkButtonClicked() {
    }
}
