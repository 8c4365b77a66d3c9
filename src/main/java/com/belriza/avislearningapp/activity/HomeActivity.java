package com.belriza.avislearningapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.callbacks.LogoutMenuListener;
import app.prefs.SessionPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.t.j_2;
import c.t.k_2;
import c.t.k_2$a;
import c.t.w.c_2;
import c.t.w.d_2;
import c.t.w.e_2;

import com.google.android.material.navigation.NavigationView;
import com.belriza.avislearningapp.fragment.navigationdrawer.HomeFragment;

import in.avis.R;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

public class HomeActivity extends AppCompatActivity {

    public boolean backPressedOnce=false;

    public c_2 mAppBarConfiguration;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;

    public SessionPrefs sessionManager;

    @Override
    public void onBackPressed() {
        l();
        DrawerLayout drawerLayout = this.drawerLayout;
        View drawerView = drawerLayout.b(8388611);

        if (drawerView != null ? drawerLayout.d(drawerView) : false) {

            this.drawerLayout.a(8388611);
        } else {
            NavHostFragment navHostFragment = (NavHostFragment) l().b(R.id.nav_host_fragment);
            if (
                    (Fragment) navHostFragment.i().h().get(0)
                            instanceof HomeFragment
            ) {
                if (HomeFragment.studyMaterialTag.equals("StudyMaterial")) {

                    if (backPressedOnce) {
                        AppSession.exitApp();
                    } else {
                        backPressedOnce = true;
                        Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                backPressedOnce=false;
                            }
                        },2000);

                    }

                } else {

                    HomeFragment.studyMaterialTag = "StudyMaterial";

                    startActivity(getIntent()); // restart the same activity
                    finish();
                    overridePendingTransition(0, 0); // no transition animation

                }

            } else {
                HomeFragment.studyMaterialTag = "StudyMaterial";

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
        ButterKnife.a(this); // to bind the views
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        sessionManager=new SessionPrefs(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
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
                ,R.id.nav_logout
        };


        HashSet<Integer> topLevelDestinationIds=new HashSet<>();
        for (int destination:destinations) {

            topLevelDestinationIds.add(destination) ;
        }

        mAppBarConfiguration = new c_2(topLevelDestinationIds,drawer, null, null);

        NavController navController = b.a.a.a.a.a(HomeActivity.this, R.id.nav_host_fragment);

        c_2 appBarConfiguration = mAppBarConfiguration;
        navController.a(new c.t.w.b_2(this, appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new d_2(navController, navigationView));
        WeakReference<NavigationView> weakReference = new WeakReference<NavigationView>(navigationView);
        navController.a(new e_2(weakReference, navController));

        View headerView =navigationView.k.f.getChildAt(0);
        TextView textName=headerView.findViewById(R.id.textName);
        TextView lettertext=headerView.findViewById(R.id.lettertext);

        textName.setText(sessionManager.preferences.getString("fullname", ""));

        if (textName.getText().toString().trim().length()>0){
            lettertext.setText(textName.getText().toString().toUpperCase().substring(0,1));
        }


        MenuItem logout=navigationView.getMenu().findItem(R.id.nav_logout);
        logout.setOnMenuItemClickListener(new LogoutMenuListener(this));


    }

    @Override
    public boolean p() {
        // Up navigation: the drawer layout takes it at top-level destinations,
        // otherwise the controller navigates up or rebuilds the task through a deep link
        NavController navController = b.a.a.a.a.a(HomeActivity.this, R.id.nav_host_fragment);
        c_2 appBarConfiguration = mAppBarConfiguration;
        c.j.b.e_2 openableLayout = appBarConfiguration.b;
        j_2 currentDestination = navController.b();
        Set<Integer> topLevelDestinations = appBarConfiguration.a;
        boolean notHandled = false;
        boolean handled;
        if (openableLayout != null && currentDestination != null
                && b.a.a.a.a.a(currentDestination, topLevelDestinations)) {
            openableLayout.a();
            handled = true;
        } else {
            boolean navigatedUp;
            if (navController.c() == 1) {
                j_2 destination = navController.b();
                int childId = destination.g;
                k_2 parent = destination.f;
                while (true) {
                    if (parent == null) {
                        navigatedUp = false;
                        break;
                    }
                    if (parent.n != childId) {
                        Bundle deepLinkExtras = new Bundle();
                        Activity activity = navController.b;
                        if (activity != null && activity.getIntent() != null
                                && navController.b.getIntent().getData() != null) {
                            deepLinkExtras.putParcelable("android-support-nav:controller:deepLinkIntent",
                                    navController.b.getIntent());
                            j_2.a match = navController.d.a(new c.t.i_2(navController.b.getIntent()));
                            if (match != null) {
                                deepLinkExtras.putAll(match.f);
                            }
                        }
                        Context context = navController.a;
                        Intent intent;
                        if (context instanceof Activity) {
                            intent = new Intent(context, context.getClass());
                        } else {
                            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                            if (intent == null) {
                                intent = new Intent();
                            }
                        }
                        intent.addFlags(268468224);
                        k_2 graph = navController.d;
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                        int parentId = parent.g;
                        ArrayDeque queue = new ArrayDeque<>();
                        queue.add(graph);
                        j_2 found = null;
                        while (!queue.isEmpty() && found == null) {
                            j_2 candidate = (j_2) queue.poll();
                            if (candidate.g == parentId) {
                                found = candidate;
                                continue;
                            }
                            if (candidate instanceof k_2) {
                                k_2 subGraph = (k_2) candidate;
                                k_2$a iterator = new k_2$a(subGraph);
                                while (iterator.hasNext()) {
                                    queue.add((j_2) iterator.next());
                                }
                            }
                        }
                        if (found == null) {
                            String displayName = j_2.a(context, parentId);
                            throw new IllegalArgumentException("Navigation destination " + displayName
                                    + " cannot be found in the navigation graph " + graph);
                        }
                        intent.putExtra("android-support-nav:controller:deepLinkIds", found.c());
                        intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                        if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                            throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                        }
                        c.h.d.e_2 taskStackBuilder = new c.h.d.e_2(context);
                        taskStackBuilder.a(new Intent(intent));
                        for (int i = 0; i < taskStackBuilder.e.size(); i++) {
                            taskStackBuilder.e.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                        }
                        taskStackBuilder.c();
                        Activity hostActivity = navController.b;
                        if (hostActivity != null) {
                            hostActivity.finish();
                        }
                        navigatedUp = true;
                        break;
                    }
                    childId = parent.g;
                    parent = parent.f;
                }
            } else {
                navigatedUp = navController.d();
            }
            if (!navigatedUp) {
                c_2.b_2 fallbackListener = appBarConfiguration.c;
                handled = fallbackListener != null ? fallbackListener.a() : false;
            } else {
                handled = true;
            }
        }
        return handled || super.p() ? true : notHandled;
    }
}
