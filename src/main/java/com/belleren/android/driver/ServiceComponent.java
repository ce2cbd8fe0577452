/*
 * Declares the service-scoped component type extended by ServiceComponentImpl. It joins the
 * injectors for the messaging, location-tracker and foreground location services with the library
 * service component, and adds no members.
 */
package com.belleren.android.driver;

import com.belleren.android.driver.service.FirebaseMessagingServiceInjector;
import com.belleren.android.driver.service.SaveLocationTrackerServiceInjector;
import com.belleren.android.driver.service.locationChecker.ForegroundLocationService_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ServiceScoped;

import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
@Subcomponent
public abstract class ServiceComponent implements FirebaseMessagingServiceInjector
    , SaveLocationTrackerServiceInjector, ForegroundLocationService_GeneratedInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
}
