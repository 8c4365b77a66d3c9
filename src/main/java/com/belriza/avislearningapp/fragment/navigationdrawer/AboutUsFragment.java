/*
 * Shows a fixed about-us paragraph, held in code, in a text view bound by ButterKnife, with no
 * network request. Each view creation also builds a loading view and a server-error dialog wired
 * to a maintenance listener, but keeps them only in local variables.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.fragment.drawer.listeners.AboutUsMaintenanceListener;

import in.avis.R;

public class AboutUsFragment extends Fragment {
    @BindView(R.id.tvAbout)
    public TextView tvAbout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aboutus, container, false);
        // Binding must run before tvAbout is used, since the field is null until then and the
        // setText call below would throw.
        ButterKnife.bind(this,view);

        LoadingView loadingView=new LoadingView(getContext());
        ServerErrorDailog serverErrorDailog=new ServerErrorDailog(getContext(),new AboutUsMaintenanceListener(this));

        // The "\n \n" sequence puts a line holding one space between the heading and the body
        // text.
        String text="About Us:\n \nTwo Education Enthusiastic Mr John Doe and Miss Jane Doe founder of Example Learning App in 2020 with vision to make knowledge and education available for everyone. Company Headquarter are registered in Rajkot and their tag line is Education for Everyone.";
   tvAbout.setText(text);
        return view;
    }
}
