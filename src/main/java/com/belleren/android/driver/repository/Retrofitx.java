/*
 * Lazily builds one shared Gson and one shared Retrofit in static fields and returns the same
 * objects on later calls. The Gson is given an exclusion strategy keyed on the nested Exclude
 * annotation. getRetrofit reuses that Gson for its converter and points at the base URL plus
 * "api/". It also adds an RxJava 2 call adapter over an OkHttp client that carries a logging
 * interceptor.
 */
package com.belleren.android.driver.repository;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

import config.ApiUrls;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofitx {
    private static Retrofit retrofit;
    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            ExclusionStrategy exclusionStrategy = new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    // Any field carrying Exclude is reported as skipped; shouldSkipClass never
                    // skips a whole class.
                    return field.getAnnotation(Exclude.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            };
            gson = new GsonBuilder().e(exclusionStrategy).create();
        }
        return gson;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Logs nothing from requests or responses.
            loggingInterceptor.e(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient client = new OkHttpClient.Builder().L(60L, TimeUnit.SECONDS).d(60L, TimeUnit.SECONDS)
                    .a(loggingInterceptor)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrls.getBaseUrl() + "api/")
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.d())
                    .g(client)
                    .build();
        }
        return retrofit;
    }

    /**
     * Runtime retention is required because the strategy looks the annotation up by reflection
     * while Gson runs; FIELD target limits it to fields.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    public @interface Exclude {
    }
}
