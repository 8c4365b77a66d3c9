/*
 * Click handler for answer option B. Its question index is set once at construction, and every
 * click marks "B" as that question's selected answer.
 */
package app.callbacks;

import android.view.View;

import com.belriza.avislearningapp.activity.QuizActivity;

public class QuizOptionBListener implements View.OnClickListener {
		public final QuizActivity quizActivity;
		public final int questionIndex;

		public QuizOptionBListener(QuizActivity quizActivity, int i) {
	this.quizActivity = quizActivity;
	this.questionIndex = i;
}

	@Override
	public void onClick(View view) {
	quizActivity.questions.get(questionIndex).setSelected_ans("B");
	}
	}
