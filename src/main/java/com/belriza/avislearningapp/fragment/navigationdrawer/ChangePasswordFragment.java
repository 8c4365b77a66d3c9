/*
 * Hosts the change-password form and sends the request. onCreateView binds the three text fields
 * and creates the session preferences, loading view and error dialog, which ChangePasswordCallback
 * later reads through public fields. The generated binding checks the input when the button is
 * pressed and then calls changePassword. changePassword enqueues an authenticated request carrying
 * the user id and all three passwords. The static retry method lets the retry listener repeat that
 * request.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.GeneralResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.util.Utils;

import app.fragment.drawer.listeners.ChangePasswordMaintenanceListener;

import app.prefs.SessionPrefs;

import in.avis.R;

import retrofit2.Call;

public class ChangePasswordFragment extends Fragment {
    @BindView(R.id.etCurrentPassword)
    public EditText etCurrentPassword;
    @BindView(R.id.etConfirmPassword)
    public EditText etConfirnPassword;
    @BindView(R.id.etNewPassword)
    public EditText etNewPassword;
    /**
     * Supplies the user id sent with the request. The callback also edits it on success.
     */
    public SessionPrefs sessionManager;
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;

    // Repeats the request for callers holding only the fragment instance.
    public static void retryChangePassword(ChangePasswordFragment fragment, String currentPassword, String newPassword, String confirmPassword) {
        fragment.changePassword(currentPassword, newPassword, confirmPassword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this,view);
        sessionManager = new SessionPrefs(getContext());
        loadingView=new LoadingView(getContext());
        serverErrorDialog=new ServerErrorDailog(getContext(),new ChangePasswordMaintenanceListener(this));
        return view;
    }
    /**
     * Does no checking of its own. The button handler and the retry listener pass values that the
     * button handler has already checked.
     */
    public final void changePassword(String currentPassword, String newPassword, String confirmPassword) {
        ApiInterface apiInterface = Utils.createService(loadingView,ApiInterface.class);
        // The argument order here is current, new, confirm, but the callback constructor below
        // takes new, current, confirm. Swapping either order would send the wrong values on retry.
        Call<GeneralResponceModel> generalResponceModelCall = apiInterface.changePassword(GlobalMethods.getAuthToken(),sessionManager.getUserId(),currentPassword,newPassword,confirmPassword);
        generalResponceModelCall.enqueue(new ChangePasswordCallback(this,newPassword,currentPassword,confirmPassword));
    }
}
