/*
 * Base activity that adds Hilt injection to BaseActivity subclasses in this package. The
 * constructor registers a context-available listener that calls inject(). inject() casts the
 * activity component to HomeActivityComponent and injects the activity at most once. The component
 * manager is created lazily under a lock and shared by generatedComponent and the saved-state
 * holder lookup. onCreate fetches a SavedStateHandleHolder, and onDestroy clears it.
 */
package com.belleren.android.driver.ui.activity.home;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belleren.android.driver.ui.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomeGeneratedComponentActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {

    // Injects the activity as soon as its context becomes available
    private void registerInjector() {
        // Registered in the constructor so the listener is already in place when the activity
        // first receives its context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HomeGeneratedComponentActivity.this.inject();
            }
        });
    }

    private void injectViewModelHelper() {
        // Only runs when the application object is itself a component manager. Otherwise
        // lifecycleHelper stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it is given this activity's default
            // view-model creation extras before any view model is created.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to others, and the second null check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Called at most once per instance, while holding componentLock. Subclasses may override it to
     * supply a different manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag turns later calls into no-ops. The unchecked cast means the runtime object must
        // be a HomeActivity, or the injector call throws ClassCastException.
        if (!injected) {
            injected = true;
            ((HomeActivityComponent)generatedComponent()).injectHomeActivity(UnsafeCasts.unsafeCast(this));
        }

    }

    private SavedStateHandleHolder lifecycleHelper;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this activity.
     */
    HomeGeneratedComponentActivity() {
        registerInjector();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's activity factory, with the superclass factory passed in as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only after super.onCreate returns. @CallSuper requires overriding
        // subclasses to call this method, or the holder is never set.
        injectViewModelHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a component manager or when onCreate never reached
        // injectViewModelHelper.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }
}
