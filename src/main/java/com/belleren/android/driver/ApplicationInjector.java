/*
 * Singleton-component entry point whose inject call fills the application's injected members;
 * HiltBaseApplication calls it once from onCreate.
 */
package com.belleren.android.driver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = Application.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationInjector {

  void inject(Application application);
}
