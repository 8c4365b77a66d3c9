package app.fragment.drawer.listeners;

import com.google.android.material.tabs.TabLayout;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyWorkshopFragment;

public class MyWorkshopTabListener implements TabLayout.d_2 {
    public final MyWorkshopFragment myWorkshopFragment;

    public MyWorkshopTabListener(MyWorkshopFragment myWorkshopFragment) {
        this.myWorkshopFragment = myWorkshopFragment;
    }

    /**
     * The tab's position is used as the page index, so tabs and pager pages must stay in the same
     * order.
     */
    @Override
    public void c(TabLayout.g_2 tab) {
        // Show the page that belongs to the chosen tab
        myWorkshopFragment.viewPager.setCurrentItem(tab.d);

    }

    @Override
    public void a(TabLayout.g_2 tab) {
        // Required empty implementation
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        // Required empty implementation
    }
};
