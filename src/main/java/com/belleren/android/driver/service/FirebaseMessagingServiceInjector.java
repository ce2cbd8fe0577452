/*
 * Declares the Hilt entry point, installed in the service component, that fills the injected
 * members of a FirebaseMessagingService instance.
 */
package com.belleren.android.driver.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = FirebaseMessagingService.class)
@GeneratedEntryPoint
public interface FirebaseMessagingServiceInjector {

  public void injectFirebaseMessagingService(FirebaseMessagingService service);
}
