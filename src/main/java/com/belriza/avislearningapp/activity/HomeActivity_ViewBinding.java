/*
 * Binds HomeActivity's navigationView and drawerLayout from the given root view;
 * findRequiredViewAsType throws when an id is absent or has the wrong type, and unbind leaves both
 * fields as they are.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import in.avis.R;

public class HomeActivity_ViewBinding implements Unbinder {
    public HomeActivity_ViewBinding(HomeActivity target, View view) {
        target.navigationView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navigationView'",
                NavigationView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'",
                DrawerLayout.class);
    }

    @Override
    public void unbind() {
    }
}
