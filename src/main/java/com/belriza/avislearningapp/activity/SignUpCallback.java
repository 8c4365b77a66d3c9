/*
 * Retrofit callback for the registration request. It keeps the activity and the submitted values
 * so a retry after a network failure can resend them. onResponse hides the loader, treats a null
 * body as a server problem, and on "success" shows the server message and opens the login screen;
 * any other status shows the message and leaves the user on the form. onFailure sends IOExceptions
 * to the retry dialog and all other errors to the server error dialog.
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

public class SignUpCallback implements Callback<GeneralResponceModel> {

    public final RegisterActivity registerActivity;
    /**
     * These fields are public and final so RetryRegisterListener can read the exact values that
     * were sent.
     */
    public final String username;
    public final String email;
    public final String password;
    public final String mobile;

    public SignUpCallback(RegisterActivity activity, String username, String email, String password, String mobile) {
        registerActivity = activity;
        this.username = username;
        this.email = email;
        this.password = password;
        this.mobile = mobile;
    }

    @Override
    public void onResponse(Call<GeneralResponceModel> call, Response<GeneralResponceModel> response) {
        // The loader is hidden first, before any branch, so it is dismissed in every outcome of
        // the response.
        registerActivity.loadingView.hideLoadingView();
        GeneralResponceModel sendRegisterModel = response.body();
        // A null body, for example from an HTTP error status, is treated as a server problem.
        if (sendRegisterModel == null) {
            registerActivity.serverErrorDialog.showServerIssueView();
            return;
        }
        // getStatus must not be null here; only the body itself is checked above.
        if (sendRegisterModel.getStatus().getType().equals("success")) {
            Toast.makeText(registerActivity, sendRegisterModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(registerActivity, LoginActivity.class);
            // CLEAR_TASK with NEW_TASK replaces the task, so the register screen is not left on
            // the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            registerActivity.startActivity(intent);


        } else {
            // The server's message is shown as it comes, and the user stays on the filled-in form.
            Toast.makeText(registerActivity, sendRegisterModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<GeneralResponceModel> call, Throwable t) {

        registerActivity.loadingView.hideLoadingView();
        // A network-level failure opens the no-internet dialog. Passing this callback lets Retry
        // repeat the request with the same values.
        if (t instanceof IOException) {
            GlobalMethods.noInternetConnection(registerActivity,
                    new RetryRegisterListener(this), false);
        } else {
            // Any failure that is not an IOException goes to the same server error dialog as a
            // null body.
            registerActivity.serverErrorDialog.showServerIssueView();

        }
    }
}
