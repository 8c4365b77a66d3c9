/*
 * Covers the quiz: three ways to start it (drawer, My Courses row, course receipt), paging of
 * questions in tens, the score screen and the answer review. Each test reaches `QuizActivity` by
 * tapping through screens, waits for the questions to load into `llQuestionContainer`, and selects
 * answers by tapping radio buttons. `buttons` reduces the Next, Submit and Previous visibilities
 * to three letters, so each page's state fits in one assertion. `answeredAndSubmitted` gives the
 * result and review tests one fixed set of answers, and the last test points the shared
 * `ApiClient.BASE_URL` at bad addresses to force the error dialogs.
 */
package com.belriza.avislearningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.avislearningapp.activity.HomeActivity;
import com.belriza.avislearningapp.activity.MyCourseDetailActivity;
import com.belriza.avislearningapp.activity.QuizActivity;
import com.belriza.avislearningapp.activity.ResultActivity;
import com.belriza.avislearningapp.activity.ViewResultActivity;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyCourcesFragment;
import com.belriza.avislearningapp.utils.ApiClient;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import in.avis.R;

/** Issue 12: the quiz (started from its three entries), its score and the answer review. */
public class QuizTest extends AppTest {

    /**
     * The first question on page 1.
     */
    private static final String FIRST = "What is 7 x 8?";
    /**
     * The first question on page 2, since each page holds ten.
     */
    private static final String ELEVENTH = "What is the boiling point of water at sea level in Celsius?";

    /** Opens a drawer item as a tap on it does. */
    private static void drawer(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Lets the navigation run before the test reads the new screen.
        idle();
    }

    /** The drawer's Quiz screen, its Start button, and the quiz screen it opens. */
    private static QuizActivity quizFromDrawer(HomeActivity home) {
        drawer(home, R.id.nav_quiz);
        // The drawer's quiz screen has a Start button, which opens a separate quiz activity.
        click(home, R.id.btnStart);
        return next(home, QuizActivity.class);
    }

    private static QuizActivity loaded(QuizActivity quiz) {
        // Questions arrive from the server, so the test waits for at least one view.
        waitFor("questions", () -> quiz.llQuestionContainer.getChildCount() > 0);
        return quiz;
    }

    private static View question(QuizActivity quiz, int onPage) {
        // Indexed within the current page only: 0 on page 2 is question 11.
        return quiz.llQuestionContainer.getChildAt(onPage);
    }

    private static boolean checked(View parent, int id) {
        return ((RadioButton) parent.findViewById(id)).isChecked();
    }

    /** Next / Submit / Previous visibility, as "VGI" letters (Visible, Gone, Invisible). */
    private static String buttons(QuizActivity quiz) {
        // Visibility constants divided by 4 give the index: VISIBLE 0 gives V, INVISIBLE 4 gives
        // 1, I, GONE 8 gives 2, G.
        String letters = "VIG";
        return "" + letters.charAt(quiz.btnNext.getVisibility() / 4) + letters.charAt(quiz.btnSubmit.getVisibility() / 4)
                + letters.charAt(quiz.btnPrevious.getVisibility() / 4);
    }

    @Test
    public void startsFromDrawerMyCoursesRowAndReceipt() {
        HomeActivity home = loggedIn();
        assertEquals(FIRST, text(question(loaded(quizFromDrawer(home)), 0), R.id.tvQuestion));

        drawer(home, R.id.nav_my_cources);
        // Reached through the fragment's static instance; the row appears only after the list
        // loads and is laid out.
        RecyclerView rv = MyCourcesFragment.instance.rvmyCourse;
        waitFor("the purchased course row", () -> {
            layout(rv);
            return rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.btnStartQuiz) != null;
        });
        View row = rv.getChildAt(0);
        click(row.findViewById(R.id.btnStartQuiz));
        assertEquals(FIRST, text(question(loaded(next(home, QuizActivity.class)), 0), R.id.tvQuestion));

