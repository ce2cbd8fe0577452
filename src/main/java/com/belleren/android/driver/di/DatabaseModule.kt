/*
 * Hilt module in the singleton component that gives every injection site one shared Room database
 * and one shared Gson instance.
 */
package com.belleren.android.driver.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.belleren.android.driver.repository.db.DataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): DataBase {
        // With fallbackToDestructiveMigration, a schema version change that has no migration drops
        // and recreates the tables, so stored rows are lost. allowMainThreadQueries stops Room
        // from throwing when a query runs on the UI thread.
        return Room.databaseBuilder(
            context,
            DataBase::class.java,
            "database"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }
}
