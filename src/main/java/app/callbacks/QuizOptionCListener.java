/*
 * Click handler for answer option C. It is bound to one question index when built, and each click
 * stores "C" as the chosen answer of that question in the quiz activity's list.
 */
package app.callbacks;

import android.view.View;

import com.belriza.avislearningapp.activity.QuizActivity;

public class QuizOptionCListener implements View.OnClickListener {
	public final QuizActivity quizActivity;
	public final int questionIndex;

	public QuizOptionCListener(QuizActivity quizActivity, int questionIndex) {
		this.quizActivity = quizActivity;
		this.questionIndex = questionIndex;
	}

	@Override
	public void onClick(View view) {
		quizActivity.questions.get(questionIndex).setSelected_ans("C");
	}
}
