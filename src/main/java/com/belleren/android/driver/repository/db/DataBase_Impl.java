/*
 * Concrete Room database with two tables: an order checker keyed by title, and a location track
 * keyed by an autoincrement id. createOpenHelper gives Room a delegate that creates, drops,
 * validates and opens this schema at version 7. clearAllTables empties both tables. The two DAO
 * getters each lazily build one DAO bound to this database. The invalidation tracker is given the
 * same two table names, so observers of either table hear about changes made through it.
 */
package com.belleren.android.driver.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.AcceptOrderDaoImpl;
import app.db.LocationDao;
import app.db.LocationTrackerDaoImpl;
import app.db.OrderDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataBase_Impl extends DataBase {


	@Override
	@NonNull
	protected SupportSQLiteOpenHelper createOpenHelper(
			@NonNull DatabaseConfiguration config) {
		// RoomOpenHelper compares the stored version with 7 and the stored identity hash with the
		// first hash string passed below. It calls createAllTables for a new file, runs migrations
		// or dropAllTables when versions differ, and calls onValidateSchema to check the result.
		// The second string is accepted as a legacy identity hash.
		final RoomOpenHelper openCallback =
				new RoomOpenHelper(config,
						new RoomOpenHelper.Delegate(7) {
							@Override
							public void createAllTables(
									@NonNull SupportSQLiteDatabase db) {
								// Column names, types and letter case here must match the expected
								// TableInfo built in onValidateSchema. For example, StartLat and
								// EndLat are capitalised while startLon and endLon are not, so
								// changing only one side makes validation fail on open. The is*
								// flags are stored as INTEGER.
								db.execSQL(
										"CREATE TABLE IF NOT EXISTS `AcceptOrderCheker` (`title" +
												"` TEXT NOT NULL, `dateStart` TEXT NOT NULL, " +
												"`isStartFreight` INTEGER NOT NULL, " +
												"`isEndFreight` INTEGER NOT NULL, " +
												"`isStartEmpty` INTEGER NOT NULL, " +
												"`isEndEmpty` INTEGER NOT NULL, " +
												"`StartLat` REAL NOT NULL" +
												", `startLon` REAL NOT NULL, `EndLat` REAL NOT " +
												"NULL, " +
												"`endLon` REAL NOT NULL, `startDate` TEXT NOT NULL," +
												" `endStartDate` TEXT NOT NULL, " +
												"`startDateEmpty` TEXT NOT NULL, " +
												"`endDateEmpty` TEXT NOT NULL, " +
												"`orderId` TEXT NOT NULL, " +
												"PRIMARY KEY(`title`))");
								db.execSQL(
										"CREATE TABLE IF NOT EXISTS `LocationTrackerDb` (`id`" +
												" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
												"`orderId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
								// The row with id 42 stores the identity hash that RoomOpenHelper
								// checks on every later open. It must equal the hash string passed
								// to the RoomOpenHelper constructor, or opening reports a schema
								// mismatch.
								db.execSQL(
										"CREATE TABLE IF NOT EXISTS room_master_table (id " +
												"INTEGER PRIMARY KEY,identity_hash TEXT)");
								db.execSQL("INSERT OR REPLACE INTO room_master_table (id," +
										"identity_hash) VALUES(42, '" +
										"fb31addd8646417eee7d44721b13ad98')");
							}

							@Override
							public void dropAllTables(
									@NonNull SupportSQLiteDatabase db) {
								// Runs on a destructive migration, so every row in both tables is
								// lost. Registered callbacks are then told through
								// onDestructiveMigration.
								db.execSQL(
										"DROP TABLE IF EXISTS `AcceptOrderCheker`");
								db.execSQL("DROP TABLE IF EXISTS `LocationTrackerDb`");
								List<? extends RoomDatabase.Callback> mCallbacks = DataBase_Impl.this.mCallbacks;
								if (mCallbacks != null) {
									for (RoomDatabase.Callback mCallback : mCallbacks) {
										mCallback.onDestructiveMigration(db);
									}
								}
							}

							@Override
							public void onCreate(
									@NonNull SupportSQLiteDatabase db) {
								List<? extends RoomDatabase.Callback> mCallbacks = DataBase_Impl.this.mCallbacks;
								if (mCallbacks != null) {
									for (RoomDatabase.Callback mCallback : mCallbacks) {
										mCallback.onCreate(db);
									}
								}
							}

							@Override
							public void onOpen(
									@NonNull SupportSQLiteDatabase db) {
								// The database reference and the invalidation tracker are set
								// before user callbacks run, so a callback that queries in onOpen
								// already sees a working database and tracker.
								DataBase_Impl.this.mDatabase = db;
								DataBase_Impl.this.internalInitInvalidationTracker(db);
								final List<? extends RoomDatabase.Callback> mCallbacks = DataBase_Impl.this.mCallbacks;
								if (mCallbacks != null) {
									for (RoomDatabase.Callback mCallback : mCallbacks) {
										mCallback.onOpen(db);
									}
								}
							}

							@Override
							public void onPreMigrate(
									@NonNull SupportSQLiteDatabase db) {
								// Drops Room's FTS content-sync triggers before any migration
								// runs; no FTS table is declared in this schema.
								DBUtil.dropFtsSyncTriggers(db);
							}

							@Override
							public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
							}

							@Override
							@NonNull
							public RoomOpenHelper.ValidationResult onValidateSchema(
									@NonNull
									SupportSQLiteDatabase db) {
								// Expected shape of AcceptOrderCheker. Each Column takes its name,
								// type affinity, not-null flag, primary-key position, default
								// value and a creation-source marker. Title is primary-key
								// position 1 and every other column is 0; the map capacity of 15
								// matches the 15 columns.
								final HashMap<String, TableInfo.Column> _columnsAcceptOrderCheker = new HashMap<String, TableInfo.Column>(15);
								_columnsAcceptOrderCheker.put("title", new TableInfo.Column("title",
										"TEXT", true, 1, null, 1));
								_columnsAcceptOrderCheker.put("dateStart", new TableInfo.Column("dateStart",
										"TEXT", true, 0, null, 1));
								_columnsAcceptOrderCheker.put("isStartFreight",
										new TableInfo.Column("isStartFreight",
												"INTEGER",
												true, 0, null, 1));
								_columnsAcceptOrderCheker.put("isEndFreight",
										new TableInfo.Column("isEndFreight",
												"INTEGER", true, 0,
												null, 1));
								_columnsAcceptOrderCheker.put("isStartEmpty",
										new TableInfo.Column("isStartEmpty",
												"INTEGER", true, 0,
												null, 1));
								_columnsAcceptOrderCheker.put("isEndEmpty",
										new TableInfo.Column("isEndEmpty",
												"INTEGER", true, 0,
												null, 1));
								_columnsAcceptOrderCheker.put("StartLat", new TableInfo.Column("StartLat",
										"REAL", true, 0, null, 1));
								_columnsAcceptOrderCheker.put("startLon", new TableInfo.Column("startLon",
										"REAL", true, 0, null, 1));
								_columnsAcceptOrderCheker.put("EndLat", new TableInfo.Column("EndLat",
										"REAL", true, 0, null, 1));
								_columnsAcceptOrderCheker.put("endLon", new TableInfo.Column("endLon",
										"REAL", true, 0, null, 1));
								_columnsAcceptOrderCheker.put("startDate",
										new TableInfo.Column("startDate",
												"TEXT", true, 0,
												null, 1));
								_columnsAcceptOrderCheker.put("endStartDate",
										new TableInfo.Column("endStartDate", "TEXT", true, 0,
												null, 1));
								_columnsAcceptOrderCheker.put("startDateEmpty",
										new TableInfo.Column("startDateEmpty", "TEXT",
												true, 0, null, 1));
								_columnsAcceptOrderCheker.put("endDateEmpty",
										new TableInfo.Column("endDateEmpty", "TEXT",
												true, 0, null, 1));
								_columnsAcceptOrderCheker.put("orderId",
										new TableInfo.Column("orderId", "TEXT", true,
												0, null, 1));

								final HashSet<TableInfo.ForeignKey> _foreignKeysAcceptOrderCheker = new HashSet<TableInfo.ForeignKey>(0);
								final HashSet<TableInfo.Index> _indicesAcceptOrderCheker = new HashSet<TableInfo.Index>(0);
								final TableInfo _infoAcceptOrderCheker = new TableInfo(
										"AcceptOrderCheker",
										_columnsAcceptOrderCheker,
										_foreignKeysAcceptOrderCheker,
										_indicesAcceptOrderCheker);
								// TableInfo.read loads the actual columns, foreign keys and
								// indices from SQLite, and equals compares them with the expected
								// set. Any difference returns an invalid result whose message
								// prints both shapes, and Room then refuses to open the database.
								final TableInfo _existingAcceptOrderCheker = TableInfo.read(db,
										"AcceptOrderCheker");
								if (!_infoAcceptOrderCheker.equals(_existingAcceptOrderCheker)) {
									return new RoomOpenHelper.ValidationResult(false,
											"AcceptOrderCheker(com.belleren" +
													".android.driver.repository.db.entity." +
													"AcceptOrderCheker).\n" +
													" Expected:\n" + _infoAcceptOrderCheker +
													"\n" + " Found:\n" + _existingAcceptOrderCheker);
								}
								// Same check for LocationTrackerDb. Here orderId is INTEGER, while
								// in AcceptOrderCheker it is TEXT, so the two columns do not share
								// a type at the schema level.
								final HashMap<String, TableInfo.Column> _columnsLocationTrackerDb = new HashMap<String, TableInfo.Column>(4);
								_columnsLocationTrackerDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
								_columnsLocationTrackerDb.put("orderId", new TableInfo.Column("orderId", "INTEGER", true,
										0, null, 1));
								_columnsLocationTrackerDb.put("lat", new TableInfo.Column("lat", "REAL", true, 0,
										null, 1));
								_columnsLocationTrackerDb.put("lng", new TableInfo.Column("lng", "REAL", true, 0,
										null, 1));
								final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTrackerDb = new HashSet<TableInfo.ForeignKey>(0);
								final HashSet<TableInfo.Index> _indicesLocationTrackerDb = new HashSet<TableInfo.Index>(0);
								final TableInfo _infoLocationTrackerDb = new TableInfo(
										"LocationTrackerDb",
										_columnsLocationTrackerDb,
										_foreignKeysLocationTrackerDb,
										_indicesLocationTrackerDb);
								final TableInfo _existingLocationTrackerDb = TableInfo.read(
										db, "LocationTrackerDb");
								if (!_infoLocationTrackerDb.equals(_existingLocationTrackerDb)) {
									return new RoomOpenHelper.ValidationResult(false,
											"LocationTrackerDb(com" +
													".belleren.android.driver.repository" +
													".db" +
													".entity.LocationTrackerDb).\n" +
													" Expected" +
													":\n" + _infoLocationTrackerDb + "\n" +
													" Found:\n" + _existingLocationTrackerDb);
								}
								// Reached only when both tables match their expected shape.
								return new RoomOpenHelper.ValidationResult(true, null);
							}
						}, "fb31addd8646417eee7d44721b13ad98",
						"832fee0562730823b90183c5276dde27");
		// The configured factory builds the real SQLite helper under the configured file name. It
		// uses the RoomOpenHelper as its callback, so the delegate above runs on create, upgrade
		// and open.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(
				config.context).name(config.name).callback(openCallback).build();
		return config.sqliteOpenHelperFactory.create(_sqliteConfig);
	}

	@Override
	public void clearAllTables() {
		// Throws on the main thread unless the configuration allows main-thread queries.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// Both deletes share one transaction, so either both tables are emptied or, if one
			// fails, neither is.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `AcceptOrderCheker`");
			_db.execSQL("DELETE FROM `LocationTrackerDb`");
			super.setTransactionSuccessful();
		} finally {
			// Once the transaction ends, a full WAL checkpoint copies the deletions into the main
			// file, and VACUUM then shrinks it. VACUUM cannot run inside a transaction, and
			// inTransaction stays true when the caller already had an outer transaction open, in
			// which case VACUUM is skipped.
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)")
					.close();
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	@NonNull
	protected InvalidationTracker createInvalidationTracker() {
		// There are no FTS shadow tables and no views, so both maps are empty; only the two named
		// tables are tracked.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, _shadowTablesMap,
				_viewTables, "AcceptOrderCheker", "LocationTrackerDb");
	}

	@Override
	@NonNull
	public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		// No auto-migrations are declared, so version changes depend on migrations supplied
		// through the database configuration.
		return new ArrayList<Migration>();
	}

	@NonNull
	@Override
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		return new HashSet<Class<? extends AutoMigrationSpec>>();
	}

	@Override
	protected @NonNull
	Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		// Maps each DAO interface to the converter classes its implementation needs, so Room can
		// check that they are supplied in the configuration.
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		_typeConvertersMap.put(OrderDao.class, AcceptOrderDaoImpl.getRequiredConverters());
		_typeConvertersMap.put(LocationDao.class, LocationTrackerDaoImpl.getRequiredConverters());
		return _typeConvertersMap;
	}

	@Override
	public OrderDao getOrderDao() {
		// Double-checked lazy creation. The volatile field lets the unsynchronised fast path see a
		// fully built DAO, and the re-check inside the lock ensures that racing threads create at
		// most one AcceptOrderDaoImpl.
		if (_orderDao != null) {
			return _orderDao;
		} else {
			synchronized (this) {
				if (_orderDao == null) {
					_orderDao = new AcceptOrderDaoImpl(this);
				}
				return _orderDao;
			}
		}
	}

	@Override
	public LocationDao getLocationDao() {
		// Same double-checked pattern, here creating at most one LocationTrackerDaoImpl.
		if (_locationDao != null) {
			return _locationDao;
		} else {
			synchronized (this) {
				if (_locationDao == null) {
					_locationDao = new LocationTrackerDaoImpl(this);
				}
				return _locationDao;
			}
		}
	}

	/**
	 * Must stay volatile for the unsynchronised first read in the double-checked getters.
	 */
	private volatile OrderDao _orderDao;

	private volatile LocationDao _locationDao;
}
