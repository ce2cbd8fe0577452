package com.belleren.android.driver.service.locationChecker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ForegroundLocationService_GeneratedInjector {

  public void injectForegroundLocationService(ForegroundLocationService service);
}
