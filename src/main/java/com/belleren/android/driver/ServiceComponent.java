package com.belleren.android.driver;

import com.belleren.android.driver.service.FirebaseMessagingServiceInjector;
import com.belleren.android.driver.service.SaveLocationTrackerServiceInjector;
import com.belleren.android.driver.service.locationChecker.ForegroundLocationService_GeneratedInjector;

import components.ServiceGeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ServiceScoped;

import generated.GeneratedComponentManager;

/**
 * Service-scoped subcomponent built per Service instance; its injectors run against the service
 * passed to its builder.
 */
@ServiceScoped
@Subcomponent
public abstract class ServiceComponent implements FirebaseMessagingServiceInjector
    , SaveLocationTrackerServiceInjector, ForegroundLocationService_GeneratedInjector, ServiceGeneratedInjector, GeneratedComponentManager {
}
