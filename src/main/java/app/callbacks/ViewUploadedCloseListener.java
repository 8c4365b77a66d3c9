package app.callbacks;

import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

public class ViewUploadedCloseListener implements e.e.e_2 {
    public ViewUploadedCloseListener(final ViewUploadedMaterialActivity activity) {
    }

    @Override
    public void a() {
    }
}
