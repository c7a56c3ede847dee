/*
 * Keeps InterestCategories rows in a Room database through three operations: a batch upsert, a
 * delete of every row and a paged read. The constructor builds an insertion adapter and a reusable
 * delete statement over the shared database handle, and insert and delete each run them inside
 * their own transaction. The photo field goes in and out of the database as JSON text through one
 * CoverImageConverter instance, which both the binding and the row conversion use.
 */
package sg.peltetia.string96.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import sg.peltetia.string96.vo.converter.CoverImageConverter;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.interest.InterestCategories;

/**
 * Each method opens and closes its own transaction, so callers need no setup beyond passing a
 * built RoomDatabase to the constructor.
 */
public final class InterestCategoriesListDao_Impl implements InterestCategoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInterestCategories;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final CoverImageConverter __coverImageConverter = new CoverImageConverter();

  public InterestCategoriesListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds one entity to the eight placeholders in the order of the column list, and
    // INSERT OR REPLACE makes a row that clashes on a unique key overwrite the stored row instead
    // of failing the insert.
    this.__insertionAdapterOfInterestCategories = new EntityInsertionAdapter<InterestCategories>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InterestCategories`(`id`,`photoID`,`title`,`photo`,`trash`,`check_user_sellect`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterestCategories value) {
        // id and photoID are bound without a null check, so their getters must yield primitive
        // values, while every later column can store NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPhotoID());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // The photo object becomes JSON text before binding, and a null result from the converter
        // stores NULL in the photo column.
        final String _tmp = __coverImageConverter.coverImageToJson(value.getPhoto());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTrash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrash());
        }
        if (value.getCheck_user_sellect() == null) {
          stmt.bindNull(6);
        } else {
          // check_user_sellect is a nullable integer, so a null value stays NULL in the table and
          // reads back as null rather than zero.
          stmt.bindLong(6, value.getCheck_user_sellect());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InterestCategories";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InterestCategories... list) {
    // All entities from one call share a single transaction: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so no
    // partial batch is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterestCategories.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared statement is compiled once and reused across calls, and releasing it in the
    // finally block returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, InterestCategories> get() {
    final String _sql = "SELECT * FROM InterestCategories";
    // The query has no placeholders, so it is acquired with zero bind slots and the one instance
    // is shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, InterestCategories>() {

      public LimitOffsetDataSource<InterestCategories> createLimitOffsetSource() {
        // Naming the InterestCategories table lets the data source be invalidated when that table
        // changes, so a paged list reloads after insert or delete.
        return new LimitOffsetDataSource<InterestCategories>(__db, _statement, false, "InterestCategories") {

          @Override
          protected List<InterestCategories> convertRows(Cursor _cursor) {
            // Indices are looked up by column name once per page, so the mapping does not rely on
            // the column order of SELECT *, and a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhotoID = CursorUtil.getColumnIndexOrThrow(_cursor, "photoID");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
            final int _cursorIndexOfCheckUserSellect = CursorUtil.getColumnIndexOrThrow(_cursor, "check_user_sellect");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // The list is sized to the row count of the page the cursor holds.
            final List<InterestCategories> _result = new ArrayList<InterestCategories>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final InterestCategories _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpPhotoID;
              _tmpPhotoID = _cursor.getInt(_cursorIndexOfPhotoID);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final CoverImage _tmpPhoto;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfPhoto);
              _tmpPhoto = __coverImageConverter.coverImageFromJson(_tmp);
              final String _tmpTrash;
              _tmpTrash = _cursor.getString(_cursorIndexOfTrash);
              final Integer _tmpCheck_user_sellect;
              // getInt has no way to report NULL, so isNull is checked first to keep a stored NULL
              // as a null Integer.
              if (_cursor.isNull(_cursorIndexOfCheckUserSellect)) {
                _tmpCheck_user_sellect = null;
              } else {
                _tmpCheck_user_sellect = _cursor.getInt(_cursorIndexOfCheckUserSellect);
              }
              final String _tmpCreated_at;
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpUpdated_at;
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
              _item = new InterestCategories(_tmpId,_tmpPhotoID,_tmpTitle,_tmpPhoto,_tmpTrash,_tmpCheck_user_sellect,_tmpCreated_at,_tmpUpdated_at);
              _result.add(_item);
            }
            return _result;
          }
        };
      }

      // A new data source is returned on each call because the paging library asks for a fresh one
      // after the previous source has been invalidated.
      @Override
      public DataSource create() {
        return createLimitOffsetSource();
      }
    };
  }
}
