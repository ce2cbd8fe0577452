/*
 * Declares the Room database at schema version 1 with a type-converter annotation and four DAO
 * getters.
 */
package com.belleren.android.driver.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.CarDao
import dao.DriverDao
import dao.OrderDao
import dao.ProfileDao

@Database(
    entities = [],
    version = 1
)
@TypeConverters
abstract class DataBase : RoomDatabase() {

    companion object {
        /**
         * Room runs a Migration only if it is passed to the database builder.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE AcceptOrderCheker ")
            }
        }
    }

    /**
     * Room generates the bodies of these abstract getters.
     */
    abstract fun getOrderDao(): OrderDao

    abstract fun getDriverDao(): DriverDao

    abstract fun getProfileDao(): ProfileDao

    abstract fun getCarDao(): CarDao

}
