/*
 * Sets the db field of a ForegroundLocationService from a DataBase provider. injectMembers asks
 * the provider for an instance on every call and assigns it through the static injectDb, which the
 * annotation ties to that field.
 */
package com.belleren.android.driver.service.locationChecker;

import com.belleren.android.driver.repository.db.DataBase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast",
    "unused"
})
public final class ForegroundLocationService_MembersInjector implements MembersInjector<ForegroundLocationService> {

  private final javax.inject.Provider<DataBase> dbProvider;

  public ForegroundLocationService_MembersInjector(javax.inject.Provider<DataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<ForegroundLocationService> create(javax.inject.Provider<DataBase> dbProvider) {
    return new ForegroundLocationService_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(ForegroundLocationService instance) {
    injectDb(instance, dbProvider.get());
  }

  @InjectedFieldSignature("com.belleren.android.driver.service.locationChecker.ForegroundLocationService.db")
  public static void injectDb(ForegroundLocationService instance, DataBase db) {
    instance.db = db;
  }
}
