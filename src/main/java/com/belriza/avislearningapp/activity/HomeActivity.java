/*
 * Hosts the app's navigation drawer and NavHostFragment, sets up the toolbar and top-level
 * destinations, and fills the drawer header from the stored session. onCreate connects the drawer,
 * the toolbar and the NavController, shows the stored "fullname" and its first letter, and gives
 * the logout item its own listener. onBackPressed closes an open drawer first. On the home
 * fragment's StudyMaterial tab, the app exits only if back is pressed twice within 2 seconds. In
 * every other case it resets the static HomeFragment.currentTabTag to StudyMaterial and relaunches
 * this activity without animation.
 */
package com.belriza.avislearningapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.callbacks.LogoutMenuListener;
import app.prefs.SessionPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.belriza.avislearningapp.fragment.navigationdrawer.HomeFragment;

import in.avis.R;

import java.util.HashSet;

public class HomeActivity extends AppCompatActivity {

    /**
     * Set by the first back press on the StudyMaterial tab and cleared 2000 ms later by a posted
     * Runnable; a second press while it is true exits.
     */
    public boolean backPressedOnce=false;

    /**
     * Built in onCreate and read again by onSupportNavigateUp, so both use the same set of
     * top-level destinations.
     */
    public AppBarConfiguration mAppBarConfiguration;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;

    public SessionPrefs sessionManager;

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press, so neither the tab logic nor the exit logic runs.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {

            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // Only the first child fragment of the nav host is checked; when it is a HomeFragment,
            // the home destination is showing.
            if (
                    navHostFragment.getChildFragmentManager().getFragments().get(0)
                            instanceof HomeFragment
            ) {
                // currentTabTag is a static field on HomeFragment, so its value is shared and
                // outlives the relaunch below.
                if (HomeFragment.currentTabTag.equals("StudyMaterial")) {

                    if (backPressedOnce) {
                        super.onBackPressed();
                    } else {
                        backPressedOnce = true;
                        Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();
                        // new Handler() binds to the looper of the calling thread, which is the
                        // main thread here, so the reset runs there. For example, a press at 0 s
                        // shows the toast, and a press at 1.5 s exits. A press at 2.5 s shows the
                        // toast again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                backPressedOnce=false;
                            }
                        },2000);

                    }

                } else {

                    // The tag is set before the relaunch, so it already reads StudyMaterial when
                    // the new instance appears.
                    HomeFragment.currentTabTag = "StudyMaterial";

                    // Starting the same intent and then finishing replaces this instance and drops
                    // its fragment back stack; overridePendingTransition(0, 0) after finish
                    // suppresses the animation.
                    startActivity(getIntent()); // restart the same activity
                    finish();
                    overridePendingTransition(0, 0); // no transition animation

                }

            } else {
                // A non-home destination also relaunches at StudyMaterial instead of popping the
                // navigation back stack.
                HomeFragment.currentTabTag = "StudyMaterial";

                startActivity(getIntent()); // restart the same activity
                finish();
                overridePendingTransition(0, 0); // no transition animation
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this); // to bind the views
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The header below reads "fullname", which the login callback stores.
        sessionManager=new SessionPrefs(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // This local shadows the navigationView field bound by ButterKnife; both look up the same
        // id.
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.

        int[]destinations={
                R.id.nav_home
                ,R.id.nav_notification
                ,R.id.nav_abroad_admission
                ,R.id.nav_my_cources
                ,R.id.nav_my_material
                ,R.id.nav_my_workshop
                ,R.id.nav_Counseling
                ,R.id.nav_change_password
                ,R.id.nav_about_us
                ,R.id.nav_contact_us
                ,R.id.nav_quiz
                ,R.id.nav_logout
        };


        // AppBarConfiguration takes a Set. The listed destinations show the drawer icon instead of
        // an Up arrow.
        HashSet<Integer> topLevelDestinationIds=new HashSet<>();
        for (int destination:destinations) {

            topLevelDestinationIds.add(destination) ;
        }

        // setOpenableLayout(drawer) lets the toolbar's navigation icon open the drawer at the
        // top-level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinationIds).setOpenableLayout(drawer).build();

        // The cast requires nav_host_fragment in activity_home to be a NavHostFragment.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();

        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // Picking a drawer item navigates to the destination with the same id.
        NavigationUI.setupWithNavController(navigationView, navController);

        View headerView =navigationView.getHeaderView(0);
        TextView textName=headerView.findViewById(R.id.textName);
        TextView lettertext=headerView.findViewById(R.id.lettertext);

        // "" is the default when no name is stored, which leaves the letter view untouched.
        textName.setText(sessionManager.preferences.getString("fullname", ""));

        // A name made only of spaces is skipped; "asha" gives the initial "A".
        if (textName.getText().toString().trim().length()>0){
            lettertext.setText(textName.getText().toString().toUpperCase().substring(0,1));
        }


        // Logout gets a LogoutMenuListener on top of the navigation wiring done above.
        MenuItem logout=navigationView.getMenu().findItem(R.id.nav_logout);
        logout.setOnMenuItemClickListener(new LogoutMenuListener(this));


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation: the drawer layout takes it at top-level destinations,
        // otherwise the controller navigates up or rebuilds the task through a deep link
        NavController navController = Navigation.findNavController(HomeActivity.this, R.id.nav_host_fragment);
        // Falls back to the default Up behaviour when NavigationUI does not handle it.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }
}
