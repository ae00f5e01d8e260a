/*
 * Builds Retrofit instances that share one OkHttpClient, whose interceptor turns every non-2xx
 * response into an IOException and whose callbacks run on the main thread. getInstance creates a
 * new Retrofit for MyAppControl.baseUrl on each call, and nothing here assigns the static retrofit
 * field.
 */
package v2;

import android.os.Handler;
import android.os.Looper;

import com.Ralleno.Script.GardenPhotoFrame.MyAppControl;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit clients: the backend's for MyAppControl.baseUrl, and holds the custom ads one. */
public class ServiceFactory {
    /** The custom (house) ads client, built once from the stored Customlink. */
    public static Retrofit retrofit;

    /**
     * There is no caching: baseUrl is read on every call, so a changed value applies to the next
     * client built.
     */
    public static Retrofit getInstance() {
        Retrofit.Builder builder = newBuilder();
        builder.baseUrl(MyAppControl.baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        return builder.build();
    }

    /** One HTTP client for every service: an HTTP error answer fails the call. */
    static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            // The response is closed before throwing because the caller never receives it and its
            // connection would leak.
            response.close();
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        return response;
    }).build();

    /**
     * A builder whose callbacks run on the main looper, and whose HTTP error answers go to the
     * callback's onFailure, as the app's callbacks expect a body in onResponse.
     */
    public static Retrofit.Builder newBuilder() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().client(client).callbackExecutor(main::post);
    }
}
