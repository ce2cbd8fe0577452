/*
 * Stores and reads LocationRecord rows of id, orderId, lat and lng in LocationTrackerDb through
 * Room, treating id order as age: getLatest takes the highest id and deleteOldest removes the
 * lowest ones. Writes run inside a transaction that rolls back when the statement throws, and
 * reads map columns by name and free the cursor and query in finally blocks.
 */
package app.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.LocationRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationTrackerDaoImpl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationRecord> __insertionAdapterOfLocationRecord;

  /**
   * One compiled DELETE shared across calls, bracketed by acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

  public LocationTrackerDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationRecord = new EntityInsertionAdapter<LocationRecord>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationRecord value) {
        // Passes through nullif in the query, so an id of 0 is stored as NULL.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getOrderId());
        statement.bindDouble(3, value.getLat());
        statement.bindDouble(4, value.getLng());
      }

      @NonNull
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, which lets SQLite assign the next row id when id is
        // an integer primary key; OR ABORT makes a clash with an existing id fail the insert, and
        // the surrounding transaction then rolls back.
        return "INSERT OR ABORT INTO `LocationTrackerDb` (`id`,`orderId`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Deletes the count rows with the smallest ids: with ids 1 to 5 and count 2, ids 1 and 2
        // go. A count of 0 removes none, and a negative count, as an SQLite LIMIT, sets no bound
        // and removes all rows.
        final String _query = "DELETE FROM LocationTrackerDb WHERE id IN (SELECT id FROM LocationTrackerDb ORDER BY id ASC LIMIT ?)";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void insert(final LocationRecord item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationRecord.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocationRecord getLatest() {
    // The highest id counts as the latest record; an empty table gives null.
    final String _sql = "SELECT * FROM LocationTrackerDb ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final LocationRecord _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _result = new LocationRecord(_tmpId,_tmpOrderId,_tmpLat,_tmpLng);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteOldest(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldest.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    try {
      __db.beginTransaction();
      try {
        // Runs inside the transaction so a failure leaves the table unchanged.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to the shared pool even if the delete throws.
      __preparedStmtOfDeleteOldest.release(_stmt);
    }
  }

  @Override
  public List<LocationRecord> getAll() {
    // No ORDER BY, so rows come in whatever order SQLite returns; an empty table gives an empty
    // list.
    final String _sql = "SELECT * FROM LocationTrackerDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final List<LocationRecord> _result = new ArrayList<LocationRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationRecord _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item = new LocationRecord(_tmpId,_tmpOrderId,_tmpLat,_tmpLng);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
