/*
 * Supplies ServerErrorDailog's OK callback for the quiz screen; the fragment is ignored and OK
 * does nothing.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.QuizFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class QuizMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public QuizMaintenanceListener(QuizFragment quizFragment) {
    }

    @Override
    public void onOkButtonClicked() {

    }
}
