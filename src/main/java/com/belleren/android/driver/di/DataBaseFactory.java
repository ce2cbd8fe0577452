package com.belleren.android.driver.di;

import android.content.Context;

import com.belleren.android.driver.repository.db.DataBase;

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
public final class DataBaseFactory implements d_2 {
    // Delegates to the module's buildDataBase with the given context and returns whatever c_2.d
    // yields for that result. Callers receive that value as the DataBase.
    public static DataBase provideDataBase(AppModule instance, Context context) {
        return c_2.d(instance.buildDataBase(context));
    }
}
