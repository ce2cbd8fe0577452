/*
 * Application subclass that first runs dependency injection on itself, then initializes Firebase,
 * and then publishes itself and its application context for code that has no Context of its own.
 * It also hands out the injected DispatchingAndroidInjector as the activity injector.
 */
package com.belleren.android.driver.global;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import g0.BaseApplication;

import h6.AppInjector;

import javax.inject.Inject;

public class Application extends BaseApplication implements HasActivityInjector {

    /**
     * Null until onCreate has finished injection and Firebase setup, so getInstance returns null
     * before then.
     */
    private static volatile Application instance = null;

    private volatile Context context;
    @Inject
    DispatchingAndroidInjector<Activity> androidInjector;

    public synchronized static Application getInstance() {
        return instance;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return androidInjector;
    }

    public Context getAppContext() {
        return this.context;
    }

    /**
     * True when either the Wi-Fi or the mobile network reports CONNECTED, and a missing
     * NetworkInfo counts as disconnected. It reads context, which is only set in onCreate, so it
     * must not be called before then.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) || (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.INSTANCE.inject(this);
        FirebaseApp.initializeApp(this);
        instance = this;
        context = getApplicationContext();

    }
}
