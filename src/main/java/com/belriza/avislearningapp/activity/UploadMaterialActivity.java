/*
 * Screen for uploading one learning file with a category, title, description and type. onCreate
 * binds the views and asks the media scanner to index the public Downloads folder. It then sets up
 * a horizontal progress dialog and fetches categories into the spinner, with a "Select Category"
 * placeholder at index 0. openFilePicker chooses a picker from the checked type button: a
 * single-video picker under request code 1, or a document picker for pdf or ppt/pptx under code 2.
 * onActivityResult stores the chosen path in filePath and shows it in tvSelectFile. uploadMaterial
 * sends text parts and the optional file part, and the file part's progress callbacks drive the
 * dialog. The response goes to UploadResponseCallback, and fileName must be set by the upload
 * button handler before getFileType reads it.
 */
package com.belriza.avislearningapp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callbacks.UploadMaterialMaintenanceListener;
import app.callbacks.UploadScanListener;
import app.callbacks.UploadTypeListener;
import app.prefs.SessionPrefs;
import app.ui.CategoryAdapter;

import com.belriza.avislearningapp.model.CategoryModel;
import com.belriza.avislearningapp.model.CategoryResponceModel;
import com.belriza.avislearningapp.model.UploadMaterialResponseModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ProgressRequestBody;
import com.belriza.avislearningapp.utils.ServerErrorDailog;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import in.avis.R;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadMaterialActivity extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.spCategory)
    public Spinner spCategory;

    @BindView(R.id.rgType)
    public RadioGroup rgType;
    @BindView(R.id.rbbookpdf)
    public RadioButton rbbookpdf;
    @BindView(R.id.rbppt)
    public RadioButton rbppt;
    @BindView(R.id.rbvedio)
    public RadioButton rbVedio;

    @BindView(R.id.etMaterialTitle)
    public EditText etMaterialTitle;
    @BindView(R.id.tvSelectFile)
    public TextView tvSelectFile;
    @BindView(R.id.etMaterialDiscription)
    public EditText etDescription;

    /**
     * Starts as "book". It is sent as the type part, and the upload button handler compares it
     * with "book", "ppt" and "video" to check the file name.
     */
    public String materialType = "book";
    public SessionPrefs sessionHelper;
    /**
     * UploadResponseCallback sets this to true when the server reports success.
     */
    public boolean materialUploaded;

    /**
     * This is the same list object the spinner adapter wraps, so a spinner position is also an
     * index into this list.
     */
    public List<CategoryModel> categories;
    public CategoryAdapter categoryAdapter;
    public String selectedCategoryId;
    public ServerErrorDailog serverErrorDialog;
    public LoadingView loadingView;
    /**
     * Empty means no file picked yet; uploadMaterial then sends no file part instead of building
     * one from an empty path.
     */
    public String filePath = "";
    /**
     * Last path segment of filePath. The upload button handler sets it just before calling
     * uploadMaterial, and getFileType reads it as a fallback.
     */
    public String fileName;
    public ProgressDialog progressDialog;

    /**
     * Passed as the third argument of scanFile, next to the single Downloads path.
     */
    public String[] fileExtensions = {"pptx", "ppt", "pdf"};

    public static String getTag() {
        return "UploadMaterialActivity";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves filePath and the label unchanged. Code 1 comes from the video
        // picker and code 2 from the document picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Get the file path from the returned Intent
                filePath = data.getStringArrayListExtra("extra_result_selection_path").get(0);
                // Replacing the label with the path is what the upload button handler reads as "a
                // file was chosen".
                tvSelectFile.setText(filePath);
            } else if (requestCode == 2) {
                if (resultCode == RESULT_OK && resultCode == RESULT_OK) {
                    if (data != null) {
                        ArrayList<NormalFile> docPaths = new ArrayList<>();
                        docPaths.addAll(data.getParcelableArrayListExtra("ResultPickFILE"));
                        // Only the first picked file is used; the picker is asked for at most one.
                        if (docPaths.size() != 0) {
                            filePath = docPaths.get(0).getPath();
                            tvSelectFile.setText(filePath);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is used below, or txtTitle, spCategory
        // and rgType would still be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_material);
        ButterKnife.bind(this);

        loadingView = new LoadingView(this);
        // fetchCategories shows the loading view again and hides it in both of its callbacks.
        loadingView.showLoadingView();

        // Asks the media scanner to index the public Downloads directory. The scan result goes to
        // UploadScanListener.
        MediaScannerConnection.scanFile(this,
                new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()},
                fileExtensions,
                new UploadScanListener(this));

        sessionHelper = new SessionPrefs(this);
        categories = new ArrayList<>();

        // The same dialog is used by UploadResponseCallback for server errors during upload.
        serverErrorDialog = new ServerErrorDailog(this, new UploadMaterialMaintenanceListener(this));

        // The dialog is a non-cancelable 0 to 100 bar. uploadMaterial shows it, and the
        // ProgressRequestBody callbacks below move and dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setMessage("Uploading ...");

        txtTitle.setText("Upload Material");
        // The adapter wraps the categories list itself, so refilling the list and calling
        // notifyDataSetChanged refreshes the spinner.
        categoryAdapter = new CategoryAdapter(this, R.layout.spinner_category_name_inflator, R.id.tvSpinnerCategoryName, categories);
        spCategory.setAdapter(categoryAdapter);

        fetchCategories();

        rgType.setOnCheckedChangeListener(new UploadTypeListener(this));
    }

    @Override
    public void onProgressUpdate(int percent) {
        // percent comes from the ProgressRequestBody wrapping the file part.
        progressDialog.setProgress(percent);

    }

    @Override
    public void onError(String message) {
        // Upload errors close the bar here without a message; response handling happens in
        // UploadResponseCallback.
        progressDialog.dismiss();

    }

    @Override
    public void onFinish() {
        // The bar is forced to 100 before closing, so it ends full even if the last progress
        // report was below that.
        progressDialog.setProgress(100);
        progressDialog.dismiss();

    }


    /**
     * The list is cleared before the request, so a retry never shows the previous entries while
     * loading. A success status rebuilds the list, another status shows a toast, and a missing
     * body shows the server-issue dialog. An IOException offers a Retry that calls this method
     * again; any other failure shows the server-issue dialog.
     */
    public final void fetchCategories() {
        categories.clear();
        loadingView.showLoadingView();
        final Call<CategoryResponceModel> call = ApiClient.getClient().create(ApiInterface.class).getCategory(GlobalMethods.getAuthToken());
        call.enqueue(new Callback<CategoryResponceModel>() {
            @Override
            public void onResponse(Call<CategoryResponceModel> responseCall, Response<CategoryResponceModel> response) {
                loadingView.hideLoadingView();
                CategoryResponceModel categoryResponceModel = response.body();
                if (categoryResponceModel != null) {
                    if (categoryResponceModel.getStatus().getType().equals("success")) {
                        // Clearing again means the list holds only this response's entries even if
                        // it changed while the request was in flight.
                        categories.clear();
                        // The placeholder takes index 0. If the server returns [Math, Physics],
                        // the list becomes [Select Category, Math, Physics], and picking Physics
                        // gives position 2, which is categories.get(2).
                        CategoryModel model = new CategoryModel("Select Category");
                        categories.add(model);
                        categories.addAll(categoryResponceModel.getResponse());
                        spCategory.setAdapter(categoryAdapter);
                        categoryAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(UploadMaterialActivity.this, "Fail to get Category", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    serverErrorDialog.showServerIssueView();
                }
            }

            @Override
            public void onFailure(Call<CategoryResponceModel> responseCall, Throwable t) {
                loadingView.hideLoadingView();
                // Retrofit reports network-level failures as IOException; anything else is treated
                // as a server problem.
                if (t instanceof IOException) {
                    GlobalMethods.noInternetConnection(UploadMaterialActivity.this,
                            new GlobalMethods.NoInternetConnection() {
                        @Override
                        public void onRetryButtonClicked() {
                            fetchCategories();
                        }

                        @Override
                        public void onCancelButtonClicked() {}

                        @Override
                        public void onOfflineButtonClicked() {}
                    }, false);
                } else {
                    serverErrorDialog.showServerIssueView();
                }
            }
        });
    }

    /**
     * Entry used by the permission listener to open the picker once every permission is granted.
     */
    public static void retryOpenFilePicker(UploadMaterialActivity uploadMaterialActivity) {
        uploadMaterialActivity.openFilePicker();
    }

    /**
     * A checked video button opens the media picker. A checked pdf or ppt button opens the
     * document picker with a suffix filter. With nothing checked, the user gets a toast instead.
     */
    public final void openFilePicker() {
        if (rbVedio.isChecked()) {
            WeakReference<Activity> activityReference = new WeakReference<>(this);
            WeakReference<Fragment> fragmentReference = new WeakReference<>(null);
            Set<MimeType> mimeTypeSet = MimeType.ofVideo();
            // MatisseActivity reads this shared spec, so the values written below are exactly what
            // the picker uses.
            SelectionSpec selectionSpec = SelectionSpec.getInstance();
            // reset the shared selection spec to its defaults
            selectionSpec.mimeTypeSet = null;
            selectionSpec.mediaTypeExclusive = true;
            selectionSpec.showSingleMediaType = false;
            selectionSpec.themeId = com.zhihu.matisse.R.style.Matisse_Zhihu;
            selectionSpec.orientation = 0;
            selectionSpec.countable = false;
            selectionSpec.maxSelectable = 1;
            selectionSpec.maxImageSelectable = 0;
            selectionSpec.maxVideoSelectable = 0;
            selectionSpec.filters = null;
            selectionSpec.capture = false;
            selectionSpec.captureStrategy = null;
            selectionSpec.spanCount = 3;
            selectionSpec.gridExpectedSize = 0;
            selectionSpec.thumbnailScale = 0.5F;
            selectionSpec.imageEngine = new GlideEngine();
            selectionSpec.hasInited = true;
            selectionSpec.originalable = false;
            selectionSpec.autoHideToobar = false;
            selectionSpec.originalMaxSize = Integer.MAX_VALUE;
            selectionSpec.showPreview = true;
            // apply the picker options for a single item
            selectionSpec.mimeTypeSet = mimeTypeSet;
            selectionSpec.mediaTypeExclusive = false;
            selectionSpec.orientation = -1;
            selectionSpec.countable = true;
            selectionSpec.capture = false;
            selectionSpec.captureStrategy = new CaptureStrategy(true, "in.avis.fileprovider", "Avis_learning");
            // Both counts were zeroed in the reset above, so this check passes and maxSelectable =
            // 1 alone limits the pick to one video.
            if (selectionSpec.maxImageSelectable > 0 || selectionSpec.maxVideoSelectable > 0) {
                throw new IllegalStateException("already set maxImageSelectable and maxVideoSelectable");
            }
            selectionSpec.maxSelectable = 1;
            selectionSpec.orientation = -1;
            selectionSpec.thumbnailScale = 0.85F;
            // With showSingleMediaType set and a video-only mime set, the picker lists only
            // videos.
            selectionSpec.showSingleMediaType = true;
            selectionSpec.imageEngine = new GlideEngine();
            selectionSpec.showPreview = false;
            // The fragment reference holds null, so MatisseActivity is always started from this
            // activity. The result returns to onActivityResult with code 1.
            Activity activity = activityReference.get();
            if (activity != null) {
                Intent intent = new Intent(activity, MatisseActivity.class);
                Fragment fragment = fragmentReference.get();
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 1);
                } else {
                    activity.startActivityForResult(intent, 1);
                }
            }
        } else if (rbbookpdf.isChecked()) {
            Intent intent2 = new Intent(UploadMaterialActivity.this, NormalFilePickActivity.class);
            // MaxNumber 1 asks for a single file. The picked file comes back under
            // "ResultPickFILE" with request code 2.
            intent2.putExtra("MaxNumber", 1);
            intent2.putExtra("Suffix", new String[]{"pdf"});
            startActivityForResult(intent2, 2);
        } else if (rbppt.isChecked()) {
            Intent intent2 = new Intent(UploadMaterialActivity.this, NormalFilePickActivity.class);
            intent2.putExtra("MaxNumber", 1);
            intent2.putExtra("Suffix", new String[]{"ppt", "pptx"});
            startActivityForResult(intent2, 2);
        } else {
            Toast.makeText(this, "Please Select Material Type", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the progress bar and wraps the user id, category, title, description and type as
     * text/plain parts. A "filepath" file part is added only when a file was picked. The raw
     * strings are handed to UploadResponseCallback so a retry can call this method again; that
     * rebuilds every body and re-reads filePath.
     */
    public void uploadMaterial(String categoryId, String title, String description, String materialType) {

        progressDialog.show();
        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), sessionHelper.getUserId());
        RequestBody categoryIdBody = RequestBody.create(MediaType.parse("text/plain"), categoryId);
        RequestBody titleBody = RequestBody.create(MediaType.parse("text/plain"), title);
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), materialType);
        MultipartBody.Part filedata = null;

        if (!filePath.equals("")) {
            File file = new File(filePath);
            // The content type comes from getFileType. Progress, error and finish events come back
            // to this activity's callbacks.
            ProgressRequestBody requestFile = new ProgressRequestBody(file, getFileType(filePath), this);
            try {
                // The file name is URL-encoded, so "my notes.pdf" is sent as "my+notes.pdf". UTF-8
                // is a charset every Java platform must provide, so the catch is not expected to
                // run; if it did, filedata would stay null and the upload would go out without a
                // file.
                filedata = MultipartBody.Part.createFormData("filepath", URLEncoder.encode(file.getName(), "utf-8"), requestFile);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        final Call<UploadMaterialResponseModel> call = ApiClient.getClient().create(ApiInterface.class).uploadMaterial(GlobalMethods.getAuthToken(), userIdBody, categoryIdBody, titleBody, descriptionBody, typeBody, filedata);
        UploadResponseCallback uploadCallback = new UploadResponseCallback(this, userIdBody, categoryIdBody, titleBody, descriptionBody, typeBody, categoryId, title, description, materialType);
        call.enqueue(uploadCallback);
    }

    /**
     * The MIME type is taken from the path's extension, so "/Download/notes.pdf" gives "pdf",
     * which maps to "application/pdf". When no extension is found, it falls back to substring
     * checks on fileName. It returns null when nothing matches.
     */
    private String getFileType(String filePath) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if (extension != null && !extension.isEmpty()) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } else {
            // ".ppt" also matches ".pptx" names. Because fileName is read here, the upload button
            // handler must have set it first.
            if (fileName.contains(".pdf") || fileName.contains(".ppt")) {
                type = "application/*";
            } else {
                if (fileName.contains(".mp4")) {
                    type = "video/*";
                }
            }

        }
        return type;
    }

}
