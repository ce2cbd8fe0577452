package com.belleren.android.driver.service.locationChecker;

import Z2.a_2;

import com.belleren.android.driver.repository.db.DataBase;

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
public final class ForegroundLocationService_MembersInjector implements a_2<ForegroundLocationService> {

  private final c4.a_2<DataBase> dbProvider;

  public ForegroundLocationService_MembersInjector(c4.a_2<DataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static a_2<ForegroundLocationService> create(c4.a_2<DataBase> dbProvider) {
    return new ForegroundLocationService_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(ForegroundLocationService instance) {
    injectDb(instance, dbProvider.get());
  }

  // Writes the field directly, so db must stay non-private and annotated with @Inject.
  @InjectedFieldSignature("com.belleren.android.driver.service.locationChecker.ForegroundLocationService.db")
  public static void injectDb(ForegroundLocationService instance, DataBase db) {
    instance.db = db;
  }
}
