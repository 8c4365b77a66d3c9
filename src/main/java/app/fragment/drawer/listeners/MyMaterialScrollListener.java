/*
 * Drives endless scrolling on the my material list: the base class watches the given
 * LinearLayoutManager and calls onLoadMore, which forwards to the fragment's static retryLoad.
 */
package app.fragment.drawer.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.avislearningapp.fragment.navigationdrawer.MyMaterialFragment;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;

public class MyMaterialScrollListener extends EndlessRecyclerViewScrollListener {
    public final MyMaterialFragment myMaterialFragment;

    public MyMaterialScrollListener(MyMaterialFragment myMaterialFragment, LinearLayoutManager lm) {
        super(lm);
        this.myMaterialFragment = myMaterialFragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Asks for one page past the reported one, so page 4 turns into a load of page 5;
        // retryLoad is static, so the fragment is passed in explicitly.
        MyMaterialFragment.retryLoad(myMaterialFragment, page + 1);
    }
}
