/*
 * Keeps no state: its one static method forwards the Context to the given DatabaseModule's
 * provider, so how the DataBase is built is decided there, and this class only stops a null result
 * from being passed on.
 */
package com.belleren.android.driver.di;

import android.content.Context;

import com.belleren.android.driver.repository.db.DataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DataBaseFactory {
    // Delegates to the module's provideDataBase with the given context; a null result throws.
    public static DataBase provideDataBase(DatabaseModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
    }
}
