/*
 * Fetches contact details from the server and shows them in five text views. onCreateView binds
 * the views, builds the loading view and error dialog, and starts loadContactDetails at once. The
 * callback hides the loading view, returns if the fragment has been detached, and then fills the
 * views, toasts a fixed failure message, or shows the server-error dialog. An I/O failure opens a
 * no-internet prompt whose retry calls loadContactDetails again.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.ContactResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.util.Utils;

import app.fragment.drawer.listeners.ContactMaintenanceListener;

import in.avis.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactFragment extends Fragment {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvContactNo)
    public TextView tvContactNo;
    @BindView(R.id.tvWhatsappNo)
    public TextView tvWhatsappNo;
    @BindView(R.id.tvEmail)
    public TextView tvEmail;
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;

    // Reloads the contact details for callers holding only the fragment instance.
    public static void retryLoadContactDetails(ContactFragment fragment) {
        fragment.loadContactDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contactus, container, false);
        ButterKnife.bind(this, view);
        loadingView = new LoadingView(getContext());
        // Created before loading starts, because the callback may show it on a null body or on a
        // non-I/O failure.
        serverErrorDialog=new ServerErrorDailog(getContext(),new ContactMaintenanceListener(this));
        loadContactDetails();
        return view;
    }

    public final void loadContactDetails() {
        ApiInterface apiInterface = Utils.createService(loadingView, ApiInterface.class);
        Call<ContactResponceModel> contactResponceModelCall = apiInterface.getcontact(GlobalMethods.getAuthToken());
        contactResponceModelCall.enqueue(new Callback<ContactResponceModel>() {
            @Override
            public void onResponse(Call<ContactResponceModel> call, Response<ContactResponceModel> response) {
                // The indicator is hidden before the isAdded check, so it goes away even after the
                // user has left the screen.
                loadingView.hideLoadingView();
                // The user may have left the screen; a detached fragment has no host.
                if (!isAdded()) return;
                ContactResponceModel contactResponceModel = response.body();
                if(contactResponceModel!=null) {
                    if (contactResponceModel.getStatus().getType().equals("success")) {
                        // Appending "" turns a null value into the text "null" rather than passing
                        // null. It also accepts non-string values, such as a numeric phone number.
                        tvTitle.setText(contactResponceModel.getResponse().getContactTitle() + "");
                        tvAddress.setText(contactResponceModel.getResponse().getContactAddress() + "");
                        tvContactNo.setText(contactResponceModel.getResponse().getContactNo() + "");
                        tvWhatsappNo.setText(contactResponceModel.getResponse().getContactWhatsappno() + "");
                        tvEmail.setText(contactResponceModel.getResponse().getContactEmail() + "");
                    } else {
                        // A non-success status shows this fixed message and ignores the server's
                        // status text.
                        Toast.makeText(getContext(), "Fail to get Records", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    serverErrorDialog.showServerIssueView();
                }

            }

            @Override
            public void onFailure(Call<ContactResponceModel> call, Throwable t) {
                loadingView.hideLoadingView();
                if (!isAdded()) return;
                // Only IOException offers a retry. Any other throwable goes to the server-error
                // dialog.
                if (t instanceof IOException) {
                    GlobalMethods.noInternetConnection(getContext(), new GlobalMethods.NoInternetConnection() {
                        @Override
                        public void onRetryButtonClicked() {
                            // Retry enqueues a new call with a new service and a freshly read
                            // token.
                            loadContactDetails();
                        }

                        @Override
                        public void onCancelButtonClicked() {

                        }

                        @Override
                        public void onOfflineButtonClicked() {

                        }
                    },false);
                } else {
                    serverErrorDialog.showServerIssueView();
                }

            }
        });
    }
}
