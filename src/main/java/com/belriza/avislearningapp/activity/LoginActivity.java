/*
 * Shows the login form, paints the sign-in text with a violet-to-orange gradient, and sends the
 * credentials to the login API. Click handling and field checks are set up in the view binding,
 * which calls login. The Retrofit call runs asynchronously. LoginResponseCallback reads
 * loadingView, sessionManager and serverErrorDialog from this activity, so onCreate must create
 * them before any login.
 */
package com.belriza.avislearningapp.activity;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextPaint;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.LoginMaintenanceListener;
import app.prefs.SessionPrefs;
import app.util.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.LoginResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import in.avis.R;

import retrofit2.Call;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.btnSignIn)
    public Button btnSignIn;

    @BindView(R.id.etEmail)
    public EditText etEmail;

    @BindView(R.id.etPassword)
    public EditText etPassword;

    public LoadingView loadingView;

    public ServerErrorDailog serverErrorDialog;

    public SessionPrefs sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        sessionManager = new SessionPrefs(this);
        loadingView = new LoadingView(this);

        // Server-error actions in the dialog go through a LoginMaintenanceListener tied to this
        // activity.
        serverErrorDialog = new ServerErrorDailog(this, new LoginMaintenanceListener(this));

        TextPaint paint = btnSignIn.getPaint();
        int lineHeight = btnSignIn.getLineHeight();
        // The gradient runs vertically from y=0 to one line height with REPEAT, so every line of
        // button text shades from violet to orange.
        Shader shader = new LinearGradient(0, 0, 0, lineHeight,
                getResources().getColor(R.color.violet),
                getResources().getColor(R.color.orange),
                Shader.TileMode.REPEAT);

        paint.setShader(shader);
    }

    /**
     * A static entry point that forwards to login for callers that hold the activity.
     */
    public static void performLogin(LoginActivity loginActivity, String email, String password) {
        loginActivity.login(email, password);
    }

    public final void login(final String email, final String password) {
        // The service is built with loadingView, which both callback paths hide when the call
        // ends.
        ApiInterface apiService = Utils.createService(loadingView, ApiInterface.class);

        Call<LoginResponceModel> call = apiService.loginApiCall(GlobalMethods.getAuthToken(), email, password);
        // enqueue returns at once; the callback keeps the email and password it was given.
        call.enqueue(new LoginResponseCallback(this, email, password));
    }
}
