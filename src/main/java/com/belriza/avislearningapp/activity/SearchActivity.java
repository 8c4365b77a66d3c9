/*
 * Searches study material by text, type and page, and downloads or opens a chosen file. onCreate
 * hands this activity and the category id to the text, type and paging scroll callbacks, and
 * loadSearchMaterial sends each page request with a callback that knows its page, category, text
 * and type. For a file, startFileTask runs a task that reads the remote size. It then opens the
 * file if it already sits in the public Downloads folder; otherwise it shows a progress dialog and
 * goes through requestDownload, which checks storage and camera permissions before startDownload
 * fetches it. Most state lives in public fields that these callbacks read and write.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.karumi.dexter.Dexter;
import com.belriza.avislearningapp.adapter.SearchAdapter;
import com.belriza.avislearningapp.model.SearchModel;
import com.belriza.avislearningapp.model.SearchResponceModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.callbacks.SearchAdapterListener;
import app.callbacks.SearchPauseListener;
import app.callbacks.SearchStartListener;
import app.callbacks.SearchMaintenanceListener;
import app.callbacks.SearchOpenListener;
import app.callbacks.SearchPermissionListener;
import app.callbacks.SearchProgressListener;
import app.callbacks.SearchResponseCallback;
import app.callbacks.SearchScrollListener;
import app.callbacks.SearchTextWatcher;
import app.callbacks.SearchTypeListener;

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

public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    public ImageView ivBack;

    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.rvSearch)
    public RecyclerView rvSearch;

    @BindView(R.id.lAnimation)
    public LottieAnimationView lAnimation;

    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;

    @BindView(R.id.rbBook)
    public RadioButton rbBook;

    @BindView(R.id.rbppt)
    public RadioButton rbppt;

    @BindView(R.id.rbVideo)
    public RadioButton rbVideo;

    @BindView(R.id.rbAll)
    public RadioButton rbAll;

    @BindView(R.id.rgMaterialType)
    public RadioGroup rgMaterialType;

    public EndlessRecyclerViewScrollListener scrollListener;
    public SearchAdapter searchAdapter;
    /**
     * The same list object is handed to searchAdapter, so items placed here appear in the list
     * once the adapter is notified.
     */
    public List<SearchModel> searchResults;
    public String searchText;

    public String logTag = "SearchActivity";
    /**
     * Self reference that the static helpers and the inner task use to reach this activity.
     */
    public SearchActivity activityInstance;

    /**
     * Set from downloadUrl just before requestDownload, so the permission path has it.
     */
    public Uri downloadUri;
    public String fileName;
    public String fileTitle;
    public String materialType;
    /**
     * The size check uses the URL passed to startFileTask, but the download itself reads this
     * field, so it must be set before the task runs.
     */
    public String downloadUrl;
    /**
     * Public Downloads folder path, set in onCreate. Both the existence check and the download
     * target build names as directory/fileName.extension, for example .../Download/notes.pdf.
     */
    public String downloadDirectory;
    /**
     * Starts empty so the first search has a non-null type filter before any text is typed.
     */
    public String typeFilter = "";
    /**
     * Byte count reported by the server for the last size check. HttpURLConnection gives -1 when
     * the length is unknown, and a failed check leaves the old value in place.
     */
    public int contentLength;
    public ProgressDialog progressDialog;

    public ServerErrorDailog serverErrorDialog;

    /**
     * Latest search request; each loadSearchMaterial call replaces it.
     */
    public Call<SearchResponceModel> searchCall;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // Computed once here; every file path in this class is built from it.
        downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        activityInstance = this;
        // Category id from the launching intent. It is null if the extra is absent, and it is
        // passed unchanged to the text, type and scroll callbacks.
        String mCatId = getIntent().getStringExtra("catId");

        // Created only for its side effects; the instance is not kept.
        new LoadingView(this);

        etSearch.addTextChangedListener(new SearchTextWatcher(this, mCatId));

        rgMaterialType.setOnCheckedChangeListener(new SearchTypeListener(this, mCatId));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SearchActivity.this,
                LinearLayout.VERTICAL, false);

        // Built with the same layout manager the RecyclerView gets below, so its position checks
        // match the list on screen.
        scrollListener = new SearchScrollListener(this, mLayoutManager, mCatId);

        serverErrorDialog = new ServerErrorDailog(this, new SearchMaintenanceListener(this));

        searchResults = new ArrayList<>();

        // The cast holds because searchResults was just created as an ArrayList.
        searchAdapter = new SearchAdapter((ArrayList<SearchModel>) searchResults, this,
                new SearchAdapterListener(this), true);

        rvSearch.setLayoutManager(mLayoutManager);
        rvSearch.setAdapter(searchAdapter);
        rvSearch.addOnScrollListener(scrollListener);

    }

    /**
     * Builds one download from downloadUrl into directory/fileName.mExtension and attaches the
     * start, pause and progress callbacks. It then starts the download with SearchOpenListener,
     * which receives the extension. downloadUrl and fileName must be set first.
     */
    public final void startDownload(String mExtension) {

        DownloadRequestBuilder request = new DownloadRequestBuilder(downloadUrl, downloadDirectory, fileName + "."
                + mExtension);
        DownloadRequest downloader = request.build();

        // The start, pause and progress listeners are set before the start call so that no early
        // event is missed.
        downloader.setOnStartOrResumeListener(new SearchStartListener(this));

        downloader.setOnPauseListener(new SearchPauseListener(this));

        downloader.setOnProgressListener(new SearchProgressListener(this));

        downloader.start(new SearchOpenListener(this, mExtension));
    }

    /**
     * Runs a size check off the main thread, then on the main thread either opens the local copy
     * or starts a download. As an inner class, it reads and writes the activity's fields directly.
     */
    public class FileDownloadTask extends AsyncTask<String, String, String> {

        public URL fileUrl;
        public String extension;

        public FileDownloadTask(URL url, String mExtension) {
            fileUrl = url;
            extension = mExtension;
        }

        // Only reads the size of the remote file; the file itself is fetched by startDownload.
        @Override
        public String doInBackground(String... sUrl) {

            HttpURLConnection urlConnection = null;
            try {
                urlConnection = (HttpURLConnection) fileUrl.openConnection();
                // Asks for an uncompressed response, so the reported length is the real byte count
                // rather than the size of a compressed body.
                urlConnection.setRequestProperty("Accept-Encoding", "identity");

                contentLength = urlConnection.getContentLength();
                // Only the headers are needed, so the connection is closed right after the length
                // is read.
                urlConnection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The result is always null, so onPostExecute's fileSize argument is null; the size
            // lives in contentLength.
            return null;
        }

        @Override
        public void onPostExecute(String fileSize) {
            super.onPostExecute(fileSize);

            // Uses the same path rule as startDownload, so a file fetched earlier is found here
            // and reopened instead of downloaded again.
            File file = new File(downloadDirectory + "/" + fileName + "." +
                    extension);

            if (file.exists()) {
                viewResource(activityInstance, extension);
            } else {
                // A new dialog is made for each download and kept in the progressDialog field.
                progressDialog = new ProgressDialog(SearchActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setProgress(0);
                progressDialog.setMessage("Downloading ...");
                progressDialog.show();

                // downloadUri is stored before requestDownload so the permission path can pass it
                // on.
                downloadUri = Uri.parse(downloadUrl);
                requestDownload(activityInstance, downloadUri, extension);
            }

        }
    }

    // Opens an already downloaded file with an app that handles its type.
    private static void viewResource(SearchActivity mInstance, String extension) {
        // FileProvider turns the file into a content URI under this authority, which must match
        // the provider the app declares. The read-permission flag below lets the viewing app open
        // that URI.
        Uri fileUri = FileProvider.getUriForFile(mInstance, "in.avis.provider",
                new File(mInstance.downloadDirectory + "/" + mInstance.fileName + "." + extension));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (extension.equals("pdf")) {
            intent.setDataAndType(fileUri, "application/pdf");
        } else if (extension.equals("mp4")) {
            intent.setDataAndType(fileUri, "video/*");
        } else {
            intent.setDataAndType(fileUri, "application/vnd.ms-powerpoint");
        }
        // When no app handles the type, a toast is shown instead of the exception escaping.
        try {
            mInstance.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mInstance, "Application not required ", Toast.LENGTH_SHORT).show();
        }
    }

    public static void startFileTask(SearchActivity mInstance, URL url, String mExtension) {
        // An inner-class task needs its enclosing activity, hence mInstance.new. The task runs
        // with no arguments because it holds its own URL and extension.
        mInstance.new FileDownloadTask(url, mExtension).execute();
    }

    /**
     * Shows the loading animation and sends one asynchronous page request. The callback receives
     * the page, category, text and type of this request.
     */
    public static void loadSearchMaterial(SearchActivity mInstance, String categoryId, int page,
                                          String searchText, String materialType) {

        mInstance.lAnimation.setVisibility(View.VISIBLE);
        mInstance.searchCall = ApiClient.getClient().create(ApiInterface.class)
                .getSearchMaterial(GlobalMethods.getAuthToken(), categoryId, searchText, materialType, page);

        mInstance.searchCall.enqueue(new SearchResponseCallback(mInstance, page, categoryId, searchText, materialType));
    }

    /**
     * Only the extension is forwarded; startDownload takes the URL and file name from the
     * activity's fields.
     */
    public static void downloadMaterial(SearchActivity mInstance, Uri downloadUri, String extension) {
        mInstance.startDownload(extension);
    }

    // Downloads right away when the permissions are granted, otherwise asks for them first.
    private static void requestDownload(SearchActivity mInstance, Uri downloadUri, String extension) {

        String readExternalPermission = "android.permission.READ_EXTERNAL_STORAGE";
        String writeExternalPermission = "android.permission.WRITE_EXTERNAL_STORAGE";
        String cameraPermission = "android.permission.CAMERA";
        int readPermission = ContextCompat.checkSelfPermission(mInstance, readExternalPermission);
        int writePermission = ContextCompat.checkSelfPermission(mInstance, writeExternalPermission);
        int cameraPerm = ContextCompat.checkSelfPermission(mInstance, cameraPermission);

        boolean permissionsGranted = true;

        // Before Android 6.0, permissions are granted at install, so the flag stays true. From 6.0
        // on, any one of the three being missing turns it false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (readPermission != PackageManager.PERMISSION_GRANTED ||
                    writePermission != PackageManager.PERMISSION_GRANTED ||
                    cameraPerm != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
            }
        }

        if (permissionsGranted) {
            mInstance.startDownload(extension);
        } else {
            // Dexter asks for all three permissions even if only one is missing.
            // SearchPermissionListener receives the URI and extension for the download.
            Dexter.withActivity(mInstance)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .withListener(new SearchPermissionListener(mInstance,
                            downloadUri, extension))
                    .check();
        }
    }
}
