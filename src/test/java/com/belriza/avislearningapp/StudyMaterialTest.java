/*
 * Tests the study material flow under Robolectric: the category list on the home tab, a category's
 * paged materials, downloads that open through a FileProvider, the video player and search. Tests
 * log in, open a category, then tap rows, scroll lists to their ends to load the next page, and
 * wait for replies from the test server. Downloads need three runtime permissions, which are
 * either granted up front with grantStorage or answered at the permissions library's prompt.
 * Before each test, the public Download folder is placed in external storage and the FileProvider
 * root cache is emptied.
 */
package com.belriza.avislearningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.avislearningapp.activity.ExoPlayerActivity;
import com.belriza.avislearningapp.activity.HomeActivity;
import com.belriza.avislearningapp.activity.MaterialActivity;
import com.belriza.avislearningapp.activity.SearchActivity;
import com.belriza.avislearningapp.fragment.BottomFragment.StudyMaterialFragment;
import com.belriza.avislearningapp.utils.ApiClient;
import com.google.android.exoplayer2.MediaItem;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.avis.R;

/** Study material tab, a category's materials, downloads, the video player and search (issue 9). */
public class StudyMaterialTest extends AppTest {

    /**
     * Granted together by grantStorage. answerPermissionPrompt instead answers whatever set the
     * app asked for.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * On a device the public Download folder lies in external storage, where FileProvider's
     * external-path root is; Robolectric keeps them apart, and FileProvider caches its roots per
     * authority across tests, so both are set right for each test.
     */
    @Before
    public void downloadsInExternalStorage() throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // sCache is a private static map reached by reflection. Emptying it makes FileProvider
        // rebuild its roots from the directory set just above.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void studyMaterialTabListsCategoriesAndOpensTheirPagedMaterials() {
        HomeActivity home = loggedIn();
        StudyMaterialFragment tab = studyTab(home);
        // Categories come in server order. Row 0 has no icon, so its first letter is shown; row 1
        // has one, so the letter frame is hidden and the image loads.
        View maths = row(tab.rvMyMaterial, 0);
        View physics = row(tab.rvMyMaterial, 1);
        assertEquals("Mathematics", text(maths, R.id.tvName));
        assertEquals(View.VISIBLE, maths.findViewById(R.id.flletter).getVisibility());
        assertEquals("M", text(maths, R.id.tvFirstLetter));
        assertEquals(View.GONE, maths.findViewById(R.id.circleimage).getVisibility());
        assertEquals("Physics", text(physics, R.id.tvName));
        assertEquals(View.GONE, physics.findViewById(R.id.flletter).getVisibility());
        ImageView icon = physics.findViewById(R.id.circleimage);
        assertEquals(View.VISIBLE, icon.getVisibility());
        waitFor("Physics icon", () -> icon.getDrawable() != null);

