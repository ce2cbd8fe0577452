package com.belleren.android.driver.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface FirebaseMessagingServiceInjector {

  public void injectFirebaseMessagingService(FirebaseMessagingService service);
}
