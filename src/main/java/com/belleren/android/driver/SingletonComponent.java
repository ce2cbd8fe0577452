/*
 * Declares the root singleton component that ApplicationComponentImpl extends. It gathers the
 * application, SingletonHolder and receiver injectors plus entry points exposing the
 * fragment-context flag set and the retained-activity and service component builders, and adds no
 * members itself.
 */
package com.belleren.android.driver;

import com.belleren.android.driver.di.SingletonHolderEntryPoint;
import com.belleren.android.driver.receiver.ReceiverInjector;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
@Component
public abstract class SingletonComponent implements ApplicationInjector, SingletonHolderEntryPoint
    , ReceiverInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
