/*
 * Implements ServerErrorDailog's OK callback for the study material screen; the fragment argument
 * is dropped and OK performs no action.
 */
package app.fragment.bottom.listeners;

import com.belriza.avislearningapp.fragment.BottomFragment.StudyMaterialFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class StudyMaterialMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public StudyMaterialMaintenanceListener(StudyMaterialFragment studyMaterialFragment) {}

    @Override
    public void onOkButtonClicked() {

    }
}
