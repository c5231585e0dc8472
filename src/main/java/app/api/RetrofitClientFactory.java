/*
 * Builds the Retrofit instance that ApiClient caches in getClient$delegate. It uses an OkHttp
 * client with one-minute read and connect timeouts, the base URL from AppConstants and a Gson
 * converter for request and response bodies. invoke() creates a new client on every call, so only
 * ApiClient's lazy wrapper makes that client shared.
 */
package app.api;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.constants.AppConstants;

public final class RetrofitClientFactory extends Lambda implements Function0 {
    public static final RetrofitClientFactory INSTANCE = new RetrofitClientFactory();

    @Override
    public Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(1L, TimeUnit.MINUTES);
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        OkHttpClient okHttpClient = builder.build();
        // Retrofit.Builder rejects a base URL whose path lacks a trailing slash, for example one
        // ending in "/v1" instead of "/v1/".
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppConstants.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

    public RetrofitClientFactory() {
        super(0);
    }
}
