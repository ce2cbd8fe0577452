/*
 * Injects LocationBroadcastReceiver's dependencies the first time a broadcast arrives. It gets a
 * ReceiverInjector from the context through Hilt's broadcast receiver component manager.
 */
package com.belleren.android.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
abstract class BaseInjectingReceiver extends BroadcastReceiver {
  private volatile boolean Hilt_injected = false;

  private final Object componentManagerLock = new Object();

  /* Perform injection */
  protected void inject(final Context context) {
    // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
    // second check inside it keeps two concurrent first calls from both injecting.
    if (!Hilt_injected) {
      synchronized (componentManagerLock) {
        if (!Hilt_injected) {
          ReceiverInjector injector = (ReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          // Assumes the runtime object is a LocationBroadcastReceiver, the only type
          // ReceiverInjector accepts.
          LocationBroadcastReceiver receiver = UnsafeCasts.unsafeCast(this);
          injector.injectReceiver(receiver);
          Hilt_injected = true;
        }
      }
    }
  }

  /**
   * Subclasses must call super.onReceive before touching injected fields, which stay null until
   * inject has run.
   */
  @CallSuper
  @Override
  public void onReceive(final Context context, Intent intent) {
    this.inject(context);
  }
}
