/*
 * Builds Retrofit services that share one OkHttp client, whose interceptor adds the saved phone
 * number, a fixed tag and the saved token as query parameters to every request. createService
 * picks the base address, preferring a server address saved in settings over the one passed in.
 * subscribeOnMain runs a service call on the io scheduler and delivers its results on the Android
 * main thread. The saved values are read again on each request, so a login or logout takes effect
 * on the next call without rebuilding the client.
 */
package com.bradara.rupeebox.common;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiClient {
    private static Converter.Factory gsonFactory = GsonConverterFactory.create();
    private static CallAdapter.Factory rxCallAdapterFactory = RxJavaCallAdapterFactory.create();
    /**
     * Built once in the static block and shared by every service that createService returns, so
     * the timeouts and interceptors apply to all of them.
     */
    private static OkHttpClient okHttpClient;

    // Appends the stored phone number and token to every request
    private static Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // Missing settings are sent as empty values rather than left out, so the server always
            // sees all three parameters.
            HttpUrl url = request.url()
                    .newBuilder()
                    .addQueryParameter("phoneNum", SpHelper.getString(Constants.keyCommonSetting, Constants.keyPhoneNum, ""))
                    .addQueryParameter("tag", "0")
                    .addQueryParameter("token", SpHelper.getString(Constants.keyCommonSetting, Constants.keyToken, ""))
                    .build();
            request = request.newBuilder().url(url).build();
            return chain.proceed(request);
        }
    };

    static {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // At level NONE this interceptor logs nothing.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(logInterceptor)
                .build();
    }

    // A server address stored in the settings takes the place of the caller's url
    public static <T> T createService(final Class<T> serviceClass, String url) {
        String serverUrl = SpHelper.getString(Constants.keyCommonSetting, Constants.keyServerUrl, "");
        if (!TextUtils.isEmpty(serverUrl)) {
            url = serverUrl;
        }
        // A new Retrofit is built on every call, and only the client and the two factories are
        // shared; Retrofit throws if the chosen address is not a valid URL.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(url)
                .addConverterFactory(gsonFactory)
                .addCallAdapterFactory(rxCallAdapterFactory)
                .build();
        return retrofit.create(serviceClass);
    }

    public static <T> Subscription subscribeOnMain(Observable<T> observable, Observer<T> subscriber) {
        // Subscribes on the io scheduler and observes on the main thread; keep the returned
        // Subscription so the call can be unsubscribed later.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
