/*
 * Shows the user's workshops in two tabs, Purchase and Uploaded, over a ViewPager whose pages come
 * from PurchaseUploadPagerAdapter. An add menu item opens UploadWorkShopActivity. Page swipes move
 * the selected tab through TabLayoutOnPageChangeListener, and tab selections go to
 * MyWorkshopTabListener.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.belriza.avislearningapp.activity.UploadWorkShopActivity;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.ui.PurchaseUploadPagerAdapter;
import app.fragment.drawer.listeners.MyWorkshopMaintenanceListener;
import app.fragment.drawer.listeners.MyWorkshopTabListener;

import in.avis.R;

public class MyWorkshopFragment extends Fragment
{
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    public MyWorkshopFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View fView = inflater.inflate(R.layout.fragment_my_workshop, container, false);
        ButterKnife.bind(this, fView);
        new LoadingView(getContext());
        new ServerErrorDailog(getContext(), new MyWorkshopMaintenanceListener(this));
        setHasOptionsMenu(true);


        // Tabs are added before the adapter is built, because the adapter is given
        // tabLayout.getTabCount(), which is 2 here.
        tabLayout.addTab(tabLayout.newTab().setText("Purchase"));
        tabLayout.addTab(tabLayout.newTab().setText("Uploaded"));

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        PurchaseUploadPagerAdapter purchaseUploadPagerAdapter = new PurchaseUploadPagerAdapter(getContext(), getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(purchaseUploadPagerAdapter);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Keeps the selected tab in step with the page the user swipes to.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new MyWorkshopTabListener(this));

        return fView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.home, menu);
        MenuItem item = menu.getItem(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {

        switch (menuItem.getItemId())
        {
            case R.id.add:

                Intent intent = new Intent(getContext(), UploadWorkShopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Started without asking for a result, unlike the materials screen, so nothing
                // here reloads after an upload.
                startActivity(intent);

                return true;


            default:
                return false;
        }
    }
}
