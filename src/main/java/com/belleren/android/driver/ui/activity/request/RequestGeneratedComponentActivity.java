package com.belleren.android.driver.ui.activity.request;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;

import com.belleren.android.driver.ui.BaseActivity;

import h.b_2;
import j0.a_2;
import j3.d_2;

/**
 * Base for the request activity that builds its component lazily and injects it once when a
 * context becomes available.
 */
public abstract class RequestGeneratedComponentActivity<VB extends a_2, VM extends N_2> extends BaseActivity<VB, VM> implements j3.b_2 {

    // Injects the activity as soon as its context becomes available
    private void registerInjector() {
        // Registered from the constructor so injection runs before any subclass code touches
        // injected fields.
        C(new b_2() {
            @Override
            public void a(Context context) {
                RequestGeneratedComponentActivity.this.inject();
            }
        });
    }

    private void injectViewModelHelper() {
        // Lifecycle helper setup only applies when the application itself exposes a generated
        // component.
        if (getApplication() instanceof j3.b_2) {
            lifecycleHelper = getComponentManager().b();
            if (lifecycleHelper.b()) {
                lifecycleHelper.c(getDefaultViewModelCreationExtras());
            }
        }

    }

    public final g3.a_2 getComponentManager() {
        // Double-checked locking; the field is volatile so other threads never see a partly built
        // manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected g3.a_2 createComponentManager() {
        return new g3.a_2(this);
    }

    protected void inject() {
        // Guard keeps injection to one call even if the context callback fires again.
        if (!injected) {
            injected = true;
            ((RequestActivityComponent)generatedComponent()).injectRequestActivity(d_2.a(this));
        }

    }

    private g3.h_2 lifecycleHelper;
    private volatile g3.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    RequestGeneratedComponentActivity() {
        registerInjector();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this activity.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so view-model creation extras are available.
        injectViewModelHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a component holder, so nothing was set up to release.
        if (lifecycleHelper != null) {
            lifecycleHelper.a();
        }
    }
}
