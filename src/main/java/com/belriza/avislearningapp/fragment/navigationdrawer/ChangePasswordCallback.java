/*
 * Handles the result of a change-password request for a ChangePasswordFragment. It reads the
 * fragment's loading view, session preferences and error dialog through public fields, so the
 * fragment's onCreateView must have run first. On success it removes the stored "password"
 * preference and toasts the server message. An I/O failure passes a ChangePasswordRetryListener
 * built from this callback to the no-internet prompt.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.widget.Toast;

import com.belriza.avislearningapp.model.GeneralResponceModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback implements Callback<GeneralResponceModel> {
    public final ChangePasswordFragment fragment;
    /**
     * The three passwords are kept so a retry resends exactly the same values without reading the
     * text fields again.
     */
    public final String newPassword;
    public final String currentPassword;
    public final String confirmPassword;

    public ChangePasswordCallback(ChangePasswordFragment fragment, String newPassword,String currentPassword, String confirmPassword) {
        this.fragment = fragment;
        this.newPassword = newPassword;
        this.currentPassword = currentPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onResponse(Call<GeneralResponceModel> generalResponceModelCall, Response<GeneralResponceModel> response) {
        // The indicator is hidden first so it goes away even if the fragment has since been
        // detached.
        fragment.loadingView.hideLoadingView();
        if (!fragment.isAdded()) return;
                GeneralResponceModel generalResponceModel = response.body();
                if(generalResponceModel!=null) {
                    if (generalResponceModel.getStatus().getType().equals("success")) {
                        // The saved "password" entry is removed and committed only after the
                        // server reports success. A rejected change leaves it in place.
                        fragment.sessionManager.editor.remove("password");
                        fragment.sessionManager.editor.commit();
                        Toast.makeText(fragment.getContext(), generalResponceModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();
                    } else {
                        // A non-success status keeps the input and shows the server's message for
                        // the longer toast duration.
                        Toast.makeText(fragment.getContext(), generalResponceModel.getStatus().getValue(), Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    fragment.serverErrorDialog.showServerIssueView();
                }

    }

    @Override
    public void onFailure(Call<GeneralResponceModel> generalResponceModelCall, Throwable t) {
        fragment.loadingView.hideLoadingView();
        if (!fragment.isAdded()) return;
                // Only I/O errors offer a retry. Other failures show the server-error dialog.
                if (t instanceof IOException) {
                    GlobalMethods.noInternetConnection(fragment.getContext(), new ChangePasswordRetryListener(this),false);
                } else {
                    fragment.serverErrorDialog.showServerIssueView();
                }

    }
}
