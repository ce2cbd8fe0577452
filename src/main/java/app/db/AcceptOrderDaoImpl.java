/*
 * Maps AcceptOrder objects to rows of the AcceptOrderCheker table through Room: writes go through
 * an insertion adapter or a shared delete statement inside a transaction, and reads run a
 * one-parameter query, resolve each column index by name and rebuild AcceptOrder objects through a
 * 15-argument constructor. Booleans are stored as 1 or 0 and read back as nonzero-is-true, text
 * columns come back null when the stored value is NULL, and coordinates are read as doubles. Each
 * read closes its cursor and releases its query in a finally block, so both are freed even when
 * mapping throws.
 */
package app.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.AcceptOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AcceptOrderDaoImpl implements OrderDao {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once per DAO; binds an AcceptOrder into the 15-placeholder INSERT below.
   */
  private final EntityInsertionAdapter<AcceptOrder> __insertionAdapterOfAcceptOrder;

  /**
   * Binds 15 SET values plus the title again for the WHERE clause, so an update finds its row by
   * the title the object holds.
   */
  private final EntityDeletionOrUpdateAdapter<AcceptOrder> __updateAdapterOfAcceptOrder;

  /**
   * One compiled DELETE reused across calls; acquire and release bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrder;

  public AcceptOrderDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcceptOrder = new EntityInsertionAdapter<AcceptOrder>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AcceptOrder value) {
        // Parameter indexes follow the column order in createQuery; adding or reordering a column
        // means changing both together.
        statement.bindString(1, value.getTitle());
        statement.bindString(2, value.getDateStart());
        // True is stored as 1 and false as 0, matching the != 0 checks in the read paths.
        final int _tmp = value.isStartFreight() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = value.isEndFreight() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = value.isStartEmpty() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = value.isEndEmpty() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        statement.bindDouble(7, value.getStartLat());
        statement.bindDouble(8, value.getStartLon());
        statement.bindDouble(9, value.getEndLat());
        statement.bindDouble(10, value.getEndLon());
        statement.bindString(11, value.getStartDate());
        statement.bindString(12, value.getEndStartDate());
        statement.bindString(13, value.getStartDateEmpty());
        statement.bindString(14, value.getEndDateEmpty());
        statement.bindString(15, value.getOrderId());
      }

      @NonNull
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE: a new row that clashes with an existing one on a unique or primary
        // key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `AcceptOrderCheker` (`title`,`dateStart`,`isStartFreight`,`isEndFreight`,`isStartEmpty`,`isEndEmpty`,`StartLat`,`startLon`,`EndLat`,`endLon`,`startDate`,`endStartDate`,`startDateEmpty`,`endDateEmpty`,`orderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfAcceptOrder = new EntityDeletionOrUpdateAdapter<AcceptOrder>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AcceptOrder value) {
        statement.bindString(1, value.getTitle());
        statement.bindString(2, value.getDateStart());
        final int _tmp = value.isStartFreight() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = value.isEndFreight() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = value.isStartEmpty() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = value.isEndEmpty() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        statement.bindDouble(7, value.getStartLat());
        statement.bindDouble(8, value.getStartLon());
        statement.bindDouble(9, value.getEndLat());
        statement.bindDouble(10, value.getEndLon());
        statement.bindString(11, value.getStartDate());
        statement.bindString(12, value.getEndStartDate());
        statement.bindString(13, value.getStartDateEmpty());
        statement.bindString(14, value.getEndDateEmpty());
        statement.bindString(15, value.getOrderId());
        // Fills WHERE title = ?; since parameter 1 sets title to this same value, an update never
        // renames a row.
        statement.bindString(16, value.getTitle());
      }

      @NonNull
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT: a constraint violation stops the statement and leaves the table as it
        // was before it.
        return "UPDATE OR ABORT `AcceptOrderCheker` SET `title` = ?,`dateStart` = ?,`isStartFreight` = ?,`isEndFreight` = ?,`isStartEmpty` = ?,`isEndEmpty` = ?,`StartLat` = ?,`startLon` = ?,`EndLat` = ?,`endLon` = ?,`startDate` = ?,`endStartDate` = ?,`startDateEmpty` = ?,`endDateEmpty` = ?,`orderId` = ? WHERE `title` = ?";
      }
    };
    this.__preparedStmtOfDeleteByOrder = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Matches orderId exactly with =, while findByOrderId matches with LIKE.
        final String _query = "Delete FROM AcceptOrderCheker WHERE orderId = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is text, integer or floating point.
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void insert(final AcceptOrder order) {
    // Fails fast when called inside a suspending transaction, where this blocking form is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAcceptOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AcceptOrder findByTitle(final String orderTitle) {
    // LIKE matches ASCII letters case-insensitively and treats % and _ in orderTitle as wildcards,
    // so the argument acts as a pattern.
    final String _sql = "SELECT * FROM AcceptOrderCheker WHERE  title Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds SQL NULL; title LIKE NULL is never true, so the method then returns null.
    if (orderTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTitle);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used directly rather than copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfIsStartFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartFreight");
      final int _cursorIndexOfIsEndFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndFreight");
      final int _cursorIndexOfIsStartEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartEmpty");
      final int _cursorIndexOfIsEndEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndEmpty");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "StartLat");
      final int _cursorIndexOfStartLon = CursorUtil.getColumnIndexOrThrow(_cursor, "startLon");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "EndLat");
      final int _cursorIndexOfEndLon = CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endStartDate");
      final int _cursorIndexOfStartDateEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateEmpty");
      final int _cursorIndexOfEndDateEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateEmpty");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final AcceptOrder _result;
      // Only the first row is read; with several matching titles, which one comes first is not
      // fixed because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        // Each text column is null-checked before getString, so a stored NULL yields a null field.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDateStart;
        if (_cursor.isNull(_cursorIndexOfDateStart)) {
          _tmpDateStart = null;
        } else {
          _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        }
        final boolean _tmpIsStartFreight;
        final int _tmp;
        // Any nonzero integer reads as true, so a stored 2 also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsStartFreight);
        _tmpIsStartFreight = _tmp != 0;
        final boolean _tmpIsEndFreight;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEndFreight);
        _tmpIsEndFreight = _tmp_1 != 0;
        final boolean _tmpIsStartEmpty;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStartEmpty);
        _tmpIsStartEmpty = _tmp_2 != 0;
        final boolean _tmpIsEndEmpty;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEndEmpty);
        _tmpIsEndEmpty = _tmp_3 != 0;
        final double _tmpStartLat;
        // Coordinates are read with getDouble and no NULL check, unlike the text columns.
        _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
        final double _tmpStartLon;
        _tmpStartLon = _cursor.getDouble(_cursorIndexOfStartLon);
        final double _tmpEndLat;
        _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
        final double _tmpEndLon;
        _tmpEndLon = _cursor.getDouble(_cursorIndexOfEndLon);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndStartDate;
        if (_cursor.isNull(_cursorIndexOfEndStartDate)) {
          _tmpEndStartDate = null;
        } else {
          _tmpEndStartDate = _cursor.getString(_cursorIndexOfEndStartDate);
        }
        final String _tmpStartDateEmpty;
        if (_cursor.isNull(_cursorIndexOfStartDateEmpty)) {
          _tmpStartDateEmpty = null;
        } else {
          _tmpStartDateEmpty = _cursor.getString(_cursorIndexOfStartDateEmpty);
        }
        final String _tmpEndDateEmpty;
        if (_cursor.isNull(_cursorIndexOfEndDateEmpty)) {
          _tmpEndDateEmpty = null;
        } else {
          _tmpEndDateEmpty = _cursor.getString(_cursorIndexOfEndDateEmpty);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        // All values are positional, so the order must match AcceptOrder's constructor; swapping
        // two String arguments here would still build.
        _result = new AcceptOrder(_tmpTitle,_tmpDateStart,_tmpIsStartFreight,_tmpIsEndFreight,_tmpIsStartEmpty,_tmpIsEndEmpty,_tmpStartLat,_tmpStartLon,_tmpEndLat,_tmpEndLon,_tmpStartDate,_tmpEndStartDate,_tmpStartDateEmpty,_tmpEndDateEmpty,_tmpOrderId);
      } else {
        // No matching row gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Release hands the RoomSQLiteQuery back to a shared pool, so neither it nor the cursor may
      // be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AcceptOrder> findByEndEmpty(final boolean isEmpty) {
    // The boolean is bound as 1 or 0 and compared with LIKE; SQLite compares both sides as text,
    // so 1 matches a stored 1.
    final String _sql = "SELECT * FROM AcceptOrderCheker WHERE isEndEmpty like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isEmpty ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfIsStartFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartFreight");
      final int _cursorIndexOfIsEndFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndFreight");
      final int _cursorIndexOfIsStartEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartEmpty");
      final int _cursorIndexOfIsEndEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndEmpty");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "StartLat");
      final int _cursorIndexOfStartLon = CursorUtil.getColumnIndexOrThrow(_cursor, "startLon");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "EndLat");
      final int _cursorIndexOfEndLon = CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endStartDate");
      final int _cursorIndexOfStartDateEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateEmpty");
      final int _cursorIndexOfEndDateEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateEmpty");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // Sized from the row count up front; the list is empty, never null, when nothing matches.
      final List<AcceptOrder> _result = new ArrayList<AcceptOrder>(_cursor.getCount());
      // Each matching row becomes one AcceptOrder, in the order SQLite returns them.
      while (_cursor.moveToNext()) {
        final AcceptOrder _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDateStart;
        if (_cursor.isNull(_cursorIndexOfDateStart)) {
          _tmpDateStart = null;
        } else {
          _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        }
        final boolean _tmpIsStartFreight;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsStartFreight);
        _tmpIsStartFreight = _tmp_1 != 0;
        final boolean _tmpIsEndFreight;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEndFreight);
        _tmpIsEndFreight = _tmp_2 != 0;
        final boolean _tmpIsStartEmpty;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsStartEmpty);
        _tmpIsStartEmpty = _tmp_3 != 0;
        final boolean _tmpIsEndEmpty;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEndEmpty);
        _tmpIsEndEmpty = _tmp_4 != 0;
        final double _tmpStartLat;
        _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
        final double _tmpStartLon;
        _tmpStartLon = _cursor.getDouble(_cursorIndexOfStartLon);
        final double _tmpEndLat;
        _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
        final double _tmpEndLon;
        _tmpEndLon = _cursor.getDouble(_cursorIndexOfEndLon);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndStartDate;
        if (_cursor.isNull(_cursorIndexOfEndStartDate)) {
          _tmpEndStartDate = null;
        } else {
          _tmpEndStartDate = _cursor.getString(_cursorIndexOfEndStartDate);
        }
        final String _tmpStartDateEmpty;
        if (_cursor.isNull(_cursorIndexOfStartDateEmpty)) {
          _tmpStartDateEmpty = null;
        } else {
          _tmpStartDateEmpty = _cursor.getString(_cursorIndexOfStartDateEmpty);
        }
        final String _tmpEndDateEmpty;
        if (_cursor.isNull(_cursorIndexOfEndDateEmpty)) {
          _tmpEndDateEmpty = null;
        } else {
          _tmpEndDateEmpty = _cursor.getString(_cursorIndexOfEndDateEmpty);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item = new AcceptOrder(_tmpTitle,_tmpDateStart,_tmpIsStartFreight,_tmpIsEndFreight,_tmpIsStartEmpty,_tmpIsEndEmpty,_tmpStartLat,_tmpStartLon,_tmpEndLat,_tmpEndLon,_tmpStartDate,_tmpEndStartDate,_tmpStartDateEmpty,_tmpEndDateEmpty,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByOrderId(final String orderId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and released in the
    // outer finally, so it is returned even if the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrder.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, orderId);
    try {
      __db.beginTransaction();
      try {
        // Removes every row with this orderId; no matching row is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByOrder.release(_stmt);
    }
  }

  @Override
  public AcceptOrder findByOrderId(final String orderId) {
    // Same row mapping as findByTitle, but matched on orderId with LIKE, so % or _ in orderId act
    // as wildcards and can select rows that deleteByOrderId's exact match would not.
    final String _sql = "SELECT * FROM AcceptOrderCheker WHERE  orderId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds SQL NULL, which matches no row and leads to a null result.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
      final int _cursorIndexOfIsStartFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartFreight");
      final int _cursorIndexOfIsEndFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndFreight");
      final int _cursorIndexOfIsStartEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartEmpty");
      final int _cursorIndexOfIsEndEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndEmpty");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "StartLat");
      final int _cursorIndexOfStartLon = CursorUtil.getColumnIndexOrThrow(_cursor, "startLon");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "EndLat");
      final int _cursorIndexOfEndLon = CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endStartDate");
      final int _cursorIndexOfStartDateEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateEmpty");
      final int _cursorIndexOfEndDateEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateEmpty");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final AcceptOrder _result;
      // Only the first matching row is returned, with no ORDER BY fixing which one.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDateStart;
        if (_cursor.isNull(_cursorIndexOfDateStart)) {
          _tmpDateStart = null;
        } else {
          _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
        }
        final boolean _tmpIsStartFreight;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStartFreight);
        _tmpIsStartFreight = _tmp != 0;
        final boolean _tmpIsEndFreight;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEndFreight);
        _tmpIsEndFreight = _tmp_1 != 0;
        final boolean _tmpIsStartEmpty;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStartEmpty);
        _tmpIsStartEmpty = _tmp_2 != 0;
        final boolean _tmpIsEndEmpty;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEndEmpty);
        _tmpIsEndEmpty = _tmp_3 != 0;
        final double _tmpStartLat;
        _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
        final double _tmpStartLon;
        _tmpStartLon = _cursor.getDouble(_cursorIndexOfStartLon);
        final double _tmpEndLat;
        _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
        final double _tmpEndLon;
        _tmpEndLon = _cursor.getDouble(_cursorIndexOfEndLon);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndStartDate;
        if (_cursor.isNull(_cursorIndexOfEndStartDate)) {
          _tmpEndStartDate = null;
        } else {
          _tmpEndStartDate = _cursor.getString(_cursorIndexOfEndStartDate);
        }
        final String _tmpStartDateEmpty;
        if (_cursor.isNull(_cursorIndexOfStartDateEmpty)) {
          _tmpStartDateEmpty = null;
        } else {
          _tmpStartDateEmpty = _cursor.getString(_cursorIndexOfStartDateEmpty);
        }
        final String _tmpEndDateEmpty;
        if (_cursor.isNull(_cursorIndexOfEndDateEmpty)) {
          _tmpEndDateEmpty = null;
        } else {
          _tmpEndDateEmpty = _cursor.getString(_cursorIndexOfEndDateEmpty);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result = new AcceptOrder(_tmpTitle,_tmpDateStart,_tmpIsStartFreight,_tmpIsEndFreight,_tmpIsStartEmpty,_tmpIsEndEmpty,_tmpStartLat,_tmpStartLon,_tmpEndLat,_tmpEndLon,_tmpStartDate,_tmpEndStartDate,_tmpStartDateEmpty,_tmpEndDateEmpty,_tmpOrderId);
      } else {
        _result = null;
      }
      // Null when no row matched, otherwise the single mapped order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
