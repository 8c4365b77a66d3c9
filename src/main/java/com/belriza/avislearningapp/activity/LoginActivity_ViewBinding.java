/*
 * Wires LoginActivity's views. It finds the sign-in, forgot-password and sign-up views, assigns
 * the fields and attaches debounced click listeners. Sign-in checks the email and then the
 * password before calling login. The other two views each start an activity with clear-top and
 * clear-task flags. etEmail and etPassword are assigned after the listeners are attached; this
 * works because they are read only when a click arrives.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belriza.avislearningapp.utils.GlobalMethods;

import in.avis.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View view) {
        // findRequiredView throws if the layout has no view with this id.
        View signInView = Utils.findRequiredView(view, R.id.btnSignIn, "field 'btnSignIn' and method 'onCLickSignIn'");
        target.btnSignIn = Utils.castView(signInView, R.id.btnSignIn, "field 'btnSignIn'",
                Button.class);
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not send two logins.
        signInView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                String email = app.util.Utils.getText(target.etEmail);
                String password = app.util.Utils.getText(target.etPassword);

                if (email.isEmpty()) {
                    Toast.makeText(target, "Please enter Email Address", Toast.LENGTH_SHORT).show();
                } else if (!GlobalMethods.isValidEmail(email)) {
                    Toast.makeText(target, "Please enter valid Email Address", Toast.LENGTH_SHORT).show();
                } else if (password.isEmpty()) {
                    Toast.makeText(target, "Please enter Password", Toast.LENGTH_SHORT).show();
                } else {
                    target.login(email, password);
                }
            }
        });
        View forgotPasswordView = Utils.findRequiredView(view, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onClickForgotPassword'");
        // Kept only for the type check; no field holds it.
        TextView tvForgotPassword = Utils.castView(forgotPasswordView, R.id.tvForgotPassword, "field 'tvForgotPassword'",
                TextView.class);
        forgotPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(target, ForgotPasswordActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        View signUpView = Utils.findRequiredView(view, R.id.tvSignUp, "field 'tvSignUp' and method 'onClickSignUp'");
        TextView tvSignUp = Utils.castView(signUpView, R.id.tvSignUp, "field 'tvSignUp'",
                TextView.class);
        signUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(target, RegisterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        // Assigned after the listeners, but only the click handlers read these fields.
        target.etEmail = Utils.findRequiredViewAsType(view, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(view, R.id.etPassword, "field 'etPassword'",
                EditText.class);
    }

    @Override
    public void unbind() {
    }

}