        click(maths);
        MaterialActivity materials = next(home, MaterialActivity.class);
        assertEquals("Mathematics", materials.txtTitle.getText().toString());
        // Pages hold up to ten materials. Page 1 gives 10, scrolling to the end adds the 2 of page
        // 2 for 12, and a further scroll asks for page 3, which is empty.
        waitFor("page 1", () -> materials.materials.size() == 10);
        RecyclerView list = materials.rvCategoryMaterial;
        assertEquals("Algebra Notes", text(row(list, 0), R.id.tvName));
        assertEquals("Algebra Notes for revision, with key points highlighted.", text(row(list, 0), R.id.tvDescription));
        scrollToEnd(list);
        waitFor("page 2", () -> materials.materials.size() == 12);
        assertEquals("Calculus Lecture", materials.materials.get(11).getTitle());
        scrollToEnd(list);
        // An empty page ends paging and the progress row goes away, so the adapter holds exactly
        // the 12 materials and no extra row.
        waitFor("the empty page 3", () -> !materials.adapter.showProgress);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Calculus Lecture", text(row(list, 11), R.id.tvName));
        // The no-data view stays hidden because earlier pages had items.
        assertEquals(View.GONE, materials.lynNoDataFound.getVisibility());
    }

    @Test
    public void emptyCategoryShowsNoDataViewAndNon2xxTheServerIssueDialog() {
        HomeActivity home = loggedIn();
        StudyMaterialFragment tab = studyTab(home);
        // Row 2 is a category with no materials, so page 1 is empty, the list hides and the
        // no-data view shows.
        click(row(tab.rvMyMaterial, 2));
        MaterialActivity chemistry = next(home, MaterialActivity.class);
        assertEquals("Chemistry", chemistry.txtTitle.getText().toString());
        waitFor("empty page 1", () -> chemistry.lynNoDataFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chemistry.rvCategoryMaterial.getVisibility());
        click(chemistry, R.id.ivBack);
        assertTrue(chemistry.isFinishing());

        // With the error prefix, the first page call fails, the Server Issue dialog shows and the
        // list stays empty.
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        click(row(tab.rvMyMaterial, 0));
        MaterialActivity maths = next(home, MaterialActivity.class);
        waitFor("server-issue dialog", () -> "Server Issue".equals(latestTitle()));
        assertEquals(0, maths.materials.size());
    }

    @Test
    public void pdfAndPptRowsDownloadAsTheirTitlesAndOpenThroughFileProvider() {
        grantStorage();
        MaterialActivity materials = openCategory(0, "Mathematics");
        waitFor("page 1", () -> materials.materials.size() == 10);
        RecyclerView list = materials.rvCategoryMaterial;

        // Tapping a row first shows the non-cancelable horizontal progress dialog. The file is
        // then saved in Download under the material's title plus its type's extension, and opened.
        click(row(list, 0));
        ProgressDialog progress = waitForProgress(() -> materials.progressDialog, null);
        assertEquals("Downloading ...", shadowOf(progress).getMessage().toString());
        Intent pdf = waitForStarted(materials);
        // Progress ends at 100 and the dialog is closed before the viewer starts.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        File pdfFile = new File(downloads(), "Algebra Notes.pdf");
        assertViewIntent(pdf, pdfFile, "application/pdf");
        // The saved file's length must equal the Content-Length served for the material's URL,
        // showing the whole file was written.
        assertEquals(bytes(materials.materials.get(0).getFilepath()), pdfFile.length());

        // The download button of another material: its own file.
        click(row(list, 1).findViewById(R.id.lldownload));
        // Each download makes a new progress dialog, so the wait passes only once the field holds
        // one other than the first.
        ProgressDialog pptProgress = waitForProgress(() -> materials.progressDialog, progress);
        Intent ppt = waitForStarted(materials);
        assertFalse(pptProgress.isShowing());
        File pptFile = new File(downloads(), "Algebra Slides.ppt");
        assertViewIntent(ppt, pptFile, "application/vnd.ms-powerpoint");
        assertNotEquals(pdf.getData(), ppt.getData());

        // A file already there opens at once, without a download.
        pdfFile.setLastModified(1_000_000L);
        // A marked modification time shows whether the file is written again. After a second of
        // looper time, a second tap must open the existing file with the same URI, leave the
        // progress dialog unchanged and keep the marked time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(row(list, 0));
        Intent again = waitForStarted(materials);
        assertEquals(pdf.getData(), again.getData());
        assertSame(pptProgress, materials.progressDialog);
        assertEquals(1_000_000L, pdfFile.lastModified());
    }

    @Test
    public void failedDownloadClosesTheProgressAndSaysSo() {
        grantStorage();
        MaterialActivity materials = openCategory(0, "Mathematics");
        waitFor("page 1", () -> materials.materials.size() == 10);
        click(materials, R.id.ivSearch);
        SearchActivity search = next(materials, SearchActivity.class);
        type(search, R.id.etSearch, "e");
        waitFor("matches", () -> search.searchResults.size() == 10);
        // Search results load first, then the server stops, so both the material row and the
        // search row download with no server.
        stopServer();
        click(row(materials.rvCategoryMaterial, 0));
        ProgressDialog progress = waitForProgress(() -> materials.progressDialog, null);
        waitFor("failure toast", () -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        assertNull(shadowOf(materials).getNextStartedActivity());
        // No partial file is left under the title's name.
        assertFalse(new File(downloads(), "Algebra Notes.pdf").exists());

        // The same from a search result.
        ShadowToast.reset();
        // The earlier failure toast was cleared so the wait below needs a new one. The search
        // screen lies behind the material screen, so its list is laid out before a row is looked
        // up.
        layout(search.rvSearch);
        click(row(search.rvSearch, 0));
        waitFor("failure toast", () -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(search.progressDialog.isShowing());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void storagePermissionAskedBeforeDownloadRefusalOffersSettingsAndCancel() {
        MaterialActivity materials = openCategory(0, "Mathematics");
        waitFor("page 1", () -> materials.materials.size() == 10);
        RecyclerView list = materials.rvCategoryMaterial;

        ProgressDialog previous = null;
        // The same denial is tried twice, once answered with Go To Settings and once with Cancel.
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            click(row(list, 0));
            // The progress dialog appears before the permission prompt, and a new one appears each
            // round, which is why the previous one is passed in.
            ProgressDialog progress = waitForProgress(() -> materials.progressDialog, previous);
            previous = progress;
            answerPermissionPrompt(materials, PackageManager.PERMISSION_DENIED);
            // On denial, the progress dialog closes and the Need Storage Permission dialog takes
            // its place.
            waitFor("permission dialog", () -> !progress.isShowing());
            assertFalse(progress.isShowing());
            assertEquals("Need Storage Permission", latestTitle());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Go To Settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            click(dialog.getButton(button));
            assertFalse(dialog.isShowing());
            Intent started = shadowOf(materials).getNextStartedActivity();
            if (button == DialogInterface.BUTTON_POSITIVE) {
                // Go To Settings opens this app's details page in system settings, addressed by
                // its package. Cancel only closes the dialog.
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
                assertEquals(Uri.fromParts("package", "in.avis", null), started.getData());
            } else {
                assertNull(started);
            }
        }
        // Neither refusal downloads anything.
        assertFalse(new File(downloads(), "Algebra Notes.pdf").exists());

        // Granted at the prompt: the download goes on and the file opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(row(list, 0));
        ProgressDialog progress = waitForProgress(() -> materials.progressDialog, previous);
        // With every permission granted at the prompt, the waiting download goes on without
        // another tap.
        answerPermissionPrompt(materials, PackageManager.PERMISSION_GRANTED);
        Intent pdf = waitForStarted(materials);
        assertViewIntent(pdf, new File(downloads(), "Algebra Notes.pdf"), "application/pdf");
        assertFalse(progress.isShowing());
    }

    @Test
    public void videoRowPlaysItsFileUnderItsTitle() {
        MaterialActivity materials = openCategory(0, "Mathematics");
        waitFor("page 1", () -> materials.materials.size() == 10);
        RecyclerView list = materials.rvCategoryMaterial;
        assertEquals("Algebra Lecture", text(row(list, 2), R.id.tvName));

        // Row 2 is a video, so tapping it opens the player, showing its title and playing the
        // material's file path as the media URI.
        click(row(list, 2));
        ExoPlayerActivity player = next(materials, ExoPlayerActivity.class);
        assertEquals("Algebra Lecture", player.txtTitle.getText().toString());
        MediaItem playing = player.playerView.getPlayer().getCurrentMediaItem();
        assertEquals(Uri.parse(materials.materials.get(2).getFilepath()), playing.playbackProperties.uri);
    }

    @Test
    public void searchLoadsMatchesFiltersByTypePagesAndOpensRows() {
        grantStorage();
        MaterialActivity materials = openCategory(0, "Mathematics");
        click(materials, R.id.ivSearch);
        SearchActivity search = next(materials, SearchActivity.class);
        RecyclerView list = search.rvSearch;

        // Search runs as text is typed. "e" matches 12 materials: 10 on page 1 and 2 more after
        // scrolling.
        type(search, R.id.etSearch, "e");
        waitFor("page 1 of matches", () -> search.searchResults.size() == 10);
        scrollToEnd(list);
        waitFor("page 2 of matches", () -> search.searchResults.size() == 12);

        // Each type button reloads the results with only that type, here 4 of each, checked by a
        // row's material type.
        click(search, R.id.rbVideo);
        waitFor("videos", () -> search.searchResults.size() == 4);
        assertEquals("video", search.searchResults.get(3).getMaterialType());
        click(search, R.id.rbppt);
        waitFor("slides", () -> search.searchResults.size() == 4 && "ppt".equals(search.searchResults.get(0).getMaterialType()));
        click(search, R.id.rbBook);
        waitFor("books", () -> search.searchResults.size() == 4 && "book".equals(search.searchResults.get(0).getMaterialType()));
        View geometry = row(list, 1);
        assertEquals("Geometry Notes", text(geometry, R.id.tvName));

        // A row downloads and opens as in the material list, named after its title.
        click(geometry);
        // A book row downloads and opens as a PDF, saved under its title with .pdf, just as a
        // material row does.
        Intent pdf = waitForStarted(search);
        assertViewIntent(pdf, new File(downloads(), "Geometry Notes.pdf"), "application/pdf");

        // Switching back to all types reloads page 1, which has 10 results.
        click(search, R.id.rbAll);
        waitFor("all matches", () -> search.searchResults.size() == 10);
        // An empty query clears the results and shows the no-data view instead of the list.
        type(search, R.id.etSearch, "");
        idle();
        assertEquals(0, search.searchResults.size());
        assertEquals(View.VISIBLE, search.lynNoDataFound.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void noInternetRetryReloadsTheSameMaterialsPage() {
        MaterialActivity materials = openCategory(0, "Mathematics");
        waitFor("page 1", () -> materials.materials.size() == 10);
        RecyclerView list = materials.rvCategoryMaterial;

        // The next-page call goes to an unreachable address and shows No Internet Connection.
        ApiClient.BASE_URL = "http://localhost:1/";
        scrollToEnd(list);
        waitFor("no-internet dialog", () -> "No Internet Connection".equals(latestTitle()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The retry resends the same page 2 request. The result is 12 items with "Calculus Slides"
        // at index 10, the first of page 2, rather than a repeat of page 1.
        ApiClient.BASE_URL = server().baseUrl();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("page 2 again", () -> materials.materials.size() == 12);
        assertEquals("Calculus Slides", materials.materials.get(10).getTitle());
    }

    // ---- helpers ----

    private static StudyMaterialFragment studyTab(HomeActivity home) {
        // Finds the tab by its fragment tag and waits until all four categories have arrived.
        StudyMaterialFragment tab = (StudyMaterialFragment) home.getSupportFragmentManager().findFragmentByTag("StudyMaterial");
        assertNotNull(tab);
        waitFor("categories", () -> tab.categories.size() == 4);
        return tab;
    }

    /** Logs in and taps the category row at the position on the study material tab. */
    private static MaterialActivity openCategory(int position, String title) {
        // Each call logs in afresh and asserts the row's name, so a wrong position fails here
        // instead of later.
        HomeActivity home = loggedIn();
        View row = row(studyTab(home).rvMyMaterial, position);
        assertEquals(title, text(row, R.id.tvName));
        click(row);
        return next(home, MaterialActivity.class);
    }

    /** The user answers Dexter's permission prompt, the same for all three permissions. */
    private static void answerPermissionPrompt(MaterialActivity materials, int result) {
        // The prompt appears as the library's own activity, started from the material screen, and
        // its last permission request is answered directly.
        DexterActivity dexter = next(materials, DexterActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        shadowOf(dexter).clearNextStartedActivities();
        // Every requested permission gets the same result, as if the user had answered them all
        // alike.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** The user scrolls the list to its end, once what is due has run (replies, layout). */
    private static void scrollToEnd(RecyclerView rv) {
        idle();
        // 100000 pixels goes past the end of any list here, so the last row shows and the next
        // page is requested.
        rv.scrollBy(0, 100_000);
    }

    /** The row on screen, after what is due has run (replies, layout). */
    private static View row(RecyclerView rv, int position) {
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // Fails with the position when that row is not laid out on screen.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /** The screen's download progress dialog, once it is another than {@code previous}. */
    private static ProgressDialog waitForProgress(Supplier<ProgressDialog> screen, ProgressDialog previous) {
        // Waits for a dialog other than previous, then checks that it is showing, not cancelable
        // and horizontal.
        waitFor("download progress dialog", () -> screen.get() != null && screen.get() != previous);
        assertTrue(ShadowDialog.getShownDialogs().contains(screen.get()));
        assertFalse(shadowOf(screen.get()).isCancelable());
        assertEquals(ProgressDialog.STYLE_HORIZONTAL, shadowOf(screen.get()).getProgressStyle());
        return screen.get();
    }

    /** The title of the dialog shown last, null if it has none. */
    private static String latestTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog and a dialog without a title both give null.
        CharSequence title = dialog == null ? null : shadowOf(dialog).getTitle();
        return title == null ? null : title.toString();
    }

    private static void assertViewIntent(Intent intent, File file, String type) {
        assertTrue(file + " missing", file.exists());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The URI must come from the app's FileProvider authority and end in the file's name. The
        // read grant lets the viewing app open it.
        assertEquals("in.avis.provider", intent.getData().getAuthority());
        assertEquals(file.getName(), intent.getData().getLastPathSegment());
        assertEquals(type, intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The size of the file the server serves at the URL. */
    private static long bytes(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Asking for identity encoding keeps the server from compressing the body, so
            // Content-Length is the file's own size.
            connection.setRequestProperty("Accept-Encoding", "identity");
            long length = connection.getContentLengthLong();
            connection.disconnect();
            return length;
        } catch (IOException e) {
            // Any connection failure fails the test as an assertion.
            throw new AssertionError(e);
        }
    }
}
