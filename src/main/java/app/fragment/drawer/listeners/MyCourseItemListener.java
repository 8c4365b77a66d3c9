/*
 * Gives MyCourseAdapter a course click listener bound to the my courses fragment, held in a public
 * final field for the listener's lifetime.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.adapter.MyCourseAdapter;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyCourcesFragment;

public class MyCourseItemListener implements MyCourseAdapter.OnCourseClickListener {
    public final MyCourcesFragment myCoursesFragment;

    public MyCourseItemListener(MyCourcesFragment myCoursesFragment) {
        this.myCoursesFragment = myCoursesFragment;
    }


}
