/*
 * Handles the reset request's result for ForgotPasswordActivity, hiding its loading view first in
 * every case. A success status shows the server's message and restarts at the login screen, and
 * another status shows the message longer and stays. A missing body or a non-network failure opens
 * the server issue view, and a network failure offers a retry through NoInternetRetryListener.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.widget.Toast;

import com.belriza.avislearningapp.model.GeneralResponceModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordResponseCallback implements Callback<GeneralResponceModel> {
    public final ForgotPasswordActivity activity;
    public final String email;

    public ForgotPasswordResponseCallback(ForgotPasswordActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onResponse(Call<GeneralResponceModel> call, Response<GeneralResponceModel> response) {

        activity.loadingView.hideLoadingView();
        GeneralResponceModel body = response.body();
        // Retrofit leaves the body null for non-2xx responses, so those land on the server issue
        // view.
        if (body !=null) {

            if (body.getStatus().getType().equals("success")) {
                Toast.makeText(activity, body.getStatus().getValue(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK empties the task, so login becomes its only screen and
                // back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(activity, body.getStatus().getValue(), Toast.LENGTH_LONG).show();
            }
        }else {
            activity.serverErrorDialog.showServerIssueView();
        }
    }

    @Override
    public void onFailure(Call<GeneralResponceModel> call, Throwable t) {
        activity.loadingView.hideLoadingView();
        // IOException covers network faults such as no connection or a timeout; the callback
        // passes itself so a retry reuses its activity and email.
        if (t instanceof IOException) {
            GlobalMethods.noInternetConnection(activity,new NoInternetRetryListener(this), false);
        }else {
            activity.serverErrorDialog.showServerIssueView();
        }
    }
}
