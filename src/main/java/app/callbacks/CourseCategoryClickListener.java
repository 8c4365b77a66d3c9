/*
 * Listener for course clicks in the category adapter; it stores the category activity and defines
 * nothing beyond its constructor.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.CourceCategoryActivity;
import com.belriza.avislearningapp.adapter.CourceCategoryAdapter;

public class CourseCategoryClickListener implements CourceCategoryAdapter.OnCourseClickListener {

    public final CourceCategoryActivity activity;

    public CourseCategoryClickListener(final CourceCategoryActivity activity) {
        this.activity = activity;
    }
}
