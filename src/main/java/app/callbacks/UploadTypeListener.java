/*
 * Maps the checked upload-type radio button to the activity's materialType.
 */
package app.callbacks;

import android.widget.RadioGroup;

import com.belriza.avislearningapp.activity.UploadMaterialActivity;

public class UploadTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final UploadMaterialActivity uploadActivity;

    public UploadTypeListener(UploadMaterialActivity uploadActivity) {
        this.uploadActivity = uploadActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each button's isChecked is read in order and checkedId is not consulted; if none is
        // checked, materialType keeps its old value.
        if(uploadActivity.rbbookpdf.isChecked()) {
            uploadActivity.materialType = "book";
        }else if (uploadActivity.rbppt.isChecked()){
            uploadActivity.materialType = "ppt";
        }else if (uploadActivity.rbVedio.isChecked()){
            uploadActivity.materialType = "video";
        }
    }
}
