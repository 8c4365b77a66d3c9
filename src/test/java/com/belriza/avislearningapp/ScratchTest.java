package com.belriza.avislearningapp;

import static org.junit.Assert.*;
import org.junit.Test;
import com.belriza.avislearningapp.activity.HomeActivity;

public class ScratchTest extends AppTest {
    @Test public void logsIn() {
        HomeActivity home = loggedIn();
        idle();
        assertEquals("Student", ((android.widget.TextView) ((com.google.android.material.navigation.NavigationView) home.findViewById(in.avis.R.id.nav_view)).getHeaderView(0).findViewById(in.avis.R.id.textName)).getText().toString().substring(0,7));
    }
}
