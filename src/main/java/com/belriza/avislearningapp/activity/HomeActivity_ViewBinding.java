package com.belriza.avislearningapp.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;

import debounce.click.c_2;

import in.avis.R;

public class HomeActivity_ViewBinding implements Unbinder {
    public HomeActivity_ViewBinding(HomeActivity target, View view) {
        target.navigationView = c_2.b(view, R.id.nav_view, "field 'navigationView'",
                NavigationView.class);
        target.drawerLayout = c_2.b(view, R.id.drawer_layout, "field 'drawerLayout'",
                DrawerLayout.class);
    }


}
