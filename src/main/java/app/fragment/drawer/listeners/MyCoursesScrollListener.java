/*
 * Drives endless scrolling on the my courses list: the base class, fed by the given
 * LinearLayoutManager, calls onLoadMore, and this forwards to the fragment's static retryLoad.
 */
package app.fragment.drawer.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.avislearningapp.fragment.navigationdrawer.MyCourcesFragment;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;

public class MyCoursesScrollListener extends EndlessRecyclerViewScrollListener {
    public final MyCourcesFragment myCoursesFragment;

    public MyCoursesScrollListener(MyCourcesFragment myCoursesFragment, LinearLayoutManager lm) {
        super(lm);
        this.myCoursesFragment = myCoursesFragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Requests the page after the one reported, so page 2 becomes a load of page 3; the
        // fragment is passed in because retryLoad is static.
        MyCourcesFragment.retryLoad(myCoursesFragment, page + 1);
    }
}
