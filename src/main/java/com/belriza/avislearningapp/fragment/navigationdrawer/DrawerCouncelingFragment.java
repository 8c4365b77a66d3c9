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

import app.common.util.helpers.Util;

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
        loadingView=new LoadingView(l());
        sessionManager=new SessionPrefs(l());
        serverErrorDialog=new ServerErrorDailog(l(),new DrawerCounselingMaintenanceListener(this));
        return view;
    }
    public final void sendEnquiry(String name,String mobile, String enquiry) {
        ApiInterface apiInterface = Util.create(loadingView,ApiInterface.class);
        Call<GeneralResponceModel> generalResponceModelCall = apiInterface.sendEnquiryDeatil(GlobalMethods.getAuthToken(),sessionManager.getUserId(),name,mobile,enquiry);
        generalResponceModelCall.enqueue(new EnquiryCallback(this,name,mobile,enquiry));
    }
}
