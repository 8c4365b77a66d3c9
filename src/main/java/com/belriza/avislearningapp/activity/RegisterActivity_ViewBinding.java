/*
 * Binds the registration form into RegisterActivity and wires its four clickable views: sign up,
 * terms, back and sign in. The Sign Up click checks the fields in a fixed order and shows only the
 * first failure as a Toast. It calls sendRegistration only when every check passes. ButterKnife's
 * Utils is written out in full because the app's own app.util.Utils is imported for reading text.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.belriza.avislearningapp.utils.GlobalMethods;

import app.util.Utils;

import in.avis.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        View view;
        // The binding assigns btnSignUp here, and RegisterActivity.onCreate reads it right after
        // bind to set the gradient.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'onClickSignUp'");
        target.btnSignUp = butterknife.internal.Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Values are read when the click happens. The EditText fields are assigned further
                // down, but always before any click can arrive.
                String userName = Utils.getText(target.etUsername);
                String email = Utils.getText(target.etEmailAddress);
                String mobileNum = Utils.getText(target.etMobile);
                String password = Utils.getText(target.etPassword);
                String confirmPassword = Utils.getText(target.etConfirmPassword);

                // Only the first failing check is reported. For example, an empty email together
                // with a three-letter password shows just "Please enter Email Address".
                if (userName.isEmpty()) {
                    Toast.makeText(target, "Please enter Username", Toast.LENGTH_SHORT).show();
                } else if (email.isEmpty()) {
                    Toast.makeText(target, "Please enter Email Address", Toast.LENGTH_SHORT).show();
                } else if (!GlobalMethods.isValidEmail(email)) {
                    Toast.makeText(target, "Please enter valid Email Address", Toast.LENGTH_SHORT).show();
                } else if (mobileNum.isEmpty()) {
                    Toast.makeText(target, "Please enter Mobile number", Toast.LENGTH_SHORT).show();
                } else if (!mobileNum.matches("^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$")) {
                    Toast.makeText(target, "Please enter valid Mobile number", Toast.LENGTH_SHORT).show();
                } else if (password.isEmpty()) {
                    Toast.makeText(target, "Please enter Password", Toast.LENGTH_SHORT).show();
                } else if (confirmPassword.isEmpty()) {
                    Toast.makeText(target, "Please enter Confirm Password", Toast.LENGTH_SHORT).show();
                } else if (!confirmPassword.equals(password)) {
                    Toast.makeText(target, "Password and Confirm Password not match", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 6) {
                    Toast.makeText(target, "You must have 6 character password", Toast.LENGTH_SHORT).show();
                } else if (!target.chTerm.isChecked()) {
                    Toast.makeText(target, "Please agree with our terms & conditions", Toast.LENGTH_SHORT).show();
                } else {
                    // The arguments are passed as username, email, password, mobile, which differs
                    // from the order the fields were read in.
                    target.sendRegistration(userName, email, password, mobileNum);
                }
            }
        });
        target.etUsername = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
        target.etEmailAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etEmailAddress, "field 'etEmailAddress'", EditText.class);
        target.etMobile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        target.etPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etConfirmPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
        target.chTerm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chTerm, "field 'chTerm'", CheckBox.class);
        View view2;
        view2 = butterknife.internal.Utils.findRequiredView(source, R.id.tvTermsAndCondition, "method 'onClickTermsAndCondition'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                Intent intent = new Intent(target, TermsAndConditionActivity.class);
                // The register screen is not finished, so Back from the terms screen can return to
                // the form.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        View view3;
        view3 = butterknife.internal.Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        View view4;
        view4 = butterknife.internal.Utils.findRequiredView(source, R.id.tvSignIn, "method 'onClickSignIn'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Opens the login screen without finishing this one.
                Intent intent = new Intent(target, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
    }

    /**
     * Nothing is released, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
