/*
 * Shows one uploaded study material passed in the launching intent and lets the user fetch its
 * file. onCreate starts a category request and then fills in the title, type and description from
 * the material. The category name is set later, when the response arrives and an entry's id
 * matches the material's. DownloadFileAsync reads the remote file size in the background. Then, on
 * the main thread, it either opens a copy already in the public Downloads folder, or shows a
 * progress dialog and starts downloadFile, asking through Dexter first if storage or camera
 * permission is missing. Fields such as downloadDir, materialTitle, filePath and progressDialog
 * are shared by these steps and passed, with the activity, to the listener classes.
 */
package com.belriza.avislearningapp.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.belriza.avislearningapp.model.CategoryModel;
import com.belriza.avislearningapp.model.CategoryResponceModel;
import com.belriza.avislearningapp.model.MyMaterialModelClass;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.callbacks.ViewMaterialOpenListener;
import app.callbacks.ViewMaterialProgressListener;
import app.callbacks.ViewUploadedPauseListener;
import app.callbacks.ViewUploadedStartListener;
import app.callbacks.ViewUploadedMaintenanceListener;
import app.callbacks.ViewUploadedPermissionListener;

import app.util.Utils;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import in.avis.R;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewUploadedMaterialActivity extends AppCompatActivity {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.tvMaterialType)
    public TextView tvMaterialType;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;
    @BindView(R.id.btnDownload)
    public Button btnDownload;
    public MyMaterialModelClass material;
    public List<CategoryModel> categories;
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;

    public String logTag = "ViewUploadedMaterial";
    public ProgressDialog progressDialog;
    public String downloadDir;
    public String materialTitle;
    public String materialType;
    public String categoryId;
    public String filePath;
    public int contentLength;
    public Uri fileUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_uploaded_material);
        ButterKnife.bind(this);
        // Files are saved as downloadDir plus "/<title>.<type>", the same path onPostExecute
        // checks, so a finished download is opened instead of being fetched again.
        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        loadingView = new LoadingView(this);
        serverErrorDialog = new ServerErrorDailog(this, new ViewUploadedMaintenanceListener(this));
        categories = new ArrayList<>();

        final Intent intent = getIntent();
        // This is called before categoryId is set below, which still works: the Retrofit callback
        // runs on the main thread only after onCreate returns, and by then categoryId holds the
        // material's value.
        loadCategories();

        material = intent.getParcelableExtra("myMaterialModelClass");
        materialTitle = material.getTitle();
        tvTitle.setText(material.getTitle());


        materialType = material.getMaterialType();
        // Video material gets the label "Play"; other types keep the label from the layout.
        if (materialType.equals("video")) {
            btnDownload.setText("Play");
        }
        // Upper-cases the first letter, so "pdf" shows as "Pdf". The length check avoids calling
        // substring on an empty type.
        if (materialType.length() > 0) {
            tvMaterialType.setText(materialType.substring(0, 1).toUpperCase() + materialType.substring(1));
        }
        String description = material.getDescription();
        // Strip HTML tags from the description
        description = description.replaceAll("\\<.*?\\>", "");
        // The lazy pattern removes each tag on its own, so "<p>One</p><b>Two</b>" becomes
        // "OneTwo". Entities such as &amp; stay as written.
        tvDescription.setText(description);
        categoryId = material.getCategoryId();
        filePath = material.getFilepath();
    }

    public void preventTwoClick(final View view) {
        // Re-enable the view after a second to block double taps
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void loadCategories() {
        // The list is cleared first so that a retry after a failed request does not add the
        // categories twice.
        categories.clear();
        ApiInterface apiInterface = Utils.createService(loadingView, ApiInterface.class);
        apiInterface.getCategory(GlobalMethods.getAuthToken()).enqueue(new Callback<CategoryResponceModel>() {
            @Override
            public void onResponse(Call<CategoryResponceModel> call, Response<CategoryResponceModel> response) {
                loadingView.hideLoadingView();
                CategoryResponceModel responceModel = response.body();
                if (responceModel != null) {
                    if (responceModel.getStatus().getType().equals("success")) {
                        categories.addAll(responceModel.getResponse());
                        if (categories.size() > 0) {
                            for (int i = 0; i < categories.size(); i++) {

                                // Every matching entry overwrites tvCategory, so the last match
                                // wins. With no match, the view keeps its layout text.
                                if (categories.get(i).getCategoryId().equals(categoryId)) {
                                    tvCategory.setText(categories.get(i).getTitle());
                                }
                            }
                        }
                    } else {
                        // A non-success status shows this fixed message rather than the server's
                        // text.
                        Toast.makeText(ViewUploadedMaterialActivity.this, "Fail to get Records", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    serverErrorDialog.showServerIssueView();
                }
            }

            @Override
            public void onFailure(Call<CategoryResponceModel> call, Throwable t) {
                loadingView.hideLoadingView();
                // A network failure offers a retry that reruns the whole request, list clearing
                // included; any other failure shows the server-issue dialog.
                if (t instanceof IOException) {
                    GlobalMethods.noInternetConnection(ViewUploadedMaterialActivity.this, new GlobalMethods.NoInternetConnection() {
                        @Override
                        public void onRetryButtonClicked() {
                            loadCategories();

                        }

                        @Override
                        public void onCancelButtonClicked() {

                        }

                        @Override
                        public void onOfflineButtonClicked() {

                        }
                    }, false);
                } else {
                    serverErrorDialog.showServerIssueView();
                }
            }
        });
    }

    /**
     * The uri argument is ignored; only the type picks the saved file's extension.
     */
    public static void startDownload(ViewUploadedMaterialActivity activity, Uri uri, String type) {
        activity.downloadFile(type);
    }

    /**
     * Downloads filePath into the Downloads folder as "<title>.<type>" and opens the file when the
     * download completes. The start, pause and progress listeners are set before the start call
     * so none of the events is missed.
     */
    public final void downloadFile(String type) {
        DownloadRequestBuilder downloadRequest = new DownloadRequestBuilder(filePath, downloadDir, materialTitle+"."+type);
        DownloadRequest downloader = downloadRequest.build();

        downloader.setOnStartOrResumeListener(new ViewUploadedStartListener(this));

        downloader.setOnPauseListener(new ViewUploadedPauseListener(this));

        downloader.setOnProgressListener(new ViewMaterialProgressListener(this));

        downloader.start(new ViewMaterialOpenListener(this, type));
    }


    /**
     * Runs in two steps. doInBackground, on a worker thread, reads the remote size into the
     * activity's contentLength. onPostExecute, on the main thread, then chooses between opening a
     * saved file and downloading. The extension given to the constructor decides both the file
     * name looked for and the MIME type used to open it.
     */
    public class DownloadFileAsync extends AsyncTask {
        public URL fileUrl;
        public String fileExtension;

        public DownloadFileAsync(URL url, String fileExtension) {
            fileUrl = url;
            this.fileExtension = fileExtension;

        }

        @Override
        public Object doInBackground(Object[] objects) {

            // Only reads the size of the remote file
            HttpURLConnection urlConnection;
            try {

                urlConnection = (HttpURLConnection) fileUrl.openConnection();
                // Asking for the uncompressed form makes the reported length match the file's byte
                // count; getContentLength gives -1 when the server sends no length.
                urlConnection.setRequestProperty("Accept-Encoding", "identity");
                contentLength = urlConnection.getContentLength();
                urlConnection.disconnect();
            } catch (IOException e) {
                // On failure, contentLength keeps its old value and onPostExecute still runs.
                e.printStackTrace();
            }
            return null;
        }


        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // For the title "Notes" and the extension "pdf", this checks downloadDir +
            // "/Notes.pdf", the same name downloadFile writes.
            File f = new File(downloadDir + "/" + materialTitle + "." + fileExtension);

            if (f.exists()) {

                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(ViewUploadedMaterialActivity.this, "in.avis.provider", f);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags runs first and addFlags second, so both flags stay set. The read grant
                // lets the viewing app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The type is chosen by extension alone: "pdf" and "mp4" get their own types, and
                // every other extension is opened as a PowerPoint file.
                if (fileExtension.equals("pdf")) {
                    intent.setDataAndType(uri, "application/pdf");
                } else if (fileExtension.equals("mp4")) {
                    intent.setDataAndType(uri, "video/*");
                } else {
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                }
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Thrown when no installed app handles the type; the user gets a toast instead
                    // of a crash.
                    Toast.makeText(ViewUploadedMaterialActivity.this, "Application not required ", Toast.LENGTH_SHORT).show();
                }

            } else {

                //create progress bar here  & call downloding function  here
                progressDialog = new ProgressDialog(ViewUploadedMaterialActivity.this);
                // The user cannot cancel the dialog. It is shown before the permission check, so
                // it stays up while Dexter asks.
                progressDialog.setCancelable(false);
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setProgress(0);
                progressDialog.setMessage("Downloading ...");
                progressDialog.show();
                // fileUri is parsed from the same filePath that downloadFile uses, and it is
                // passed to the permission listener.
                fileUri = Uri.parse(filePath);
                int writePermission = ContextCompat.checkSelfPermission(ViewUploadedMaterialActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int readPermission = ContextCompat.checkSelfPermission(ViewUploadedMaterialActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                int cameraPermission = ContextCompat.checkSelfPermission(ViewUploadedMaterialActivity.this, Manifest.permission.CAMERA);

                // Downloads at once below API level M (23), or when all three permissions are
                // granted; otherwise Dexter asks for the three together. For example, on API 23 or
                // later with both storage permissions granted but camera denied, the request still
                // goes through Dexter.
                if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        (readPermission != PackageManager.PERMISSION_GRANTED ||
                                writePermission != PackageManager.PERMISSION_GRANTED ||
                                cameraPermission != PackageManager.PERMISSION_GRANTED))) {
                    downloadFile(fileExtension);
                } else {
                    Dexter.withActivity(ViewUploadedMaterialActivity.this)
                            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , Manifest.permission.CAMERA)
                            .withListener(new ViewUploadedPermissionListener(ViewUploadedMaterialActivity.this, fileUri, fileExtension))
                            .check();
                }
            }
        }
    }
}
