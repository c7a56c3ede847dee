/*
 * Stores and reads ProfileSave rows, each holding an id, a JSON-encoded photo list and a
 * JSON-encoded video. insert writes the given items in one transaction through an INSERT OR
 * REPLACE adapter, and delete clears the table with a reusable statement. get returns a paging
 * factory whose data sources rebuild the items page by page, using the same two converters that
 * were used for writing.
 */
package sg.peltetia.string96.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import sg.peltetia.string96.vo.converter.CoverImageConverter;
import sg.peltetia.string96.vo.converter.VideoConverter;

@SuppressWarnings("unchecked")
public final class SaveDao_Impl implements ProfileSaveDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor; its bind fills parameters 1 to 3 in the order id, photos,
   * videos.
   */
  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfProfileSave;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final CoverImageConverter __coverImageConverter = new CoverImageConverter();

  private final VideoConverter __videoConverter = new VideoConverter();

  public SaveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileSave = new androidx.room.EntityInsertionAdapter<sg.peltetia.string96.vo.feature.profile.ProfileSave>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that hits a unique constraint replaces the old row instead of
        // throwing.
        return "INSERT OR REPLACE INTO `ProfileSave`(`id`,`photos`,`videos`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          sg.peltetia.string96.vo.feature.profile.ProfileSave value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // Photos and videos go through the JSON converters, and a null result from either
        // converter binds SQL NULL.
        _tmp = __coverImageConverter.coverImageListToJson(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __videoConverter.videoToJson(value.getVideos());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every ProfileSave row is removed.
        final String _query = "DELETE FROM ProfileSave ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final sg.peltetia.string96.vo.feature.profile.ProfileSave... user) {
    // One transaction covers every item, so a failure on any one of them rolls back all the
    // others.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileSave.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the shared statement is returned even when the delete fails.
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
  public DataSource.Factory<Integer, sg.peltetia.string96.vo.feature.profile.ProfileSave> get() {
    final String _sql = "SELECT * FROM ProfileSave ";
    // Built once per get call and reused by every data source this factory creates;
    // LimitOffsetDataSource appends the paging bounds to it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, sg.peltetia.string96.vo.feature.profile.ProfileSave>() {
      @Override
      public DataSource create() {
        return createLimitOffsetDataSource();
      }

      public LimitOffsetDataSource<sg.peltetia.string96.vo.feature.profile.ProfileSave> createLimitOffsetDataSource(
          ) {
        // Watches the ProfileSave table, so a change there invalidates this source and the paging
        // library calls create for a new one.
        return new LimitOffsetDataSource<sg.peltetia.string96.vo.feature.profile.ProfileSave>(__db, _statement, false, "ProfileSave") {
        @Override
        protected List<sg.peltetia.string96.vo.feature.profile.ProfileSave> convertRows(Cursor cursor) {
          // Columns are looked up by name once per page, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(cursor, "photos");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
          final List<sg.peltetia.string96.vo.feature.profile.ProfileSave> _result = new ArrayList<sg.peltetia.string96.vo.feature.profile.ProfileSave>(cursor.getCount());
          while(cursor.moveToNext()) {
            final sg.peltetia.string96.vo.feature.profile.ProfileSave _item;
            final String _tmpId;
            _tmpId = cursor.getString(_cursorIndexOfId);
            final List<sg.peltetia.string96.vo.feature.CoverImage> _tmpPhotos;
            final String _tmp;
            _tmp = cursor.getString(_cursorIndexOfPhotos);
            // Each column's text is decoded by the converter method that mirrors the one used in
            // bind.
            _tmpPhotos = __coverImageConverter.coverImageListFromJson(_tmp);
            final sg.peltetia.string96.vo.feature.Video _tmpVideos;
            final String _tmp_1;
            _tmp_1 = cursor.getString(_cursorIndexOfVideos);
            _tmpVideos = __videoConverter.videoFromJson(_tmp_1);
            _item = new sg.peltetia.string96.vo.feature.profile.ProfileSave(_tmpId,_tmpPhotos,_tmpVideos);
            _result.add(_item);
          }
          return _result;
        }
      };
      }
    };
  }
}
