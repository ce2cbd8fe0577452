/*
 * Assigns the DataBase dependency directly to LocationBroadcastReceiver's database field, so that
 * field must stay accessible from this package. The annotation records which field the method
 * serves.
 */
package com.belleren.android.driver.receiver;

import com.belleren.android.driver.repository.db.DataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReceiverMembersInjector {
  @InjectedFieldSignature("com.belleren.android.driver.receiver.LocationBroadcastReceiver.database")
  public static void injectDataBase(LocationBroadcastReceiver instance, DataBase dataBase) {
    instance.database = dataBase;
  }
}
