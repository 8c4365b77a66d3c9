/*
 * Tests buying a course through the Buy a course tab, a category's paged course list, course
 * detail, checkout with payment and the My Courses drawer screen, all driven by clicks on
 * activities started one from another. Failure paths come from pointing ApiClient.BASE_URL at a
 * port that refuses connections (no internet) or at a path under the server that does not exist
 * (an unusable reply), then restoring it; AppTest resets the URL and reseeds the server before
 * each test. The helpers at the end lay lists out so their rows bind, find rows by adapter
 * position and find the message dialog shown last.
 */
package com.belriza.avislearningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.avislearningapp.activity.CheckoutActivity;
import com.belriza.avislearningapp.activity.CourceCategoryActivity;
import com.belriza.avislearningapp.activity.CourceNameActivity;
import com.belriza.avislearningapp.activity.HomeActivity;
import com.belriza.avislearningapp.activity.MyCourseDetailActivity;
import com.belriza.avislearningapp.activity.QuizActivity;
import com.belriza.avislearningapp.fragment.BottomFragment.BuyACourseFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyCourcesFragment;
import com.belriza.avislearningapp.utils.ApiClient;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import e.h.a.d_2;
import in.avis.R;

/** Buy a course tab, course detail, checkout and Paytm payment, My Courses. */
public class CourseCheckoutTest extends AppTest {

    /**
     * Text of the message dialog that checkout shows once a paid order is stored.
     */
    private static final String ORDER_PLACED = "Payment successful, your order is placed";

    @Test
    public void buyACourseTabListsTheCategoryCoursesAndOpensOne() {
        CourceCategoryActivity maths = openCategory(loggedIn(), 0, "Mathematics");
        assertEquals("Mathematics", maths.txtTitle.getText().toString());
        View algebra = row(laidOut(maths.rvCourseCategory), 0);
        assertEquals("Algebra Basics", text(algebra, R.id.tvName));
        assertEquals("A", text(algebra, R.id.tvFirstLetter));
        // Fees of 1000 plus 18% tax (1000 * 0.18 = 180) give 1180.0; the list row adds "Duration"
        // after the months, and the detail screen does not.
        assertEquals("₹1180.0(₹1000 fees + 18% gov. tax)", text(algebra, R.id.tvPrice));
        assertEquals("3 Months Duration", text(algebra, R.id.tvCourseDuration));
        assertEquals("Yes", text(algebra, R.id.tvQuiz));
        assertEquals("A complete course on algebra basics.", text(algebra, R.id.tvShortDiscription));
        // Row 1, Geometry Essentials, has no quiz, which is why its Start Quiz button is hidden
        // after purchase.
        assertEquals("No", text(row(maths.rvCourseCategory, 1), R.id.tvQuiz));

        click(algebra.findViewById(R.id.llitem));
        CourceNameActivity detail = next(maths, CourceNameActivity.class);
        assertEquals("Algebra Basics", detail.tvTitle.getText().toString());
        assertEquals("₹1180.0(₹1000 fees + 18% gov. tax)", detail.tvPrice.getText().toString());
        assertEquals("Yes", detail.tvQuiz.getText().toString());
        assertEquals("3 Months", detail.tvCourseDuration.getText().toString());
        assertTrue(detail.tvDiscription.getText().toString().startsWith("Algebra Basics covers the whole syllabus"));
    }

    @Test
    public void buyOpensCheckoutForTheCourseFromTheListAndFromItsDetail() {
        HomeActivity home = loggedIn();
        CourceCategoryActivity maths = openCategory(home, 0, "Mathematics");
        click(row(laidOut(maths.rvCourseCategory), 0).findViewById(R.id.btnbuy));
        CheckoutActivity algebra = next(maths, CheckoutActivity.class);
        assertEquals("Algebra Basics", text(algebra, R.id.tvName));
        assertTrue(text(algebra, R.id.tvDescription).startsWith("Algebra Basics covers the whole syllabus"));
        assertEquals("₹1000", text(algebra, R.id.tvPrice));
        assertEquals("(18%) : ", text(algebra, R.id.tvGSTPercentage));
        assertEquals("₹180.0", text(algebra, R.id.tvGST));
        assertEquals("₹1180.0", text(algebra, R.id.tvPayableAmount));
        assertEquals(View.VISIBLE, algebra.llDurationOfCourse.getVisibility());
        assertEquals("3 Months", text(algebra, R.id.tvDurationOfCourse));
        assertEquals("1", algebra.itemId);

        // Course 2 of category 1: the detail screen's Buy must name the course, not its category.
        CheckoutActivity geometry = checkoutFromDetail(maths, 1);
        assertEquals("Geometry Essentials", text(geometry, R.id.tvName));
        assertEquals("₹800", text(geometry, R.id.tvPrice));
        // Fees of 800: 18% gives 144.0 tax and 944.0 payable.
        assertEquals("₹144.0", text(geometry, R.id.tvGST));
        assertEquals("₹944.0", text(geometry, R.id.tvPayableAmount));
        assertEquals("2 Months", text(geometry, R.id.tvDurationOfCourse));
        assertEquals("2", geometry.itemId);
    }

