/*
 * Copies the upload screen's views into UploadMaterialActivity fields and attaches three click
 * handlers: back, file selection, and upload. File selection opens the picker directly when read,
 * write and camera permissions are held; otherwise it asks Dexter to request them and leaves
 * UploadPermissionListener to continue. The upload handler derives fileName from filePath and
 * checks the form in a fixed order: title, description, chosen file, category, then that the file
 * name matches materialType. It shows a toast for the first failure and calls uploadMaterial only
 * when every check passes.
 */
package com.belriza.avislearningapp.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.callbacks.UploadPermissionListener;

import in.avis.R;

public class UploadMaterialActivity_ViewBinding implements Unbinder {
    /**
     * Each required lookup throws an exception naming the field if the layout lacks that id, so
     * layout and fields must stay in step.
     */
    public UploadMaterialActivity_ViewBinding(final UploadMaterialActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClickBack'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // The debouncing listener collapses rapid repeated taps into one call, which keeps double
        // taps from running a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The toolbar back arrow behaves exactly like the system back key.
                target.onBackPressed();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
        target.rbbookpdf = Utils.findRequiredViewAsType(source, R.id.rbbookpdf, "field 'rbbookpdf'", RadioButton.class);
        target.rbppt = Utils.findRequiredViewAsType(source, R.id.rbppt, "field 'rbppt'", RadioButton.class);
        target.rbVedio = Utils.findRequiredViewAsType(source, R.id.rbvedio, "field 'rbVedio'", RadioButton.class);
        target.etMaterialTitle = Utils.findRequiredViewAsType(source, R.id.etMaterialTitle, "field 'etMaterialTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSelectFile, "field 'tvSelectFile' and method 'onCLickSelectFile'");
        target.tvSelectFile = Utils.castView(view, R.id.tvSelectFile, "field 'tvSelectFile'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The picker opens only when read, write and camera access are
                // all granted.
                int readPermission = ContextCompat.checkSelfPermission(target, "android.permission.READ_EXTERNAL_STORAGE");
                int writePermission = ContextCompat.checkSelfPermission(target, "android.permission.WRITE_EXTERNAL_STORAGE");
                int cameraPermission = ContextCompat.checkSelfPermission(target, "android.permission.CAMERA");
                // below API 23 permissions are granted at install time
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
                        && cameraPermission == PackageManager.PERMISSION_GRANTED)) {
                    // With every permission held, or on pre-M devices, the picker opens at once.
                    target.openFilePicker();
                } else {
                    // All three permissions are requested together, and the outcome is handled by
                    // UploadPermissionListener.
                    Dexter.withActivity(target)
                            .withPermissions("android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                            .withListener(new UploadPermissionListener(target)).check();
                }
            }
        });
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etMaterialDiscription, "field 'etDescription'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnUpload, "method 'onClickbtnUpload'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Taking the last "/" segment turns "/storage/emulated/0/Download/notes.pdf" into
                // "notes.pdf". With an empty filePath, split returns [""], so fileName becomes "".
                String[] pathParts = target.filePath.split("/");
                target.fileName = pathParts[pathParts.length - 1];
                String title = target.etMaterialTitle.getText().toString().trim();
                String description = target.etDescription.getText().toString().trim();
                if (title.isEmpty()) {
                    Toast.makeText(target, "Please enter Material Title", Toast.LENGTH_SHORT).show();
                } else if (description.isEmpty()) {
                    Toast.makeText(target, "Please enter Material Description", Toast.LENGTH_SHORT).show();
                } else if (target.tvSelectFile.getText().toString().equals("Select File")) {
                    Toast.makeText(target, "Please Select File", Toast.LENGTH_SHORT).show();
                } else if (target.spCategory.getSelectedItemPosition() == 0) {
                    Toast.makeText(target, "Please select category", Toast.LENGTH_SHORT).show();
                } else if (target.materialType.equals("book") && !target.fileName.contains(".pdf")) {
                    Toast.makeText(target, "Please select pdf file", Toast.LENGTH_SHORT).show();
                } else if (target.materialType.equals("ppt") && !target.fileName.contains(".ppt")) {
                    Toast.makeText(target, "Please select ppt file", Toast.LENGTH_SHORT).show();
                } else if (target.materialType.equals("video") && !target.fileName.contains(".mp4")) {
                    Toast.makeText(target, "Please select video file", Toast.LENGTH_SHORT).show();
                } else {
                    // The spinner position indexes the same list the adapter wraps, so it points
                    // straight at the chosen category.
                    target.selectedCategoryId = target.categories.get(target.spCategory.getSelectedItemPosition())
                            .getCategoryId();
                    target.uploadMaterial(target.selectedCategoryId, title, description, target.materialType);
                }
            }
        });
    }

    @Override
    public void unbind() {
    }
}
