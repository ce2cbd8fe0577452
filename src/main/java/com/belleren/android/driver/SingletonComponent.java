package com.belleren.android.driver;

import com.belleren.android.driver.di.DataBaseEntryPoint;
import com.belleren.android.driver.receiver.ReceiverInjector;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;

import generated.GeneratedComponentManager;

import javax.inject.Singleton;

import managers.ActivityRetainedComponentManager;
import managers.ServiceComponentManager;

/**
 * Root singleton component; every other component here is reached from it, so singleton-scoped
 * bindings live as long as this object.
 */
@Singleton
@Component
public abstract class SingletonComponent implements ApplicationInjector, DataBaseEntryPoint
    , ReceiverInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponentManager {
}
