/*
 * Inflates the quiz screen and binds it with ButterKnife. The start button's click handler, which
 * opens QuizActivity, is set up in QuizFragment_ViewBinding. Each call also builds a loading view
 * and a server error dialog tied to a QuizMaintenanceListener for this fragment.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.fragment.drawer.listeners.QuizMaintenanceListener;

import in.avis.R;

public class QuizFragment extends Fragment {

    public QuizFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);
        // This bind call is what attaches the start button's click listener.
        ButterKnife.bind(this, view);
        LoadingView loadingView = new LoadingView(getContext());
        ServerErrorDailog serverErrorDialog = new ServerErrorDailog(getContext(), new QuizMaintenanceListener(this));
        return view;
    }
}
