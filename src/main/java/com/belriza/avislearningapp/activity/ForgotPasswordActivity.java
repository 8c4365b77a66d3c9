/*
 * Lets a user ask for a password reset by email. The binding class checks the typed address and
 * calls sendResetRequest, which enqueues an asynchronous API call handled by
 * ForgotPasswordResponseCallback. That callback reads loadingView and serverErrorDialog from here,
 * so both must be set in onCreate before any request. A retry from the no-internet dialog comes
 * back through sendResetRequestFor with the same email.
 */
package com.belriza.avislearningapp.activity;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextPaint;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.GeneralResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.util.Utils;
import app.callbacks.ForgotPasswordMaintenanceListener;

import in.avis.R;

import retrofit2.Call;

public class ForgotPasswordActivity extends AppCompatActivity {

    @BindView(R.id.etEmailAddress)
    public EditText etEmailAddress;

    @BindView(R.id.btnSubmit)
    public Button btnReset;

    /**
     * Public so the response callback can show the server issue view.
     */
    public ServerErrorDailog serverErrorDialog;

    public LoadingView loadingView;

    // Used by the retry listener to send the request again
    public static void sendResetRequestFor(ForgotPasswordActivity activity, String email) {
        activity.sendResetRequest(email);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        loadingView = new LoadingView(this);
        serverErrorDialog = new ServerErrorDailog(this, new ForgotPasswordMaintenanceListener (this));

        // Paints the button text with a vertical gradient, violet at the top of a line to orange
        // at its bottom; since it spans one line height, REPEAT starts it again on each further
        // line.
        TextPaint tp1 = btnReset.getPaint();
        LinearGradient grad = new LinearGradient(
                0, 0, 0, btnReset.getLineHeight(),
                getResources().getColor(R.color.violet),
                getResources().getColor(R.color.orange),
                Shader.TileMode.REPEAT);
        tp1.setShader(grad);
    }

    /**
     * The loading view is passed to createService; ForgotPasswordResponseCallback hides it on both
     * response and failure.
     */
    public final void sendResetRequest(String email) {
        @SuppressWarnings("ConstantConditions")
        ApiInterface apiService = Utils.createService(loadingView, ApiInterface.class);

        String authToken = GlobalMethods.getAuthToken();

        Call<GeneralResponceModel> call = apiService.forgotPassApiCall(authToken,email);
        // enqueue returns at once; the callback keeps the email so a retry can resend the same
        // address.
        call.enqueue(new ForgotPasswordResponseCallback(this, email));
    }
}
