/*
 * Hilt entry point installed in the singleton component. BaseInjectingReceiver.inject calls its
 * injectReceiver to fill a LocationBroadcastReceiver's @Inject fields.
 */
package com.belleren.android.driver.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LocationBroadcastReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ReceiverInjector {
  void injectReceiver(LocationBroadcastReceiver receiver);
}
