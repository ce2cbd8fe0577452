package com.belleren.android.driver.service;

import androidx.annotation.CallSuper;

/**
 * Hilt base for the messaging service; builds the component manager lazily and injects once in
 * onCreate.
 */
public abstract class HiltFirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements j3.b_2 {

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile g3.i_2 componentManager;
  private boolean injected = false;

  HiltFirebaseMessagingService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected g3.i_2 createComponentManager() {
    return new g3.i_2(this);
  }

  /**
   * Double-checked locking: only the first caller creates the manager, and later calls skip the
   * lock.
   */
  public final g3.i_2 componentManager() {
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
      ((FirebaseMessagingServiceInjector) generatedComponent()).injectFirebaseMessagingService(j3.d_2.<FirebaseMessagingService>a(this));
    }
  }
}
