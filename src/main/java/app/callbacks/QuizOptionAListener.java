/*
 * Click handler for answer option A. The question index is fixed at construction, and each click
 * records "A" as the selected answer for that question.
 */
package app.callbacks;

import android.view.View;

import com.belriza.avislearningapp.activity.QuizActivity;

public class QuizOptionAListener implements View.OnClickListener {
	public final QuizActivity quizActivity;
	public final int questionIndex;

	public QuizOptionAListener(QuizActivity quizActivity, int i) {
		this.quizActivity = quizActivity;
		this.questionIndex = i;
	}

	@Override
	public void onClick(View view) {
		quizActivity.questions.get(questionIndex).setSelected_ans("A");
	}
}