        // Tapping the same row opens the course receipt, whose own Start Quiz button is visible.
        click(row.findViewById(R.id.llitem));
        MyCourseDetailActivity receipt = next(home, MyCourseDetailActivity.class);
        assertEquals(View.VISIBLE, receipt.btnStartQuiz.getVisibility());
        click(receipt.btnStartQuiz);
        assertEquals(FIRST, text(question(loaded(next(receipt, QuizActivity.class)), 0), R.id.tvQuestion));
    }

    @Test
    public void pagesOfTenKeepChoicesAndSubmitOpensResult() {
        QuizActivity quiz = loaded(quizFromDrawer(loggedIn()));
        assertEquals(10, quiz.llQuestionContainer.getChildCount());
        // 12 questions give two pages; Previous is only hidden on page 1, not gone.
        assertEquals("VGI", buttons(quiz)); // 12 questions: page 1 of 2 offers Next only
        click(question(quiz, 0).findViewById(R.id.rbAnswer2));

        click(quiz.btnNext);
        // 12 minus 10 leaves two questions on page 2.
        assertEquals(2, quiz.llQuestionContainer.getChildCount());
        assertEquals(ELEVENTH, text(question(quiz, 0), R.id.tvQuestion));
        assertEquals("GVV", buttons(quiz)); // last page: Submit and Previous
        click(question(quiz, 0).findViewById(R.id.rbAnswer4));

        click(quiz.btnPrevious);
        assertEquals(FIRST, text(question(quiz, 0), R.id.tvQuestion));
        // The page 1 choice is still selected after going back.
        assertTrue(checked(question(quiz, 0), R.id.rbAnswer2));
        assertEquals("VGI", buttons(quiz)); // Next is back after Previous from the last page

        click(quiz.btnNext);
        assertTrue(checked(question(quiz, 0), R.id.rbAnswer4));
        // Only the chosen answer is selected; the others stay unchecked.
        assertFalse(checked(question(quiz, 0), R.id.rbAnswer1));

        click(quiz.btnSubmit);
        next(quiz, ResultActivity.class);
        // Submitting opens the result and closes the quiz.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void tenQuestionsOrFewerOfferSubmitAndNoneShowsTheNoDataView() {
        // Keeps only the first ten questions on the server, so everything fits on one page.
        server().keepFirst("mcq", 10);
        HomeActivity home = loggedIn();
        QuizActivity quiz = loaded(quizFromDrawer(home));
        assertEquals(10, quiz.llQuestionContainer.getChildCount());
        assertEquals("GVI", buttons(quiz)); // one page: Submit only

        // With no questions, the list is hidden and the no-data view shows.
        server().keepFirst("mcq", 0);
        QuizActivity empty = quizFromDrawer(home);
        waitFor("the no-data view", () -> empty.lynNoDataFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.rvQuiz.getVisibility());
    }

    /** Q1 right (B), Q2 wrong (B, right is A), Q11 right (A), the rest unanswered; submitted. */
    private static ResultActivity answeredAndSubmitted() {
        QuizActivity quiz = loaded(quizFromDrawer(loggedIn()));
        click(question(quiz, 0).findViewById(R.id.rbAnswer2));
        // The second question gets B, a wrong answer.
        click(question(quiz, 1).findViewById(R.id.rbAnswer2));
        click(quiz.btnNext);
        click(question(quiz, 0).findViewById(R.id.rbAnswer1));
        click(quiz.btnSubmit);
        return next(quiz, ResultActivity.class);
    }

    @Test
    public void resultShowsRightWrongAndUnansweredOfTotal() {
        ResultActivity result = answeredAndSubmitted();
        // Right, wrong and unanswered always add up to the total: 2 + 1 + 9 = 12.
        assertEquals("2/12", text(result.getWindow().getDecorView(), R.id.tvRightAns));
        assertEquals("1/12", text(result.getWindow().getDecorView(), R.id.tvWrongAnswer));
        assertEquals("9/12", text(result.getWindow().getDecorView(), R.id.tvNonSelectedAns));
    }

    @Test
    public void viewResultMarksChoiceAndRightAnswerInGreenOrRed() {
        ResultActivity result = answeredAndSubmitted();
        click(result, R.id.btnViewResult);
        ViewResultActivity review = next(result, ViewResultActivity.class);
        RecyclerView rv = review.rvViewResult;
        // One review row per question, answered or not.
        assertEquals(12, rv.getAdapter().getItemCount());
        layout(rv);
        int green = ContextCompat.getColor(review, R.color.green);
        int red = ContextCompat.getColor(review, R.color.red);

        View right = rv.getChildAt(0);
        assertEquals(FIRST, text(right, R.id.tvQuestion));
        assertEquals("56", text(right, R.id.rbAnswer2));
        assertTrue(checked(right, R.id.rbAnswer2));
        assertEquals("B", text(right, R.id.tvRightAns));
        // The right answer is shown in green when the choice matches it.
        assertEquals(green, ((TextView) right.findViewById(R.id.tvRightAns)).getCurrentTextColor());

        View wrong = rv.getChildAt(1);
        assertTrue(checked(wrong, R.id.rbAnswer2));
        assertFalse(checked(wrong, R.id.rbAnswer1));
        assertEquals("A", text(wrong, R.id.tvRightAns));
        // A wrong choice keeps its selection; the right letter is shown in red.
        assertEquals(red, ((TextView) wrong.findViewById(R.id.tvRightAns)).getCurrentTextColor());

        View unanswered = rv.getChildAt(2);
        for (int id : new int[] {R.id.rbAnswer1, R.id.rbAnswer2, R.id.rbAnswer3, R.id.rbAnswer4}) {
            assertFalse(checked(unanswered, id));
        }
        // With nothing chosen, the right answer is also shown in red.
        assertEquals(red, ((TextView) unanswered.findViewById(R.id.tvRightAns)).getCurrentTextColor());
    }

    @Test
    public void noInternetRetriesAndServerErrorShowsIssueDialog() {
        HomeActivity home = loggedIn();
        ApiClient.BASE_URL = "http://localhost:1/";
        QuizActivity offline = quizFromDrawer(home);
        waitFor("no-internet dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "No Internet Connection".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        // Nothing is shown until Retry succeeds.
        assertEquals(0, offline.llQuestionContainer.getChildCount());
        ApiClient.BASE_URL = server().baseUrl();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        loaded(offline);
        // Retry against the working server loads all twelve questions.
        assertEquals(12, offline.questions.size());
        assertEquals(FIRST, text(question(offline, 0), R.id.tvQuestion));

        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        // The drawer's quiz screen is still open, so Start is tapped again on it.
        click(home, R.id.btnStart);
        QuizActivity failing = next(home, QuizActivity.class);
        waitFor("server-issue dialog", () -> "Server Issue".equals(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        assertEquals(0, failing.llQuestionContainer.getChildCount());
        // A server error shows neither questions nor the no-data view.
        assertEquals(View.GONE, failing.lynNoDataFound.getVisibility());
    }
}
