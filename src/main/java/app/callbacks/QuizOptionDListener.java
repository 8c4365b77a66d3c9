/*
 * Click handler for answer option D. The question index is fixed when the handler is made, and
 * each click sets that question's selected answer to "D".
 */
package app.callbacks;

import android.view.View;

import com.belriza.avislearningapp.activity.QuizActivity;

public class QuizOptionDListener implements View.OnClickListener {
	public final QuizActivity quizActivity;
	public final int questionIndex;

	public QuizOptionDListener(QuizActivity quizActivity, int i) {
		this.quizActivity = quizActivity;
		this.questionIndex = i;
	}

	@Override
	public void onClick(View view) {
		quizActivity.questions.get(questionIndex).setSelected_ans("D");
	}
}
