package app.callbacks;

import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

public class ViewUploadedCancelListener implements e.e.c_2 {
    public ViewUploadedCancelListener(final ViewUploadedMaterialActivity activity) {
    }

    @Override
    public void a() {
    }
}
