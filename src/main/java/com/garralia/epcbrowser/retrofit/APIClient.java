/*
 * Keeps one shared Retrofit instance and the base URL it was built with, rebuilding it inside the
 * synchronized getClient() when the URL property differs.
 */
package com.garralia.epcbrowser.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The account backend client. Its base URL is the setting "epc.api.url" (a Java system property);
 * the client is built again when that setting changes. Gson binds only the models' @Expose fields,
 * so fields kept for the app alone (Data's Bitmap) stay out of the JSON. Replies reach the callbacks
 * on the main thread, as Retrofit does on Android, so the screens may touch their views there.
 */
public class APIClient {

    private static final String DEFAULT_BASE_URL = "https://app.example/api/";

    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized Retrofit getClient() {
        String url = System.getProperty("epc.api.url", DEFAULT_BASE_URL);
        // Comparing with the stored URL lets a changed property take effect on the next call.
        // While the property reads X, getClient() returns the same object; once it reads Y, a new
        // one is built. Clients obtained earlier keep their old URL.
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                    .build();
            // baseUrl is set after the build so that it always names the URL of the current
            // retrofit.
            baseUrl = url;
        }
        return retrofit;
    }
}