    @Test
    public void payStoresTheCourseOnlyWhenPaytmAnswersPaid() {
        HomeActivity home = loggedIn();
        CheckoutActivity checkout = checkoutFromDetail(openCategory(home, 0, "Mathematics"), 1);

        // While the paid answer is off, the payment ends with a toast and no order-placed dialog.
        click(checkout, R.id.btnPayNow);
        waitFor("unpaid answer", () -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(latestMessageDialog());

        d_2.setTestAnswerPaid(true);
        click(checkout, R.id.btnPayNow);
        waitFor("order placed", () -> latestMessageDialog() != null);
        assertEquals(ORDER_PLACED, shadowOf(latestMessageDialog()).getMessage().toString());

        // Newest first: the new course over the seeded one, and nothing from the unpaid attempt.
        MyCourcesFragment mine = myCourses(home);
        assertEquals(2, mine.adapter.getItemCount());
        View geometry = row(mine.rvmyCourse, 0);
        assertEquals("Geometry Essentials", text(geometry, R.id.tvName));
        assertEquals("944.0", text(geometry, R.id.tvAmount));
        // Geometry has no quiz, so its Start Quiz button is hidden.
        assertEquals(View.GONE, geometry.findViewById(R.id.btnStartQuiz).getVisibility());
        assertEquals("Algebra Basics", text(row(mine.rvmyCourse, 1), R.id.tvName));
    }

    @Test
    public void myCoursesListsThePurchaseAndOpensItsDetailAndQuiz() {
        HomeActivity home = loggedIn();
        MyCourcesFragment mine = myCourses(home);
        // The seeded user starts with one purchase.
        assertEquals(1, mine.adapter.getItemCount());
        View algebra = row(mine.rvmyCourse, 0);
        assertEquals("Algebra Basics", text(algebra, R.id.tvName));
        assertEquals("A", text(algebra, R.id.tvFirstLetter));
        assertEquals("1180.0", text(algebra, R.id.tvAmount));
        assertEquals("3 Months", text(algebra, R.id.tvCourseDuration));
        assertEquals("A complete course on algebra basics.", text(algebra, R.id.tvShortDescription));
        assertTrue(text(algebra, R.id.tvPurchasedDate).contains("2024"));

        click(algebra.findViewById(R.id.llitem));
        MyCourseDetailActivity detail = next(home, MyCourseDetailActivity.class);
        assertEquals("Student One", text(detail, R.id.tvFullName));
        assertEquals(EMAIL, text(detail, R.id.tvEmail));
        // Subtotal, 18% tax and total of the seeded order: 1000 + 180.0 = 1180.0.
        assertEquals("1000", text(detail, R.id.tvSubTotal));
        assertEquals("180.0(18%)", text(detail, R.id.tvTaxAmount));
        assertEquals("1180.0", text(detail, R.id.tvTotalAmount));
        assertEquals("TXN1001", text(detail, R.id.tvTxnId));
        assertEquals("paytm", text(detail, R.id.tvPaymentBy));
        assertEquals("paid", text(detail, R.id.tvPaymentStatus));
        assertEquals("completed", text(detail, R.id.tvOrderStatus));
        assertEquals("Algebra Basics", text(detail, R.id.tvCourseTitle));
        assertEquals("1000", text(detail, R.id.tvCourseAmount));
        assertEquals(View.VISIBLE, detail.btnStartQuiz.getVisibility());

        click(detail, R.id.btnStartQuiz);
        QuizActivity quiz = next(detail, QuizActivity.class);
        // The quiz loads its questions after it starts; 12 is the seeded count for this course.
        waitFor("questions", () -> quiz.questions.size() == 12);
    }

    @Test
    public void courseListPagesToItsEndAndAnEmptyCategoryShowsNoData() {
        HomeActivity home = loggedIn();
        CourceCategoryActivity maths = openCategory(home, 0, "Mathematics");
        // At a height of 200 pixels, scrolling far down reaches the last row, so the scroll
        // listener asks for page 2 and the list grows from 10 to 11 courses.
        laidOut(maths.rvCourseCategory, 200).scrollBy(0, 100_000);
        waitFor("page 2", () -> maths.courses.size() == 11);
        // A second scroll asks for page 3, which comes back empty; the adapter then drops its
        // progress row and the list keeps 11 courses.
        laidOut(maths.rvCourseCategory, 200).scrollBy(0, 100_000);
        waitFor("the empty page 3", () -> !maths.adapter.showProgress);
        assertEquals(11, maths.adapter.getItemCount());
        // Laid out again at full height so that row 10, the last course, is bound.
        assertEquals("Mental Arithmetic", text(row(laidOut(maths.rvCourseCategory), 10), R.id.tvName));
        assertEquals(View.GONE, maths.lyNoDataFound.getVisibility());

        // Category 3 has no courses, so openCategory does not wait for a first page, and the empty
        // answer shows the no-data view.
        CourceCategoryActivity english = openCategory(home, 3, "English");
        waitFor("no data", () -> english.lyNoDataFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, english.rvCourseCategory.getVisibility());
    }

    @Test
    public void myCoursesOfAUserWithoutPurchasesShowsNoData() {
        // A seeded user with no purchases; the myCourses helper is not used because it waits for a
        // non-empty list.
        HomeActivity home = logIn(startApp(), "reader@example.com", "secret3");
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_my_cources, 0);
        idle();
        MyCourcesFragment mine = screen(home);
        waitFor("no data", () -> mine.lynNoDataFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.rvmyCourse.getVisibility());
    }

