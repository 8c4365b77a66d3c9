/*
 * Keeps the workshop fragment's pager in step with its TabLayout: choosing a tab moves viewPager
 * to the page at the same index, while unselect and reselect change nothing.
 */
package app.fragment.drawer.listeners;

import com.google.android.material.tabs.TabLayout;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyWorkshopFragment;

public class MyWorkshopTabListener implements TabLayout.OnTabSelectedListener {
    public final MyWorkshopFragment myWorkshopFragment;

    public MyWorkshopTabListener(MyWorkshopFragment myWorkshopFragment) {
        this.myWorkshopFragment = myWorkshopFragment;
    }

    /**
     * Assumes tabs and pager pages share index order, so the third tab, position 2, shows page 2;
     * viewPager must already be set when the first tab event arrives.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Show the page that belongs to the chosen tab
        myWorkshopFragment.viewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Required empty implementation
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Required empty implementation
    }
};
