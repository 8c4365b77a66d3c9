/*
 * Binds ForgotPasswordActivity's submit button and email field and wires the submit and back
 * clicks. Submit checks the address before any network call: an empty field and an address
 * GlobalMethods.isValidEmail rejects each end in a short toast. Only an address that passes both
 * checks reaches sendResetRequest.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belriza.avislearningapp.utils.GlobalMethods;

import in.avis.R;

public class ForgotPasswordActivity_ViewBinding
    implements Unbinder
{
    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View view)
    {
        // One lookup serves both the btnReset field and the click handler; castView fails if the
        // view is not a Button.
        View view1 = Utils.findRequiredView(view, R.id.btnSubmit, "field 'btnReset' and method 'onClickSubmit'");
        target.btnReset = Utils.castView(view1, R.id.btnSubmit, "field 'btnReset'", Button.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                // etEmailAddress is assigned further down this constructor, but clicks arrive only
                // after binding finishes, so the field is set by then.
                ForgotPasswordActivity activity = target;
                String email = app.util.Utils.getText(activity.etEmailAddress);
                if(email.isEmpty()) {
                    Toast.makeText(activity, "Please enter Email Address", Toast.LENGTH_SHORT).show();
                } else {
                    if(!GlobalMethods.isValidEmail(email)) {
                        Toast.makeText(activity, "Please enter valid Email Address", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.sendResetRequest(email);
                    }
                }
            }

        });
        target.etEmailAddress = Utils.findRequiredViewAsType(view, R.id.etEmailAddress, "field 'etEmailAddress'", EditText.class);
        View view2 = Utils.findRequiredView(view, R.id.ivBack, "method 'onClickBack'");
        android.view.View.OnClickListener onclicklistener = new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0)
            {
                target.onBackPressed();
            }

        };
        view2.setOnClickListener(onclicklistener);
    }

    public void unbind()
    {
    }
}
