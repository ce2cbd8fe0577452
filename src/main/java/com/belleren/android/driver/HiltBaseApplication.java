package com.belleren.android.driver;

import androidx.annotation.CallSuper;

import base.BaseApplication;
import internal.ComponentManagerOwner;
import internal.UnsafeCaster;
import managers.ComponentManagerHolder;
import managers.ComponentProvider;
import modules.AppContextModule;

/**
 * Application base that builds the app component lazily through the holder and injects the
 * Application once, before the superclass onCreate.
 */
public abstract class HiltBaseApplication extends BaseApplication implements ComponentManagerOwner {

  private final ComponentManagerHolder componentManager =
      new ComponentManagerHolder(
          new ComponentProvider(){
            @Override
            public Object get() {
              // The component gets this Application as its context module, so it can only be built
              // once the instance exists.
              return DaggerAppComponent.builder().contextModule(new AppContextModule(HiltBaseApplication.this)).build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ComponentManagerHolder componentManager() {
    return componentManager;
  }


  /**
   * The guard makes repeated inject calls do nothing, so members are injected a single time even
   * if a subclass also calls inject.
   */
  private boolean injected = false;
  protected void inject() {
    if(!injected){
      injected = true;
      ((ApplicationInjector)generatedComponent()).inject((Application) UnsafeCaster.cast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so BaseApplication.onCreate can already use injected
    // members.
    inject();
    super.onCreate();
  }
}
