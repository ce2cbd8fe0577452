package com.belleren.android.driver.di;

import com.google.gson.Gson;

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
public final class GsonFactory {
    // Delegates to the module's provideGson; a null result throws. All callers of this factory
    // share that Gson configuration.
    public static Gson provideGson(DatabaseModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
