/*
 * Handles the result of the material upload for UploadMaterialActivity. A success status marks the
 * activity as uploaded, sets RESULT_OK and closes the screen; any other status shows the server's
 * status value in a toast. A missing body means an error response: its JSON "message" is shown
 * when it can be parsed, then the server-issue dialog opens. A network failure opens the
 * no-connection dialog with a RetryCallback, which reads the stored category, title, description
 * and type to run uploadMaterial again. Any other failure shows the server-issue dialog.
 */
package com.belriza.avislearningapp.activity;

import android.app.Activity;
import android.widget.Toast;

import com.belriza.avislearningapp.model.UploadMaterialResponseModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadResponseCallback implements Callback<UploadMaterialResponseModel> {
    public final UploadMaterialActivity activity;
    public final RequestBody userIdBody;
    public final RequestBody categoryIdBody;
    public final RequestBody titleBody;
    public final RequestBody descriptionBody;
    public final RequestBody typeBody;
    /**
     * These raw form values let RetryCallback resend the upload; uploadMaterial rebuilds fresh
     * request bodies from them.
     */
    public final String categoryId;
    public final String title;
    public final String description;
    public final String materialType;

    public UploadResponseCallback(UploadMaterialActivity activity, RequestBody userIdBody,
                                   RequestBody categoryIdBody, RequestBody titleBody, RequestBody descriptionBody, RequestBody typeBody,
                                   String categoryId, String title, String description,
                                   String materialType) {
        this.activity = activity;
        this.userIdBody = userIdBody;
        this.categoryIdBody = categoryIdBody;
        this.titleBody = titleBody;
        this.descriptionBody = descriptionBody;
        this.typeBody = typeBody;
        this.categoryId = categoryId;
        this.title = title;
        this.description = description;
        this.materialType = materialType;
    }

    @Override
    public void onResponse(Call<UploadMaterialResponseModel> call, Response<UploadMaterialResponseModel> response) {
        UploadMaterialResponseModel uploadMaterialResponseModel = response.body();
        if (uploadMaterialResponseModel != null) {
            if (uploadMaterialResponseModel.getStatus().getType().equals("success")) {
                activity.materialUploaded = true;
                Toast.makeText(activity, "Material Uploaded Successfully", Toast.LENGTH_SHORT).show();
                // The result lets whichever screen started this activity for a result know the
                // upload succeeded.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                Toast.makeText(activity, uploadMaterialResponseModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();
            }
        } else {
            String responseError;
            try {
                // An error body such as {"message":"File too large"} produces a toast reading
                // "File too large". If reading the body fails, the empty string makes JSONObject
                // throw, so that toast is skipped but the server-issue dialog below still appears.
                responseError = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
                responseError = "";
            }
            try {
                JSONObject jsonObject = new JSONObject(responseError);
                Toast.makeText(activity.getApplicationContext(),
                        jsonObject.getString("message"), Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.serverErrorDialog.showServerIssueView();
        }
    }

    @Override
    public void onFailure(Call<UploadMaterialResponseModel> call, Throwable t) {
        activity.loadingView.hideLoadingView();
        // Retrofit reports network-level failures as IOException, so only those offer a retry.
        if (t instanceof IOException) {
            GlobalMethods.noInternetConnection(activity, new RetryCallback(this), false);
        } else {
            activity.serverErrorDialog.showServerIssueView();
        }
    }
}