    @Test
    public void courseListOffersRetryWithoutInternetAndReportsAServerIssue() {
        HomeActivity home = loggedIn();
        // Opened while the server is still reachable, so its four categories load before the URL
        // is broken.
        buyTab(home);
        // Port 1 refuses the connection, which the app reports as no internet.
        ApiClient.BASE_URL = "http://localhost:1/";
        CourceCategoryActivity maths = openCategory(home, 0, "Mathematics");
        AlertDialog offline = waitForDialog("No Internet Connection");
        // The screen passes an application context, and dialogContext falls back to the activity
        // resumed last, which is the category screen.
        assertSame("shown on the screen, though handed the application context", maths, activityOf(offline));
        assertEquals(0, maths.courses.size());
        ApiClient.BASE_URL = server().baseUrl();
        // Retry, with the URL restored, asks for page 1 again and fills the list with 10 courses.
        click(offline.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("page 1 on retry", () -> maths.courses.size() == 10);

        // A path that does not exist: the reply is not one the app can use, so it shows Server
        // Issue.
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        // Laying the list out lets its scroll listener ask for page 2, now against the broken
        // path, while the 10 courses already shown stay.
        laidOut(maths.rvCourseCategory);
        waitForDialog("Server Issue");
        assertEquals(10, maths.courses.size());
    }

    @Test
    public void checkoutReportsChecksumFailuresAndRetriesThePaymentWithoutInternet() {
        HomeActivity home = loggedIn();
        CheckoutActivity checkout = checkoutFromDetail(openCategory(home, 0, "Mathematics"), 1);
        ApiClient.BASE_URL = "http://localhost:1/";
        click(checkout, R.id.btnPayNow);
        // With no connection the checksum request fails with a toast before any payment starts.
        waitFor("offline checksum", () -> "Check Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        click(checkout, R.id.btnPayNow);
        // Against the broken path the checksum request gets an unusable reply.
        waitFor("no checksum", () -> "Check sum generate failed".equals(ShadowToast.getTextOfLatestToast()));

        // The checksum comes, then the connection goes before the paid order is sent.
        ApiClient.BASE_URL = server().baseUrl();
        d_2.setTestAnswerPaid(true);
        idle();
        checkout.findViewById(R.id.btnPayNow).performClick(); // no idling: the reply must wait in the queue
        // Stops as soon as the checksum reply has been handled, so the order request that follows
        // is made only after the URL is broken below.
        runUntil("checksum", () -> checkout.paymentService != null);
        ApiClient.BASE_URL = "http://localhost:1/";
        AlertDialog offline = waitForDialog("No Internet Connection");
        assertSame("shown on the screen, though handed the application context", checkout, activityOf(offline));
        ApiClient.BASE_URL = server().baseUrl();
        // Retry, with the URL restored, sends the paid order again, and this time it is stored.
        click(offline.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("order placed", () -> latestMessageDialog() != null);
        assertEquals(ORDER_PLACED, shadowOf(latestMessageDialog()).getMessage().toString());

        // A paid order that gets a reply the app cannot read: the server-issue dialog.
        idle();
        checkout.findViewById(R.id.btnPayNow).performClick(); // the checksum call goes to the server
        // Switched right after the click, so the requests that follow the checksum reply meet the
        // broken path.
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        waitForDialog("Server Issue");
        ApiClient.BASE_URL = server().baseUrl();

        MyCourcesFragment mine = myCourses(home);
        // Still two rows: the order that ended in the Server Issue dialog was not stored.
        assertEquals(2, mine.adapter.getItemCount());
        assertEquals("Geometry Essentials", text(row(mine.rvmyCourse, 0), R.id.tvName));
    }

    // ---- helpers ----

    private static BuyACourseFragment buyTab(HomeActivity home) {
        // The bottom-bar item swaps in the Buy a course fragment under the tag looked up below.
        click(home.findViewById(R.id.buy_course));
        BuyACourseFragment tab = (BuyACourseFragment) home.getSupportFragmentManager().findFragmentByTag("BuyACourse");
        assertNotNull(tab);
        // The seed data has four categories; Mathematics is row 0 and English is row 3.
        waitFor("categories", () -> tab.categories.size() == 4);
        return tab;
    }

    /** Taps the category row on the Buy a course tab; Mathematics waits for its first page. */
    private static CourceCategoryActivity openCategory(HomeActivity home, int position, String title) {
        View row = row(laidOut(buyTab(home).rvPreparationCource), position);
        assertEquals(title, text(row, R.id.tvName));
        click(row);
        CourceCategoryActivity courses = next(home, CourceCategoryActivity.class);
        // Only Mathematics has courses, and only a working URL can bring them; in every other case
        // the caller waits for what it expects.
        if (position == 0 && ApiClient.BASE_URL.equals(server().baseUrl())) {
            waitFor("page 1", () -> courses.courses.size() == 10);
        }
        return courses;
    }

    private static CheckoutActivity checkoutFromDetail(CourceCategoryActivity courses, int position) {
        click(row(laidOut(courses.rvCourseCategory), position).findViewById(R.id.llitem));
        CourceNameActivity detail = next(courses, CourceNameActivity.class);
        // The detail screen's own Buy button, not the one on the list row.
        click(detail, R.id.btnbuy);
        return next(detail, CheckoutActivity.class);
    }

    /** Opens My Courses from the drawer and waits until its list has ended (an empty page). */
    private static MyCourcesFragment myCourses(HomeActivity home) {
        // The drawer item navigates inside the nav host, so the screen is found there and not by
        // tag.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_my_cources, 0);
        idle();
        MyCourcesFragment mine = screen(home);
        waitFor("my courses", () -> !mine.courses.isEmpty());
        // The first layout lets the list ask for its next page; once the loader row is gone the
        // empty last page has come back, and the second layout binds the final rows.
        laidOut(mine.rvmyCourse);
        waitFor("end of my courses", () -> !mine.adapter.showLoader);
        laidOut(mine.rvmyCourse);
        return mine;
    }

    @SuppressWarnings("unchecked")
    private static <T> T screen(HomeActivity home) {
        // The nav host's primary navigation fragment is the destination now shown.
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The latest dialog if it is a shown message dialog (not the loading view). */
    private static AlertDialog latestMessageDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ProgressDialog extends AlertDialog, so the loading view has to be excluded explicitly; a
        // dialog without a message is not counted either.
        return dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing()
                && shadowOf((AlertDialog) dialog).getMessage() != null ? (AlertDialog) dialog : null;
    }

    private static AlertDialog waitForDialog(String title) {
        waitFor(title, () -> latestMessageDialog() != null
                && title.equals(String.valueOf(shadowOf(latestMessageDialog()).getTitle())));
        // Returns the dialog that the condition just matched, since nothing runs on the looper in
        // between.
        return latestMessageDialog();
    }

    /** The activity a dialog was built on (a dialog needs one to show), or null. */
    private static Activity activityOf(Dialog dialog) {
        Context context = dialog.getContext();
        // A dialog may wrap its context, for example in a theme wrapper, so base contexts are
        // followed until an Activity or a non-wrapper is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Runs the main looper's due tasks one by one until the condition holds, leaving later ones queued. */
    private static void runUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Unlike idle, which runs every due task, this runs one task and then rechecks, so
            // tasks queued behind the awaited one stay unrun.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            } else {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // 1080 by 1920 pixels, a phone-sized screen.
        return laidOut(rv, 1920);
    }

    private static RecyclerView laidOut(RecyclerView rv, int height) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // Only rows that have been laid out have a view holder, hence the layout before each
        // lookup.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

}
