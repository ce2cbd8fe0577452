package com.belleren.android.driver.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SaveLocationTrackerServiceInjector {

  public void injectSaveLocationTrackerService(SaveLocationTrackerService service);
}
