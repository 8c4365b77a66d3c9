/*
 * Hosts the home screen, a bottom navigation bar with four items: study material, buy a course,
 * live classes and workshops. Each item puts its tab fragment into the activity's nav_host
 * container and sets the action bar title. The public static currentTabTag records the selected
 * tab. Each selection looks up the fragment under that tag before adding a new one. The listener
 * reads fragmentManager, so showFragment must have run, or the restore branch must have set it,
 * before any item is tapped.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belriza.avislearningapp.fragment.BottomFragment.BuyACourseFragment;
import com.belriza.avislearningapp.fragment.BottomFragment.LiveClassesFragment;
import com.belriza.avislearningapp.fragment.BottomFragment.StudyMaterialFragment;
import com.belriza.avislearningapp.fragment.BottomFragment.WorkShopFragment;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.fragment.drawer.listeners.HomeMaintenanceListener;

import in.avis.R;

public class HomeFragment extends Fragment
{
    @BindView(R.id.bottomNavigation)
    public BottomNavigationView bottomNavigation;
    /**
     * Set by showFragment or by the restore branch in onCreateView; the navigation listener
     * assumes it is non-null.
     */
    public FragmentManager fragmentManager;
    /**
     * Static, so it holds one value per process and outlives any single HomeFragment; onCreateView
     * sets it back to StudyMaterial every time.
     */
    public static String currentTabTag = "StudyMaterial";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen before bottomNavigation is used below.
        ButterKnife.bind(this,fView);
        new LoadingView(getContext());
        new ServerErrorDailog(getContext(), new HomeMaintenanceListener(this));
        // Lets this fragment take part in the activity's options menu callbacks.
        setHasOptionsMenu(true);
        BottomNavigationMenuView menuView=(BottomNavigationMenuView)  bottomNavigation.getChildAt(0);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // Adds the StudyMaterialFragment on a first creation; after the screen is turned the
        // activity restores the one it had (showFragment uses add, not replace), and only the
        // fragment manager that the navigation listener reads is taken.
        if (savedInstanceState == null) {
            showFragment(new StudyMaterialFragment(),"StudyMaterial");
        } else {
            fragmentManager = getActivity().getSupportFragmentManager();
        }
        // Reset on both the first-creation and the restore path, to match the study material title
        // set next.
        currentTabTag = "StudyMaterial";
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        // Assumes the hosting activity is an AppCompatActivity with an action bar;
        // getSupportActionBar returns null otherwise.
        activity.getSupportActionBar().setTitle(getResources().getString(R.string.study_material));
        return fView;
    }

    public final void showFragment(Fragment CurrentFragment, String fragmentTAG)
    {
        // Uses the activity's fragment manager, not the child manager, so tab fragments go into
        // the activity's nav_host container.
        fragmentManager = getActivity().getSupportFragmentManager();
        // add puts a new fragment on the container and removes none of the earlier ones. commit
        // runs asynchronously, so findFragmentByTag sees the fragment only after the transaction
        // has executed.
        fragmentManager.beginTransaction().add(R.id.nav_host, CurrentFragment, fragmentTAG).commit();
    }

    /**
     * Returning true marks the tapped item as selected; an unhandled id returns false and the bar
     * keeps its current selection.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener()
    {
        @Override
        public boolean onNavigationItemSelected(MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.study_meterial:
                    // Only adds when the fragment under the current tab's tag is not already a
                    // StudyMaterialFragment, so tapping the study tab again while on it adds
                    // nothing.
                    if (!(fragmentManager.findFragmentByTag(currentTabTag) instanceof StudyMaterialFragment))
                    {
                        StudyMaterialFragment studyMaterialFragment = new StudyMaterialFragment();
                        showFragment(studyMaterialFragment, currentTabTag);
                    }
                    currentTabTag = "StudyMaterial";
                    ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.study_material));

                        return true;

                case R.id.buy_course:
                    // For example, from the study tab the tag is StudyMaterial and its fragment is
                    // a StudyMaterialFragment, so a new BuyACourseFragment is added under
                    // BuyACourse. Tapping buy again finds that fragment under BuyACourse and adds
                    // nothing.
                    if (!(fragmentManager.findFragmentByTag(currentTabTag) instanceof BuyACourseFragment))
                    {
                        BuyACourseFragment buyACourseFragment = new BuyACourseFragment();
                        showFragment(buyACourseFragment, "BuyACourse");
                    }
                    // Any tag other than "StudyMaterial" makes HomeActivity's back press return to
                    // the study material home.
                    currentTabTag = "BuyACourse";
                    ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.buy_a_course));

                        return true;

                case R.id.live_classes:
                    // Same check as the other tabs: a LiveClassesFragment already under the
                    // current tag means this tab is showing, so nothing is added.
                    if (!(fragmentManager.findFragmentByTag(currentTabTag) instanceof LiveClassesFragment))
                    {
                        LiveClassesFragment liveClassesFragment = new LiveClassesFragment();
                        showFragment(liveClassesFragment, "LiveClasses");
                    }
                    // Any tag other than "StudyMaterial" makes HomeActivity's back press return to
                    // the study material home.
                    currentTabTag = "LiveClasses";
                    ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.live_classes));

                        return true;

                case R.id.workshops:
                    // Same check again, here for a WorkShopFragment under the current tag.
                    if (!(fragmentManager.findFragmentByTag(currentTabTag) instanceof WorkShopFragment))
                    {
                        WorkShopFragment workShopFragment = new WorkShopFragment();
                        showFragment(workShopFragment, "WorkShop");
                    }
                    // Any tag other than "StudyMaterial" makes HomeActivity's back press return to
                    // the study material home.
                    currentTabTag = "WorkShop";
                    ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.workshops));

                        return true;

            }
            // Ids not listed above are left unhandled.
            return false;
        }
    };

}
