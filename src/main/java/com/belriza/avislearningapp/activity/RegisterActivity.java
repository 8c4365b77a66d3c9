/*
 * Registration screen that holds the form views and sends the sign-up request. The binding class
 * validates the form on the Sign Up click and only then calls sendRegistration. That method posts
 * the values with the auth token and hands the result to SignUpCallback, which reads the
 * loadingView and serverErrorDialog fields here. For that reason, both must be set in onCreate
 * before any request is made.
 */
package com.belriza.avislearningapp.activity;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.callbacks.RegisterMaintenanceListener;

import app.util.Utils;

import in.avis.R;

public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.btnSignUp)
    public Button btnSignUp;
    @BindView(R.id.etUsername)
    public EditText etUsername;
    @BindView(R.id.etEmailAddress)
    public EditText etEmailAddress;
    @BindView(R.id.etMobile)
    public EditText etMobile;
    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    public EditText etConfirmPassword;
    @BindView(R.id.chTerm)
    public CheckBox chTerm;

    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        loadingView = new LoadingView(this);
        // The maintenance listener is given this activity so the server error dialog can act on
        // this screen.
        serverErrorDialog = new ServerErrorDailog(this, new RegisterMaintenanceListener(this));

        // Colours the button text, not its background, with a vertical gradient that runs from
        // violet at the top to orange at one line height. REPEAT starts the gradient again on each
        // further line. btnSignUp must already be bound, so this has to follow ButterKnife.bind.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, btnSignUp.getLineHeight(), getResources().getColor(R.color.violet), getResources().getColor(R.color.orange), Shader.TileMode.REPEAT);
        btnSignUp.getPaint().setShader(linearGradient);
    }

    /* Ws call for user request */
    public final void sendRegistration(final String username, final String email, final String password, final String mobile) {

        // SignUpCallback keeps all four values so a retry after a network failure can resend them
        // unchanged.
        ApiInterface apiService = Utils.createService(loadingView, ApiInterface.class);
        apiService.sendRegisterData(GlobalMethods.getAuthToken(), username, email, password, mobile).enqueue(new SignUpCallback(this, username, email, password, mobile));
    }
}
