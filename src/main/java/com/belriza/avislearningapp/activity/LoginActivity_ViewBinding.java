package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.helpers.SharedHelpers;

import butterknife.Unbinder;

import com.belriza.avislearningapp.utils.GlobalMethods;

import debounce.click.b_2;
import debounce.click.c_2;

import in.avis.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View view) {
        View signInView = c_2.a(view, R.id.btnSignIn, "field 'btnSignIn' and method 'onCLickSignIn'");
        target.btnSignIn = c_2.a(signInView, R.id.btnSignIn, "field 'btnSignIn'",
                Button.class);
        signInView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                String email = SharedHelpers.textOf(target.etEmail);
                String password = SharedHelpers.textOf(target.etPassword);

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
        View forgotPasswordView = c_2.a(view, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onClickForgotPassword'");
        TextView tvForgotPassword = c_2.a(forgotPasswordView, R.id.tvForgotPassword, "field 'tvForgotPassword'",
                TextView.class);
        forgotPasswordView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                Intent intent = new Intent(target, ForgotPasswordActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        View signUpView = c_2.a(view, R.id.tvSignUp, "field 'tvSignUp' and method 'onClickSignUp'");
        TextView tvSignUp = c_2.a(signUpView, R.id.tvSignUp, "field 'tvSignUp'",
                TextView.class);
        signUpView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                Intent intent = new Intent(target, RegisterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        target.etEmail = c_2.b(view, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etPassword = c_2.b(view, R.id.etPassword, "field 'etPassword'",
                EditText.class);
    }


}
