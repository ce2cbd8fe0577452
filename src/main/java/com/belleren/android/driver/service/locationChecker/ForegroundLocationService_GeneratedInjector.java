/*
 * Declares the Hilt entry point, installed in the service component, that fills the injected
 * members of a ForegroundLocationService instance.
 */
package com.belleren.android.driver.service.locationChecker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = ForegroundLocationService.class)
@GeneratedEntryPoint
public interface ForegroundLocationService_GeneratedInjector {

  public void injectForegroundLocationService(ForegroundLocationService service);
}
