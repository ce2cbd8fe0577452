/*
 * Declares the Hilt entry point, installed in the service component, that fills the injected
 * members of a SaveLocationTrackerService instance.
 */
package com.belleren.android.driver.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = SaveLocationTrackerService.class)
@GeneratedEntryPoint
public interface SaveLocationTrackerServiceInjector {

  public void injectSaveLocationTrackerService(SaveLocationTrackerService service);
}
