/*
 * Lets the user send an enquiry with a name, mobile number and message, or hand the message text
 * to a single messaging app. onCreateView builds the loading view, session preferences and error
 * dialog, which EnquiryCallback reads through public fields. onCLickSubmit checks the three fields
 * in order and calls sendEnquiry, which enqueues an authenticated request with the stored user id.
 * On a network failure the retry listener calls retrySendEnquiry to repeat the request with the
 * same values.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.GeneralResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.util.Utils;

import app.prefs.SessionPrefs;
import app.fragment.drawer.listeners.DrawerCounselingMaintenanceListener;

import in.avis.R;

import retrofit2.Call;

public class DrawerCouncelingFragment extends Fragment {
    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.etMobile)
    public EditText etMobile;
    @BindView(R.id.etquiryMessage)
    public EditText etquiryMessage;
    public LoadingView loadingView;
    public SessionPrefs sessionManager;
    public ServerErrorDailog serverErrorDialog;
    public String enquiryTitle;

    // Repeats the request for callers holding only the fragment instance.
    public static void retrySendEnquiry(DrawerCouncelingFragment fragment, String name, String mobile, String enquiry) {
        fragment.sendEnquiry(name, mobile, enquiry);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer_counseling, container, false);
        ButterKnife.bind(this,view);
        loadingView=new LoadingView(getContext());
        sessionManager=new SessionPrefs(getContext());
        serverErrorDialog=new ServerErrorDailog(getContext(),new DrawerCounselingMaintenanceListener(this));
        return view;
    }
    /**
     * Does no checking itself. The submit handler and the retry path pass values that the submit
     * handler has already checked.
     */
    public final void sendEnquiry(String name,String mobile, String enquiry) {
        ApiInterface apiInterface = Utils.createService(loadingView,ApiInterface.class);
        Call<GeneralResponceModel> generalResponceModelCall = apiInterface.sendEnquiryDeatil(GlobalMethods.getAuthToken(),sessionManager.getUserId(),name,mobile,enquiry);
        // The callback keeps the three values so a retry resends them unchanged.
        generalResponceModelCall.enqueue(new EnquiryCallback(this,name,mobile,enquiry));
    }

    public void onCLickSubmit(View view) {
        String name = Utils.getText(etName);
        String mobile = Utils.getText(etMobile);
        String enquiry = Utils.getText(etquiryMessage);
        // The first empty field, checked in the order name, mobile, message, gets a toast and
        // stops the send. For example, a filled name with an empty mobile shows only the mobile
        // message. Any non-empty text passes, and the mobile number's format is not examined.
        if (name.isEmpty()) {
            Toast.makeText(getContext(), "Please enter Name", Toast.LENGTH_SHORT).show();
        } else if (mobile.isEmpty()) {
            Toast.makeText(getContext(), "Please enter Mobile number", Toast.LENGTH_SHORT).show();
        } else if (enquiry.isEmpty()) {
            Toast.makeText(getContext(), "Please enter Message", Toast.LENGTH_SHORT).show();
        } else {
            sendEnquiry(name, mobile, enquiry);
        }
    }

    // Hands the typed message to WhatsApp; no number is known here, so the user picks the chat.
    public void onCLickIcon(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Setting the package limits delivery to that one app. When the app is absent,
        // startActivity throws ActivityNotFoundException, which is caught below.
        intent.setPackage("com.whatsapp");
        // An empty message field is still sent, as empty text.
        intent.putExtra(Intent.EXTRA_TEXT, Utils.getText(etquiryMessage));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
