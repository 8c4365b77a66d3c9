/*
 * Drives the app's My Material screens end to end against the test server: the drawer list of a
 * student's uploads, the screen for one upload with its Download or Play button, and the upload
 * form with its file pickers. Each test logs in, opens the list through the navigation drawer, and
 * moves from screen to screen by taking the activity each tap starts. Storage permissions go
 * through Dexter's prompt, answered in `answerPermissions`, or are granted or denied on the
 * application up front. The static `ApiClient.BASE_URL` is pointed at a missing path or an
 * unreachable port to force server-issue and no-internet dialogs, and is set back before Retry is
 * pressed. Results are checked against the server too, with `fetch` and `myMaterials` reading the
 * stored bytes and rows over plain HTTP.
 */
package com.belriza.avislearningapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.avislearningapp.activity.ExoPlayerActivity;
import com.belriza.avislearningapp.activity.HomeActivity;
import com.belriza.avislearningapp.activity.UploadMaterialActivity;
import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyMaterialFragment;
import com.belriza.avislearningapp.utils.ApiClient;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.DexterActivity;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.avis.R;

/** My Material (drawer), the uploaded material's screen, and Upload material. */
public class MyMaterialTest extends AppTest {

    /**
     * Granted or denied as one set, so a test can skip the prompt or force a refusal;
     * `answerPermissions` grants only what the prompt itself asked for.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * On a device the public Download folder lies in external storage, where the FileProvider's root
     * is; Robolectric keeps them apart, and FileProvider caches its roots across tests.
     */
    @Before
    public void publicFoldersInExternalStorage() throws ReflectiveOperationException {
        // Points the public directories at the external storage root, so a Download folder
        // resolves inside the directory the FileProvider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Reads the private static cache by reflection (hence the null target) and empties it, so
        // the provider works out its roots again under this test's storage paths.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void myMaterialListsUploadsAndOpensThePdf() throws Exception {
        // Of the two listed rows, the first is a pending ppt and the second an active pdf; the row
        // icon follows the file type.
        HomeActivity home = loggedIn();
        MyMaterialFragment fragment = openMyMaterial(home);
        // Newest first; the paging listener asks for page 2, which ends the list.
        List<View> rows = rows(fragment, 2);
        assertRow(rows.get(0), "Student Pending Slides", "15 Jan 2024", "Pending", R.drawable.ppt);
        assertRow(rows.get(1), "Student Physics Notes", "15 Jan 2024", "Active", R.drawable.ic_picture_as_pdf_black_24dp);

        // Opening a row starts the detail screen, which loads the category separately, so the test
        // waits for it before checking the other fields.
        click(rows.get(1));
        ViewUploadedMaterialActivity view = next(home, ViewUploadedMaterialActivity.class);
        waitFor("category", () -> text(view, R.id.tvCategory).equals("Physics"));
        assertEquals("Student Physics Notes", text(view, R.id.tvTitle));
        assertEquals("Book", text(view, R.id.tvMaterialType));
        assertEquals("Student Physics Notes for revision, with key points highlighted.", text(view, R.id.tvDescription));
        assertEquals("Download", text(view, R.id.btnDownload));

        // The first download asks for storage; the user allows it, the file is saved and opened.
        click(view, R.id.btnDownload);
        // Allowing the prompt grants the requested permissions on the application, and the
        // download then runs without a second prompt.
        answerPermissions(view, true);
        Intent open = waitForStarted(view);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The viewer gets a content URI from the app's FileProvider, not a raw file path, which
        // works only when the saved file lies under the provider's root.
        assertEquals("in.avis.provider", open.getData().getAuthority());
        File saved = new File(downloads(), "Student Physics Notes.pdf");
        // `view.filePath` is the server URL the screen downloaded from; the saved copy must match
        // it byte for byte.
        assertArrayEquals(fetch(view.filePath), Files.readAllBytes(saved.toPath()));
        // The download's progress dialog is the latest one shown and must be closed once the
        // viewer opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void uploadVideoIsListedPendingAndPlaysTheStoredBytes() throws Exception {
        HomeActivity home = loggedIn();
        MyMaterialFragment fragment = openMyMaterial(home);
        rows(fragment, 2);
        // The add request is kept so its result can be handed back to the home screen later, as
        // when the upload screen closes.
        ShadowActivity.IntentForResult addIntent = clickAdd(home);
        UploadMaterialActivity upload = next(home, UploadMaterialActivity.class);
        Spinner spinner = upload.findViewById(R.id.spCategory);
        // Five spinner entries, with the "Select Category" prompt shown first; the test selects
        // position 2 as Physics.
        waitFor("categories", () -> spinner.getCount() == 5);
        assertEquals("Select Category", ((TextView) spinner.getSelectedView()
                .findViewById(R.id.tvSpinnerCategoryName)).getText().toString());

        // 5000 bytes written under external storage, kept so the played stream can be compared
        // with them.
        byte[] video = newFile("Movies/lecture.mp4", 5000);
        click(upload, R.id.rbvedio);
        click(upload, R.id.tvSelectFile);
        // The video picker needs storage permission; once allowed, the Matisse picker is started
        // and the file is chosen in it.
        answerPermissions(upload, true);
        pick(upload, MatisseActivity.class, "lecture.mp4");
        String path = new File(Environment.getExternalStorageDirectory(), "Movies/lecture.mp4").getAbsolutePath();
        // The field shows the chosen file's absolute path.
        assertEquals(path, text(upload, R.id.tvSelectFile));

        type(upload, R.id.etMaterialTitle, "Wave Lecture");
        type(upload, R.id.etMaterialDiscription, "Waves explained");
        spinner.setSelection(2); // Physics
        click(upload, R.id.btnUpload);
        // Right after the tap, before any reply, the latest dialog must be the progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        waitFor("upload reply", upload::isFinishing);
        assertEquals("Material Uploaded Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());

        // Delivering RESULT_OK back to the home screen makes the fragment clear its list and load
        // page 1 again.
        shadowOf(home).receiveResult(addIntent.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        layout(fragment.rvmymaterial);
        // Checked right after the result, before the reply: the list has no rows while it reloads.
        assertEquals("rows of the cleared list still shown", 0, fragment.rvmymaterial.getChildCount());
        // Two earlier uploads plus the new one.
        waitFor("reloaded list", () -> fragment.materials.size() == 3);
        View row = rows(fragment, 3).get(0);
        // A null date skips the date check for this fresh row; a new video shows as Pending with
        // the video icon.
        assertRow(row, "Wave Lecture", null, "Pending", R.drawable.ic_videocam_black_24dp);

        click(row);
        ViewUploadedMaterialActivity view = next(home, ViewUploadedMaterialActivity.class);
        // For a video, the same button reads Play and opens the player instead of downloading.
        assertEquals("Play", text(view, R.id.btnDownload));
        assertEquals("Video", text(view, R.id.tvMaterialType));
        waitFor("category", () -> text(view, R.id.tvCategory).equals("Physics"));
        click(view, R.id.btnDownload);
        ExoPlayerActivity player = next(view, ExoPlayerActivity.class);
        assertEquals("Wave Lecture", player.txtTitle.getText().toString());
        String playing = player.playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
        // The player's URI serves exactly the bytes written by `newFile`, so the stored upload is
        // what plays.
        assertArrayEquals(video, fetch(playing));
    }

    @Test
    public void uploadChecksItsFieldsInOrder() throws Exception {
        // Storage is already granted here, so the pickers open without a prompt.
        UploadMaterialActivity upload = openUpload();
        // Each missing field is reported in turn: title, description, file, category, then a file
        // that does not match the chosen type.
        click(upload, R.id.btnUpload);
        assertEquals("Please enter Material Title", ShadowToast.getTextOfLatestToast());
        type(upload, R.id.etMaterialTitle, "Notes");
        click(upload, R.id.btnUpload);
        assertEquals("Please enter Material Description", ShadowToast.getTextOfLatestToast());
        type(upload, R.id.etMaterialDiscription, "Some notes");
        click(upload, R.id.btnUpload);
        assertEquals("Please Select File", ShadowToast.getTextOfLatestToast());

        // Book is the first type: its picker lists pdf files only.
        newFile("Documents/notes.pdf", 300);
        // The pptx file sits next to the pdf so the count below shows that the book picker filters
        // it out.
        newFile("Documents/slides.pptx", 300);
        click(upload, R.id.tvSelectFile);
        ListView list = pick(upload, NormalFilePickActivity.class, "notes.pdf");
        // Only notes.pdf is listed, though two files share the folder.
        assertEquals(1, list.getCount());
        click(upload, R.id.btnUpload);
        assertEquals("Please select category", ShadowToast.getTextOfLatestToast());

        ((Spinner) upload.findViewById(R.id.spCategory)).setSelection(1);
        // With a pdf chosen, switching the type to ppt and then to video is refused for each type.
        click(upload, R.id.rbppt);
        click(upload, R.id.btnUpload);
        assertEquals("Please select ppt file", ShadowToast.getTextOfLatestToast());
        click(upload, R.id.rbvedio);
        click(upload, R.id.btnUpload);
        assertEquals("Please select video file", ShadowToast.getTextOfLatestToast());
        // The server still lists two materials: none of the refused taps sent an upload.
        assertEquals(2, myMaterials().size());

        // The ppt picker offers ppt and pptx files.
        click(upload, R.id.rbppt);
        click(upload, R.id.tvSelectFile);
        // The ppt picker lists one file from that folder, the pptx, and the field then shows its
        // full path.
        assertEquals(1, pick(upload, NormalFilePickActivity.class, "slides.pptx").getCount());
        assertTrue(text(upload, R.id.tvSelectFile).endsWith("/Documents/slides.pptx"));
    }

    @Test
    public void uploadShowsTheServerMessageAndRetryResendsTheSameUpload() throws Exception {
        UploadMaterialActivity upload = openUpload();
        // 4000 bytes, later compared with what the server stored.
        byte[] pdf = newFile("Documents/notes.pdf", 4000);
        type(upload, R.id.etMaterialTitle, "Retry Notes");
        type(upload, R.id.etMaterialDiscription, "Sent twice");
        ((Spinner) upload.findViewById(R.id.spCategory)).setSelection(1);
        click(upload, R.id.tvSelectFile);
        pick(upload, NormalFilePickActivity.class, "notes.pdf");

        // A non-2xx reply: its message is toasted and the server-issue view shows.
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        click(upload, R.id.btnUpload);
        waitFor("error toast", () -> "No such call: /missing/upload_material".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialogTitled("Server Issue").isShowing());
        // After a failed upload the form stays open so it can be sent again.
        assertFalse(upload.isFinishing());

        // No connection: Retry sends the same upload again.
        ApiClient.BASE_URL = "http://localhost:1/";
        click(upload, R.id.btnUpload);
        AlertDialog noInternet = dialogTitled("No Internet Connection");
        // Restored before Retry, so the resent upload reaches the server.
        ApiClient.BASE_URL = server().baseUrl();
        noInternet.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("upload reply", upload::isFinishing);
        assertEquals("Material Uploaded Successfully", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> listed = myMaterials();
        // Two earlier uploads plus this one, which comes first.
        assertEquals(3, listed.size());
        Map<String, String> sent = listed.get(0);
        // Spinner position 1 is sent as category 1; the type is book and the status field reads 0.
        assertEquals("Retry Notes|Sent twice|book|1|0", sent.get("title") + "|" + sent.get("description") + "|"
                + sent.get("material_type") + "|" + sent.get("category_id") + "|" + sent.get("status"));
        // The stored file path serves the same bytes as the picked pdf.
        assertArrayEquals(pdf, fetch(sent.get("filepath")));
    }

    @Test
    public void deniedStorageOffersSettingsAndAKeptDownloadOpensAtOnce() throws Exception {
        HomeActivity home = loggedIn();
        MyMaterialFragment fragment = openMyMaterial(home);
        // Row 0 is the pending ppt.
        click(rows(fragment, 2).get(0));
        ViewUploadedMaterialActivity view = next(home, ViewUploadedMaterialActivity.class);
        waitFor("category", () -> text(view, R.id.tvCategory).equals("Physics"));

        click(view, R.id.btnDownload);
        // A refusal shows the settings dialog, and nothing is downloaded.
        answerPermissions(view, false);
        assertSettingsDialog(view);
        assertFalse(new File(downloads(), "Student Pending Slides.ppt").exists());

        // Allowed: the ppt is downloaded and opened; the next tap opens the kept copy without a download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Runs one second of main-looper time so posted work finishes before the next tap.
        idleFor1s();
        click(view, R.id.btnDownload);
        Intent open = waitForStarted(view);
        assertEquals("application/vnd.ms-powerpoint", open.getType());
        File saved = new File(downloads(), "Student Pending Slides.ppt");
        assertArrayEquals(fetch(view.filePath), Files.readAllBytes(saved.toPath()));
        // Remembered to show that the second tap below opens no new dialog.
        Dialog downloadDialog = ShadowDialog.getLatestDialog();
        idleFor1s();
        click(view, R.id.btnDownload);
        // The kept copy opens at once with the same ppt type, and no download dialog appears.
        assertEquals("application/vnd.ms-powerpoint", waitForStarted(view).getType());
        assertSame(downloadDialog, ShadowDialog.getLatestDialog());

        // The upload's picker likewise asks, and a refusal offers the settings instead of the picker.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        clickAdd(home);
        UploadMaterialActivity upload = next(home, UploadMaterialActivity.class);
        click(upload, R.id.tvSelectFile);
        answerPermissions(upload, false);
        // The last start was the permission prompt: no picker opened.
        assertEquals(DexterActivity.class.getName(),
                shadowOf(upload).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertSettingsDialog(upload);
    }

    @Test
    public void failedDownloadClosesTheProgressAndSaysSo() {
        // Granted first so the download starts without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        HomeActivity home = loggedIn();
        click(rows(openMyMaterial(home), 2).get(1));
        ViewUploadedMaterialActivity view = next(home, ViewUploadedMaterialActivity.class);
        waitFor("category", () -> text(view, R.id.tvCategory).equals("Physics"));
        // With the server down the download fails.
        stopServer();
        click(view, R.id.btnDownload);
        waitFor("failure toast", () -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(view.progressDialog.isShowing());
        // No viewer is started after a failure.
        assertNull(shadowOf(view).getNextStartedActivity());
        // And no partial file remains in Download.
        assertFalse(new File(downloads(), "Student Physics Notes.pdf").exists());
    }

    @Test
    public void myMaterialServerIssueNoInternetRetryAndEmptyList() {
        // This account has no uploads, so the list ends empty.
        HomeActivity home = logIn(startApp(), "reader@example.com", "secret3");
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        openMyMaterial(home);
        // The server-issue dialog's button is pressed to close it.
        dialogTitled("Server Issue").getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // No connection: Retry loads page 1 again; this user has uploaded nothing.
        ApiClient.BASE_URL = "http://localhost:1/";
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Going home and back sends the list request again, now to the unreachable port.
        MyMaterialFragment fragment = openMyMaterial(home);
        AlertDialog noInternet = dialogTitled("No Internet Connection");
        ApiClient.BASE_URL = server().baseUrl();
        // Retry runs against the working server and shows the no-data view instead of the list.
        noInternet.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("no-data view", () -> fragment.lynNoDataFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.rvmymaterial.getVisibility());

        // Turned before the reply comes: the screen left shows nothing, the new one offers Retry.
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Lets the switch to home finish before the next request fails.
        idle();
        ApiClient.BASE_URL = "http://localhost:1/";
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_material, 0);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Runs the navigation now, so the fragment is created and its request is sent before the
        // screen turns.
        host.getChildFragmentManager().executePendingTransactions();
        // Clears the dialogs recorded so far, so only dialogs raised after the turn count.
        ShadowAlertDialog.reset();
        // The activity is recreated, as on rotation; the recreated screen raises its own
        // no-internet dialog.
        HomeActivity turned = turnScreen();
        ApiClient.BASE_URL = server().baseUrl();
        dialogTitled("No Internet Connection").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MyMaterialFragment shown = openMyMaterial(turned);
        waitFor("no-data view", () -> shown.lynNoDataFound.getVisibility() == View.VISIBLE);
    }

    // ---- helpers ----

    private static MyMaterialFragment openMyMaterial(HomeActivity home) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Taps the drawer item; `idle` lets the navigation transaction run.
        nav.getMenu().performIdentifierAction(R.id.nav_my_material, 0);
        idle();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the destination currently shown.
        return (MyMaterialFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lays the list out until it shows {@code count} material rows (paging runs meanwhile). */
    private static List<View> rows(MyMaterialFragment fragment, int count) {
        RecyclerView rv = fragment.rvmymaterial;
        List<View> rows = new ArrayList<>();
        // Paging can still add or remove views, so layout runs again on every poll before the rows
        // are counted.
        waitFor(count + " rows", () -> {
            layout(rv);
            rows.clear();
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Only views holding a name field count as material rows.
                if (rv.getChildAt(i).findViewById(R.id.tvName) != null) {
                    rows.add(rv.getChildAt(i));
                }
            }
            // Both counts must match, so a view that is not a row, still among the children, keeps
            // the wait going; with two rows and such a view the child count is 3 and the loop
            // keeps polling.
            return rows.size() == count && rv.getChildCount() == count;
        });
        return rows;
    }

    private static void assertRow(View row, String title, String date, String status, int icon) {
        assertEquals(title, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // A null date skips this check.
        if (date != null) {
            assertEquals(date, ((TextView) row.findViewById(R.id.tvPostedDate)).getText().toString());
        }
        assertEquals(status, ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        ImageView iv = row.findViewById(R.id.tvFirstLetter);
        // The icon is matched by the drawable resource it was created from.
        assertEquals(icon, shadowOf(iv.getBackground()).getCreatedFromResId());
    }

    private static ShadowActivity.IntentForResult clickAdd(HomeActivity home) {
        // Lets pending main-thread work finish before the toolbar menu is used.
        idle();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // True means the toolbar's add item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.add, 0));
        // Peeked, not taken, so `next` can still take this start afterwards.
        return shadowOf(home).peekNextStartedActivityForResult();
    }

    private static UploadMaterialActivity openUpload() {
        // Granted first, so the pickers open without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        HomeActivity home = loggedIn();
        openMyMaterial(home);
        clickAdd(home);
        UploadMaterialActivity upload = next(home, UploadMaterialActivity.class);
        // Waits for the five category entries, so a category can be selected.
        waitFor("categories", () -> ((Spinner) upload.findViewById(R.id.spCategory)).getCount() == 5);
        return upload;
    }

    /** The system's permission prompt (Dexter's activity) answered by the user. */
    private static void answerPermissions(Activity from, boolean allow) {
        // The prompt may start after a delay, so the test waits for a started activity first.
        waitFor("permission prompt", () -> shadowOf(from).peekNextStartedActivity() != null);
        DexterActivity prompt = next(from, DexterActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        assertNotNull("no permission request", request);
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Granting on the application too keeps later permission checks in the app consistent
            // with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The system dialog's own intent, which Robolectric records with the started activities.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(prompt).getNextStartedActivity().getAction());
        assertEquals(request.requestCode, shadowOf(prompt).getNextStartedActivityForResult().requestCode);
        // Delivers the answer to the prompt, and `idle` lets the app react to it.
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    private static AlertDialog dialogTitled(String title) {
        // Polls until the latest alert dialog has this title; `String.valueOf` turns the title
        // into a string for the comparison.
        waitFor(title, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void assertSettingsDialog(Activity activity) {
        AlertDialog dialog = dialogTitled("Need Storage Permission");
        // Pressing its positive button must open the app's own details page in system settings.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package.
        assertEquals("package:in.avis", settings.getData().toString());
    }

    /** Opens the picker the app started, taps the row of the file and hands its result back. */
    private static ListView pick(Activity from, Class<? extends Activity> picker, String fileName) {
        // Takes the pending start, so the picker's intent and its options are used as sent.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no picker started", started);
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        // The picker is built from that intent, so it filters files as the app asked.
        Activity pickerActivity = Robolectric.buildActivity(picker, started.intent).setup().get();
        ListView list = findList(pickerActivity.getWindow().getDecorView());
        int position = -1;
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are matched by the path ending in "/" plus the name; when several match, the
            // last one is used.
            if (String.valueOf(list.getItemAtPosition(i)).endsWith("/" + fileName)) {
                position = i;
            }
        }
        assertTrue(fileName + " not listed", position >= 0);
        // Clicks through the adapter's view for that position, as a tap on the row does.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // A single pick must finish the picker.
        assertTrue(pickerActivity.isFinishing());
        // Its result goes back to the upload screen, which then shows the chosen path.
        shadowOf(from).receiveResult(started.intent, shadowOf(pickerActivity).getResultCode(),
                shadowOf(pickerActivity).getResultIntent());
        idle();
        return list;
    }

    private static ListView findList(View view) {
        // Depth-first search over the view tree; returns the first ListView found, or null when
        // there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idleFor1s() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static byte[] newFile(String relative, int size) throws IOException {
        // Writes under external storage, where the pickers search; parent folders are created
        // first.
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // A fixed pattern depending on the path length; for "Movies/lecture.mp4" (18
            // characters) the first bytes are 18, 49, 80.
            bytes[i] = (byte) (i * 31 + relative.length());
        }
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Anything but HTTP 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** The student's materials as the server lists them (page 1). */
    private static List<Map<String, String>> myMaterials() throws IOException {
        // Asks the server directly for user 1's first page, outside the app.
        HttpURLConnection connection = (HttpURLConnection) new URL(server().baseUrl() + "my_materials").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Sends the same authorization header and form encoding as a form post.
        connection.setRequestProperty("Authorization", "learning-app-key");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write("user_id=1&page=1".getBytes());
        try (InputStream in = connection.getInputStream()) {
            JsonObject body = new JsonParser().parse(new String(in.readAllBytes())).getAsJsonObject();
            // The "response" array becomes a list of string maps, one per material, newest first.
            return new Gson().fromJson(body.get("response"), new TypeToken<List<Map<String, String>>>() { }.getType());
        }
    }
}
