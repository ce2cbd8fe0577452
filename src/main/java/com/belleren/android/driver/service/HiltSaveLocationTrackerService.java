/*
 * Base Service class for SaveLocationTrackerService that builds one component manager per service
 * instance on first use and injects the subclass's members in onCreate. Injection runs before
 * Service.onCreate, so injected fields are set before any later lifecycle code runs.
 */
package com.belleren.android.driver.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSaveLocationTrackerService extends Service implements GeneratedComponentManager<Object> {

  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  HiltSaveLocationTrackerService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked fast path see a fully built
   * manager, and the lock keeps two racing threads from creating two managers.
   */
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This line injects the service and must occur before super.onCreate()
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      // Guarantees inject will be called only once.
      injected = true;
      ((SaveLocationTrackerServiceInjector) generatedComponent()).injectSaveLocationTrackerService(UnsafeCasts.<SaveLocationTrackerService>unsafeCast(this));
    }
  }
}
