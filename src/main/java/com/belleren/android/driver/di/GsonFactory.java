package com.belleren.android.driver.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import l3.c_2;
import l3.d_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GsonFactory implements d_2 {
    // Delegates to the module's provideGson and returns whatever c_2.d yields for that result. All
    // callers of this factory share that Gson configuration.
    public static Gson provideGson(AppModule instance) {
        return c_2.d(instance.provideGson());
    }
}
