/*
 * Binds the three password fields by id and attaches a debounced click listener to the
 * change-password button, throwing if any view is missing. The listener checks the fields in a
 * fixed order and toasts only the first rule broken, so each press shows at most one message. Only
 * input that passes every check reaches changePassword.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.etCurrentPassword, "field 'etCurrentPassword'", EditText.class);
    // The quoted text names the field in the error raised when the view is missing.
    target.etConfirnPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirnPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    // Debouncing drops taps that arrive right after one has been handled, so a quick double tap
    // does not send two requests.
    Utils.findRequiredView(source, R.id.btnChangePassword, "method 'onClickChangePassword'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ChangePasswordFragment fragment = target;
        String currentPassword = app.util.Utils.getText(fragment.etCurrentPassword);
        String newPassword = app.util.Utils.getText(fragment.etNewPassword);
        String confirmPassword = app.util.Utils.getText(fragment.etConfirnPassword);
        // The checks run in this order: empty current, empty new, empty confirm, mismatch, then
        // length. For example, new "abc" with confirm "abc" passes the match check but fails the
        // length check, because 3 is below 6.
        if (currentPassword.isEmpty()) {
          Toast.makeText(fragment.getContext(), "Please enter Curerent Password", Toast.LENGTH_SHORT).show();
        } else if (newPassword.isEmpty()) {
          Toast.makeText(fragment.getContext(), "Please enter New Password", Toast.LENGTH_SHORT).show();
        } else if (confirmPassword.isEmpty()) {
          Toast.makeText(fragment.getContext(), "Please enter Confirm Password", Toast.LENGTH_SHORT).show();
        } else if (!confirmPassword.equals(newPassword)) {
          Toast.makeText(fragment.getContext(), "New Password and Confirm Password not match", Toast.LENGTH_SHORT).show();
        } else if (newPassword.length() < 6) {
          Toast.makeText(fragment.getContext(), "You must have 6 character new password", Toast.LENGTH_SHORT).show();
        } else {
          fragment.changePassword(currentPassword, newPassword, confirmPassword);
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
