/*
 * Handles the login API result for LoginActivity, and each path first hides the loading view. For
 * a body whose status is "success", it stores the user's profile fields and a login flag in
 * SessionPrefs, commits them and opens HomeActivity. Any other status shows the server's message.
 * With no body, it toasts the "message" field of the JSON error body and then shows the
 * server-issue dialog. On a transport failure, an IOException opens the no-internet prompt with a
 * retry listener; anything else shows the dialog.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.widget.Toast;

import app.prefs.SessionPrefs;

import com.belriza.avislearningapp.model.LoginResponceModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the credentials so the retry listener can reach them through this callback.
 */
public class LoginResponseCallback implements Callback<LoginResponceModel> {
    public final LoginActivity loginActivity;
    public final String userEmail;
    public final String userPassword;

    public LoginResponseCallback(LoginActivity loginActivity, String email, String password) {
        this.loginActivity = loginActivity;
        this.userEmail = email;
        this.userPassword = password;
    }

    @Override
    public void onResponse(Call<LoginResponceModel> call, Response<LoginResponceModel> response) {
        // Hidden before any branch, so the spinner closes whatever the outcome.
        loginActivity.loadingView.hideLoadingView();
        LoginResponceModel loginResponceModel = response.body();

        // Retrofit gives no body for non-2xx responses; their content is in errorBody instead.
        if (loginResponceModel != null) {
            // Only the exact lowercase "success" counts as a successful login.
            if (loginResponceModel.getStatus().getType().equals("success")) {
                SessionPrefs sessionPrefs = loginActivity.sessionManager;
                String userId = loginResponceModel.getResponse().getUserId();
                String fullname = loginResponceModel.getResponse().getFullname();
                String email = loginResponceModel.getResponse().getEmail();
                String mobileno = loginResponceModel.getResponse().getMobileno();
                String isEmailVerified = loginResponceModel.getResponse().getIsEmailVerified();
                String ipAddress = loginResponceModel.getResponse().getIpAddress();
                String createdDate = loginResponceModel.getResponse().getCreatedDate();
                String updatedDate = loginResponceModel.getResponse().getUpdatedDate();
                String lastLogin = loginResponceModel.getResponse().getLastLogin();
                String status = loginResponceModel.getResponse().getStatus();

                sessionPrefs.editor.putString("user_id", userId);
                sessionPrefs.editor.putString("fullname", fullname);
                sessionPrefs.editor.putString("email", email);
                // The password is not kept on the device; one an older version stored is removed.
                sessionPrefs.editor.remove("password");
                sessionPrefs.editor.putString("mobileno", mobileno);
                sessionPrefs.editor.putString("is_email_verified", isEmailVerified);
                sessionPrefs.editor.putString("ip_address", ipAddress);
                sessionPrefs.editor.putString("created_date", createdDate);
                sessionPrefs.editor.putString("updated_date", updatedDate);
                sessionPrefs.editor.putString("last_login", lastLogin);
                sessionPrefs.editor.putString("status", status);
                sessionPrefs.editor.putBoolean("is_user_login", true);
                // commit writes synchronously before HomeActivity starts; its onCreate reads
                // "fullname" for the drawer header.
                sessionPrefs.editor.commit();

                Toast.makeText(loginActivity, "Login Successfully", Toast.LENGTH_SHORT).show();


                Intent intent = new Intent(loginActivity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                loginActivity.startActivity(intent);
                // finish removes the login screen, so back from HomeActivity does not return to
                // it.
                loginActivity.finish();

            } else {
                String msg = loginResponceModel.getStatus().getValue();
                Toast.makeText(loginActivity, msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            // If reading the body fails, the JSON parse below fails too, and only the dialog
            // appears.
            String errorString = "";
            try {
                errorString = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // Expects an object with a string "message"; {"message":"Invalid password"} toasts
                // "Invalid password", and any other shape is only logged.
                JSONObject jsonObject = new JSONObject(errorString);
                Toast.makeText(loginActivity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Shown on every response without a body, after any toast.
            loginActivity.serverErrorDialog.showServerIssueView();
        }
    }

    @Override
    public void onFailure(Call<LoginResponceModel> call, Throwable t) {
        loginActivity.loadingView.hideLoadingView();
        // Retrofit reports network problems, such as no connection, as IOException.
        if (t instanceof IOException) {
            // network level error
            GlobalMethods.noInternetConnection(loginActivity, new NoInternetRetryListener(this), false);

        } else {
            loginActivity.serverErrorDialog.showServerIssueView();
        }
    }
}
