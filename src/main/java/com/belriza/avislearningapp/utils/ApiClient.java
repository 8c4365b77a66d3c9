package com.belriza.avislearningapp.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for ApiInterface. Replies are delivered on the main thread, where the
 * screens' callbacks touch their views.
 */
public class ApiClient {

    /**
     * Address of the server, ending in "/". A setting (tests point it at their running server):
     * getClient() builds a new client whenever it has changed.
     */
    public static String BASE_URL = "http://localhost:8080/";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    /**
     * Synchronized so two threads cannot both build a client or see retrofit and retrofitBaseUrl
     * out of step.
     */
    public static synchronized Retrofit getClient() {
        // Reuses the cached client until BASE_URL is changed; then it is rebuilt against the new
        // address.
        if (retrofit == null || !BASE_URL.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Each reply callback is posted to the main looper, so callbacks may
                            // touch views directly.
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
            // Set only after build() returns; Retrofit's baseUrl throws on a URL that does not end
            // in "/", which leaves the old client and URL in place.
            retrofitBaseUrl = BASE_URL;
        }
        return retrofit;
    }
}
