/*
 * Application base that creates the Hilt singleton graph when it is first needed and injects the
 * application once, before the platform onCreate work runs.
 */
package com.belleren.android.driver;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseApplication extends android.app.Application implements GeneratedComponentManagerHolder {

  /**
   * The supplier delays building DaggerAppComponent until the manager asks for it, and the context
   * module receives this application.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier(){
            @Override
            public Object get() {
              return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this)).build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }


  /**
   * The flag makes inject idempotent: any later call does nothing. It is set before the injection
   * call, so an injection that throws is not retried.
   */
  private boolean injected = false;
  protected void inject() {
    if(!injected){
      injected = true;
      ((ApplicationInjector)generatedComponent()).inject((Application) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so Application.onCreate can already use injected
    // members.
    inject();
    super.onCreate();
  }
}
