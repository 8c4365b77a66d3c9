/*
 * Fetches study-abroad admission content from the server and shows a title in a text view and an
 * HTML description in a WebView with JavaScript enabled. onCreateView binds the views, builds the
 * loading view and error dialog, and starts loadStudyMaterial at once. That method enqueues an
 * authenticated request. Its callback hides the loading view, returns if the fragment has been
 * detached, and then renders the content, toasts the server's status message, or shows the
 * server-error dialog. An I/O failure opens a no-internet prompt whose retry calls
 * loadStudyMaterial again, so the request can be repeated any number of times.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.AbroadAdmissionResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.util.Utils;

import app.fragment.drawer.listeners.AbroadAdmissionMaintenanceListener;

import in.avis.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbroadAdmissionFragment extends Fragment {
    @BindView(R.id.wbAbroadAdmission)
    public WebView wbAbroadAdmission;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    /**
     * Created in onCreateView and passed to the service factory, so it must exist before any load
     * starts. Both callbacks hide it.
     */
    public LoadingView loadingView;

    /**
     * Built with a maintenance listener that holds this fragment. It is shown when the body is
     * null or the call fails with a non-I/O error.
     */
    public ServerErrorDailog serverErrorDialog;

    // Reloads the content for callers holding only the fragment instance.
    public static void retryLoadStudyMaterial(AbroadAdmissionFragment fragment) {
        fragment.loadStudyMaterial();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abroad_admisssion, container, false);
        ButterKnife.bind(this,view);
        loadingView=new LoadingView(getContext());
        serverErrorDialog=new ServerErrorDailog(getContext(),new AbroadAdmissionMaintenanceListener(this));
        wbAbroadAdmission.getSettings().setJavaScriptEnabled(true);
        // Loading starts on every view creation, so each new view of this screen fetches the
        // content again.
        loadStudyMaterial();
        return view;
    }

    public final void loadStudyMaterial() {
        ApiInterface apiInterface = Utils.createService(loadingView,ApiInterface.class);
        Call<AbroadAdmissionResponceModel> abroadAdmissionResponceModelCall = apiInterface.getAbroadStudyMaterial(GlobalMethods.getAuthToken());
        abroadAdmissionResponceModelCall.enqueue(new Callback<AbroadAdmissionResponceModel>() {
            @Override
            public void onResponse(Call<AbroadAdmissionResponceModel> call, Response<AbroadAdmissionResponceModel> response) {
                // The indicator is hidden before the isAdded check, so it is dismissed even when
                // the fragment has already been detached.
                loadingView.hideLoadingView();
                // The user may have left the screen; a detached fragment has no host.
                if (!isAdded()) return;
                AbroadAdmissionResponceModel abroadAdmissionResponceModel =response.body();
                if(abroadAdmissionResponceModel!=null) {
                    // Only the exact type string "success" renders content. Any other type,
                    // including a different letter case, falls to a toast of the status value.
                    if (abroadAdmissionResponceModel.getStatus().getType().equals("success")) {
                       tvTitle.setText(abroadAdmissionResponceModel.getResponse().getTitle());
                       String htlmData = abroadAdmissionResponceModel.getResponse().getDescription();
                        // Encoding keeps characters such as '#' and '%' in the HTML from being
                        // read as URL syntax by loadData. For example, the 3 bytes of "<p>" become
                        // the 4 characters "PHA+". NO_PADDING leaves off any trailing '='
                        // characters.
                        String base64 = Base64.encodeToString(htlmData.getBytes(), Base64.NO_PADDING);
                        // The third argument tells the WebView that the data is base64 rather than
                        // URL-encoded text.
                        wbAbroadAdmission.loadData(base64,"text/html","base64");
                    } else {
                        Toast.makeText(getContext(), abroadAdmissionResponceModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    serverErrorDialog.showServerIssueView();
                }

            }

            @Override
            public void onFailure(Call<AbroadAdmissionResponceModel> abroadAdmissionResponceModelCall, Throwable t) {
               loadingView.hideLoadingView();
               if (!isAdded()) return;
                // IOException covers transport problems such as a lost connection or a timeout.
                // Any other throwable goes to the server-error dialog instead of the retry prompt.
                if (t instanceof IOException) {
                    GlobalMethods.noInternetConnection(getContext(), new GlobalMethods.NoInternetConnection() {
                        @Override
                        public void onRetryButtonClicked() {
                            // Retry enqueues a new call with a new service and a freshly read
                            // token. The failed call object is not reused.
                            loadStudyMaterial();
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
