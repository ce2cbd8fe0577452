/*
 * Base fragment that adds Hilt injection to BaseFragment subclasses. Both onAttach overloads build
 * a component context wrapper around the host context and then inject at most once, casting the
 * component to AcceptOrderFragmentComponent. getContext hands out that wrapper instead of the raw
 * host context. onGetLayoutInflater clones the inflater into a wrapper too, so inflated views see
 * the fragment component. The component manager is created lazily under a lock.
 */
package com.belleren.android.driver.ui.fragment.acceptOrder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.belleren.android.driver.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedComponentFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    private void initializeContext() {
        // Builds the wrapper on the first call and reuses it afterwards. super.getContext() must
        // already be the attached host when the wrapper is built.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field ensures only one manager is ever created and
        // published.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The flag makes later calls from either onAttach overload do nothing. The cast requires
        // the runtime object to be an AcceptOrderFragment.
        if (!injected) {
            injected = true;
            ((AcceptOrderFragmentComponent)generatedComponent()).injectAcceptOrderFragment(UnsafeCasts.unsafeCast(this));
        }

    }

    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean contextMatches;
        // contextMatches is true when no wrapper exists yet or when the wrapper's activity is the
        // one being attached. Example: a fragment attached to activity A and later attached to
        // activity B gives false.
        check: {
            ContextWrapper wrapper = contextWrapper;
            if (wrapper == null) {
                contextMatches = true;
                break check;
            }

            if (FragmentComponentManager.findActivity(wrapper) == activity) {
                contextMatches = true;
                break check;
            }

            contextMatches = false;
        }

        // A false value makes checkState throw, so one fragment instance cannot move to a second
        // activity.
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check in initializeContext and the injected flag stop a repeated call from
        // doing the work twice.
        initializeContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public Context getContext() {
        // With no host context and the fix not disabled, this returns null, as an unattached
        // fragment would. Otherwise it returns the component wrapper, or the existing one after
        // detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            initializeContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's fragment factory, with the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned in a component-aware wrapper, so views it inflates get this
        // fragment's wrapped context.
        ContextWrapper componentContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(componentContext);
    }
}
