/*
 * Handles the server's reply to an enquiry sent from DrawerCouncelingFragment. It first hides the
 * loading view and checks that the fragment is still added. A success status toasts the server
 * message, clears the three fields and returns focus to the name field. A non-success status keeps
 * the input and toasts the message for longer. A null body shows the server-error dialog, and an
 * I/O failure offers a retry through an EnquiryRetryListener built on this callback.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.widget.Toast;

import com.belriza.avislearningapp.model.GeneralResponceModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnquiryCallback implements Callback<GeneralResponceModel> {
    public final DrawerCouncelingFragment fragment;
    public final String name;
    public final String mobile;
    /**
     * Stored as given, so a retry sends the same enquiry even if the fields have since been edited
     * or cleared.
     */
    public final String message;

    public EnquiryCallback(DrawerCouncelingFragment fragment, String name, String mobile, String message) {
        this.fragment = fragment;
        this.name = name;
        this.mobile = mobile;
        this.message = message;
    }

    @Override
    public void onResponse(Call<GeneralResponceModel> generalResponceModelCall, Response<GeneralResponceModel> response) {
        // The indicator is hidden before the isAdded check, so it is dismissed even after the
        // fragment has been detached.
        fragment.loadingView.hideLoadingView();
        if (!fragment.isAdded()) return;
                GeneralResponceModel generalResponceModel = response.body();
                if (generalResponceModel!=null) {
                    if (generalResponceModel.getStatus().getType().equals("success")) {
                        Toast.makeText(fragment.getContext(), generalResponceModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();
                        // Fields are cleared only after success, so the typed text stays available
                        // to edit when the server rejects it.
                        fragment.etMobile.getText().clear();
                        fragment.etquiryMessage.getText().clear();
                        fragment.etName.getText().clear();
                        fragment.etName.requestFocus();
                    } else {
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
                // Other throwables skip the retry prompt and go to the server-error dialog.
                if (t instanceof IOException) {
                    GlobalMethods.noInternetConnection(fragment.getContext(), new EnquiryRetryListener(this),false);
                } else {
                    fragment.serverErrorDialog.showServerIssueView();
                }

    }
}
