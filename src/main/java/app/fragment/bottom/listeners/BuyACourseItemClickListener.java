/*
 * Turns a tap on a category row into a launch of CourceCategoryActivity, carrying the tapped
 * category's title and id as extras.
 */
package app.fragment.bottom.listeners;

import android.content.Intent;

import com.belriza.avislearningapp.activity.CourceCategoryActivity;
import com.belriza.avislearningapp.adapter.GetMaterialAdapter;
import com.belriza.avislearningapp.fragment.BottomFragment.BuyACourseFragment;

public class BuyACourseItemClickListener implements GetMaterialAdapter.OnItemClickListener {
    public final BuyACourseFragment buyACourseFragment;

    public BuyACourseItemClickListener(BuyACourseFragment buyACourseFragment) {
        this.buyACourseFragment = buyACourseFragment;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes straight into the fragment's categories, so the adapter's rows and that
        // list must stay in the same order; the title goes under the key courseName, which the
        // opened screen has to read by that exact name.
        String catName = buyACourseFragment.categories.get(position).getTitle();
        String catId = buyACourseFragment.categories.get(position).getCategoryId();

        Intent intent = new Intent(buyACourseFragment.getContext(), CourceCategoryActivity.class);
        intent.putExtra("courseName", catName);
        intent.putExtra("catId", catId);
        buyACourseFragment.startActivity(intent);
    }
}
