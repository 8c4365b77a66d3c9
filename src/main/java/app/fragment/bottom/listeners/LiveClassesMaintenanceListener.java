package app.fragment.bottom.listeners;

import com.belriza.avislearningapp.fragment.BottomFragment.LiveClassesFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

/**
 * Maintenance dialog listener for live classes; the constructor argument is not kept and OK does
 * nothing.
 */
public class LiveClassesMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public LiveClassesMaintenanceListener(LiveClassesFragment liveClassesFragment) {}

    @Override
    public void onOkButtonClicked() {
    }
}
