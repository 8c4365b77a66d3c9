/*
 * Lists the materials of one category, fetched page by page from the server, and opens or
 * downloads a chosen material file. onCreate reads the category from the intent, wires the list,
 * adapter and endless-scroll listener, and requests page 1. loadMaterials sends a Retrofit call
 * whose CategoryResponseCallback fills the shared materials list. A file goes through
 * FileDownloadTask: it reads the remote length off the main thread, then on the main thread it
 * either opens an existing copy in Downloads or starts a download, asking for storage and camera
 * permissions first when needed. fileUrl and materialTitle are only read here, so they must hold
 * the chosen material before either download path runs.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.belriza.avislearningapp.adapter.MaterialCategoryAdapter;
import com.belriza.avislearningapp.model.MaterialCategoryModel;
import com.belriza.avislearningapp.model.MaterialCategoryResponceModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import app.callbacks.MaterialPauseListener;
import app.callbacks.MaterialStartListener;
import app.callbacks.MaterialMaintenanceListener;
import app.callbacks.MaterialCategoryListener;
import app.callbacks.MaterialScrollListener;
import app.callbacks.MaterialPermissionListener;
import app.callbacks.MaterialOpenListener;
import app.callbacks.MaterialProgressListener;

import in.avis.R;

import retrofit2.Call;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MaterialActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate; CategoryResponseCallback skips its UI updates while it is null.
     */
    public MaterialActivity activityInstance;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.rvCategoryMaterial)
    public RecyclerView rvCategoryMaterial;
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;
    public String logTag = "MaterialActivity";
    public String categoryId;
    /**
     * The same list object is handed to the adapter and appended to by CategoryResponseCallback,
     * so it must not be replaced after onCreate.
     */
    public List<MaterialCategoryModel> materials;
    public MaterialCategoryAdapter adapter;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;
    public EndlessRecyclerViewScrollListener scrollListener;
    public ProgressDialog progressDialog;
    public Uri downloadUri;
    /**
     * Public Downloads directory path; together with materialTitle and the extension it gives both
     * the download target and the path checked for an existing file.
     */
    public String downloadDir;
    public String fileUrl;
    public String materialTitle;
    public String materialType;
    /**
     * Written on the background thread by FileDownloadTask; HttpURLConnection gives -1 when the
     * server reports no length.
     */
    public int contentLength;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);
        ButterKnife.bind(this);
        activityInstance = this;
        // Resolved once at creation, so a file's location depends only on materialTitle and its
        // extension.
        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        loadingView = new LoadingView(this);
        serverErrorDialog = new ServerErrorDailog(this, new MaterialMaintenanceListener(this));
        Intent intent = getIntent();
        String catName = intent.getStringExtra("catName");
        categoryId = intent.getStringExtra("catId");
        // The category name replaces the title only when non-empty; otherwise the layout's title
        // text stays.
        if (!catName.isEmpty()) {
            txtTitle.setText(catName);
        }
        materials = new ArrayList<>();
        // The adapter gets the live materials list, so notifyDataSetChanged after an append is
        // enough to show new rows.
        adapter = new MaterialCategoryAdapter(materials, this, new MaterialCategoryListener(this), true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MaterialActivity.this, LinearLayoutManager.VERTICAL, false);
        // The same layoutManager is set on the RecyclerView below, so the scroll listener reads
        // the positions of the list it watches.
        scrollListener = new MaterialScrollListener(this, layoutManager);

        rvCategoryMaterial.setLayoutManager(layoutManager);
        rvCategoryMaterial.setAdapter(adapter);
        rvCategoryMaterial.addOnScrollListener(scrollListener);
        // Pages start at 1; only page 1 shows the full-screen loading view.
        loadMaterials(categoryId, 1);
    }

    /**
     * Delegates to downloadMaterial with the given format.
     */
    public static void startDownload(MaterialActivity activity, Uri uri, String fileFormat) {
        activity.downloadMaterial(fileFormat);
    }

    public static void startFileDownloadTask(MaterialActivity activity, URL url, String fileExtension) {
        // The task is an inner class, so it is created through the activity instance;
        // doInBackground runs off the main thread and onPostExecute back on it.
        activity.new FileDownloadTask(url, fileExtension).execute();
    }

    public final void loadMaterials(final String categoryId, final int page) {
        if (page == 1) {
            loadingView.showLoadingView();
        }
        // Each page is a separate request carrying the auth token, the category id and the page
        // number.
        Call<MaterialCategoryResponceModel> listCall = ApiClient.getClient().create(ApiInterface.class).getCategoryMaterial(GlobalMethods.getAuthToken(),
                categoryId,
                page
        );
        // The callback receives the page number so it can treat an empty first page differently
        // from an empty later page.
        listCall.enqueue(new CategoryResponseCallback(this, page, categoryId));
    }

    public final void downloadMaterial(String fileFormat) {
        // Target name is the material's title plus "." plus the format, for example "notes" and
        // "pdf" give "notes.pdf". This must match the path checked in onPostExecute, or a finished
        // download is fetched again.
        DownloadRequestBuilder request = new DownloadRequestBuilder(fileUrl, downloadDir, materialTitle +"."+fileFormat);
        DownloadRequest downloader = request.build();
        downloader.setOnStartOrResumeListener(new MaterialStartListener(this));
        downloader.setOnPauseListener(new MaterialPauseListener(this));
        downloader.setOnProgressListener(new MaterialProgressListener(this));
        // start is given the completion listener, which also receives the format.
        downloader.start(new MaterialOpenListener(this, fileFormat));
    }

    public class FileDownloadTask extends AsyncTask<String, String, String> {
        public URL url;
        public String fileExtension;

        public FileDownloadTask(URL url, String fileExtension) {
            this.url = url;
            this.fileExtension = fileExtension;
        }

        @Override
        public String doInBackground(String... f_url) {
            try {
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Asking for an uncompressed response makes the reported length match the file
                // bytes rather than a compressed body.
                urlConnection.setRequestProperty("Accept-Encoding", "identity");
                // getContentLength makes the connection itself; an IOException here leaves
                // contentLength at its previous value.
                contentLength = urlConnection.getContentLength();
                urlConnection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The result is null, so onPostExecute's argument carries nothing.
            return null;
        }

        @Override
        public void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            //Checking file whether it exists or not in download folder
            File file = new File(downloadDir + "/" + materialTitle + "." + fileExtension);

            if (file.exists()) {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(
                        MaterialActivity.this,
                        "in.avis.provider",
                        new File(downloadDir + "/" + materialTitle + "." + fileExtension));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The read grant lets the viewing app open the content URI, which it could not
                // read otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Only "pdf" and "mp4" have their own types; any other extension, for example
                // "ppt", is opened as PowerPoint.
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
                    Toast.makeText(MaterialActivity.this, "Application not required ", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The dialog is shown before the permission check, so it is already up whether the
                // download starts now or after the permission prompt.
                progressDialog = new ProgressDialog(MaterialActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setProgress(0);
                progressDialog.setMessage("Downloading ...");
                progressDialog.show();
                downloadUri = Uri.parse(fileUrl);
                int readExternalStoragePermissionCheck = ContextCompat.checkSelfPermission(
                        MaterialActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                int writeExternalStoragePermissionCheck = ContextCompat.checkSelfPermission(
                        MaterialActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int cameraPermissionCheck = ContextCompat.checkSelfPermission(
                        MaterialActivity.this, Manifest.permission.CAMERA);
                boolean marshmallowPermissionGranted = false;
                // Below API 23 permissions are granted at install, so the check counts as passed;
                // from API 23 all three must already be granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                        (readExternalStoragePermissionCheck == PackageManager.PERMISSION_GRANTED &&
                                writeExternalStoragePermissionCheck == PackageManager.PERMISSION_GRANTED &&
                                cameraPermissionCheck == PackageManager.PERMISSION_GRANTED)) {
                    marshmallowPermissionGranted = true;
                }
                if (marshmallowPermissionGranted) {
                    downloadMaterial(fileExtension);
                } else {
                    // When any of the three is missing, Dexter requests all three and hands the
                    // result to MaterialPermissionListener along with the URI and extension.
                    Dexter.withActivity(MaterialActivity.this)
                            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .withListener(new MaterialPermissionListener(
                                    MaterialActivity.this,
                                    downloadUri,
                                    fileExtension))
                            .check();
                }
            }
        }
    }
}
