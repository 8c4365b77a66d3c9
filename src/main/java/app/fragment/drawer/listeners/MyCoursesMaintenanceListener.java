/*
 * Supplies ServerErrorDailog's OK callback for the my courses screen; the fragment argument is
 * dropped and OK runs no code.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.MyCourcesFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class MyCoursesMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public MyCoursesMaintenanceListener(MyCourcesFragment myCourcesFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
