package com.belleren.android.driver.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dao.LocationDao
import dao.OrderDao

/**
 * Any entity change needs a higher version, because Room rejects a schema that no longer matches
 * its version unless a migration is supplied.
 */
@Database(
    entities = [Order::class, Setting::class, Locations::class],
    version = 34
)
@TypeConverters(Converters::class)
abstract class DataBase : RoomDatabase() {
    abstract fun getOrderDao(): OrderDao
    abstract fun getSettingsDao(): LocationDao
}
