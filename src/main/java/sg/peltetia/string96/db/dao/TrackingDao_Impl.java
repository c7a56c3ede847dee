/*
 * Keeps Tracking rows, each holding an app type, a name, a description and open and close times.
 * insert writes the given items in one transaction, and deleteTracking clears the table.
 * getTrackingList reads every row at once, on the calling thread, into a plain list.
 */
package sg.peltetia.string96.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import sg.peltetia.string96.vo.feature.tracking.Tracking;

@SuppressWarnings("unchecked")
public final class TrackingDao_Impl implements TrackingDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfTracking;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTracking;

  public TrackingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTracking = new androidx.room.EntityInsertionAdapter<sg.peltetia.string96.vo.feature.tracking.Tracking>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL. A new Tracking whose id is still 0 then lets
        // SQLite assign the key if id is an integer primary key. A nonzero id such as 7 is kept as
        // is, and OR REPLACE overwrites any row already using it.
        return "INSERT OR REPLACE INTO `Tracking`(`id`,`typeApp`,`nameApp`,`descriptionApp`,`openAppTime`,`closeAppTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          sg.peltetia.string96.vo.feature.tracking.Tracking value) {
        // The id, the type and both times are primitives and are always bound directly; only the
        // name and the description can be NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTypeApp());
        if (value.getNameApp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameApp());
        }
        if (value.getDescriptionApp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionApp());
        }
        stmt.bindLong(5, value.getOpenAppTime());
        stmt.bindLong(6, value.getCloseAppTime());
      }
    };
    this.__preparedStmtOfDeleteTracking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Tracking";
        return _query;
      }
    };
  }

  @Override
  public void insert(final sg.peltetia.string96.vo.feature.tracking.Tracking... tracking) {
    // Every item is inserted in one transaction, so an exception on any one of them rolls back the
    // whole call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTracking.insert(tracking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTracking() {
    // The shared statement is released in finally, after endTransaction, so it can be reused even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTracking.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTracking.release(_stmt);
    }
  }

  public List<Tracking> getTrackingList() {
    final String _sql = "SELECT * FROM Tracking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query at once and synchronously on the calling thread. The cursor and the acquired
    // query are both released in the finally block, including when reading a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeApp = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApp");
      final int _cursorIndexOfNameApp = CursorUtil.getColumnIndexOrThrow(_cursor, "nameApp");
      final int _cursorIndexOfDescriptionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionApp");
      final int _cursorIndexOfOpenAppTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openAppTime");
      final int _cursorIndexOfCloseAppTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeAppTime");
      final List<Tracking> _result = new ArrayList<Tracking>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tracking _item;
        final int _tmpTypeApp;
        _tmpTypeApp = _cursor.getInt(_cursorIndexOfTypeApp);
        final String _tmpNameApp;
        _tmpNameApp = _cursor.getString(_cursorIndexOfNameApp);
        final String _tmpDescriptionApp;
        _tmpDescriptionApp = _cursor.getString(_cursorIndexOfDescriptionApp);
        final long _tmpOpenAppTime;
        _tmpOpenAppTime = _cursor.getLong(_cursorIndexOfOpenAppTime);
        final long _tmpCloseAppTime;
        _tmpCloseAppTime = _cursor.getLong(_cursorIndexOfCloseAppTime);
        // Tracking is built without an id, and the id is then set from the id column, so every
        // returned item carries its stored key.
        _item = new Tracking(_tmpTypeApp,_tmpNameApp,_tmpDescriptionApp,_tmpOpenAppTime,_tmpCloseAppTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
