/*
 * Room database with AcceptOrder and LocationRecord tables at schema version 7; Room generates the
 * class that returns both DAOs.
 */
package com.belleren.android.driver.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.LocationDao
import app.db.OrderDao
import entity.AcceptOrder
import entity.LocationRecord

@Database(
    entities = [AcceptOrder::class, LocationRecord::class],
    version = 7
)
abstract class DataBase : RoomDatabase() {
    abstract fun getOrderDao(): OrderDao
    abstract fun getLocationDao(): LocationDao
}
