package com.belleren.android.driver.service.locationChecker;

import android.app.Service;

import androidx.annotation.CallSuper;

import g3.i_2;

import j3.b_2;
import j3.d_2;

/**
 * Hilt base for ForegroundLocationService; injection in onCreate runs before the subclass's
 * onCreate body.
 */
abstract class Hilt_ForegroundLocationService extends Service implements b_2 {

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile i_2 componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected i_2 createComponentManager() {
    return new i_2(this);
  }

  /**
   * Double-checked locking: only the first caller creates the manager, and later calls skip the
   * lock.
   */
  public final i_2 componentManager() {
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

  /**
   * Not synchronized; the injected flag relies on onCreate running on a single thread.
   */
  protected void inject() {
    if (!injected) {
      // Guarantees inject will be called only once.
      injected = true;
      ((ForegroundLocationService_GeneratedInjector) generatedComponent()).injectForegroundLocationService(d_2.<ForegroundLocationService>a(this));
    }
  }
}
