/*
 * Stores and reads Post rows in SQLite through Room. insert writes any number of posts in one
 * transaction using an INSERT OR REPLACE statement whose eighteen parameters are filled by the
 * insertion adapter's bind. delete clears the whole table with a reusable prepared statement. get
 * returns a paging factory whose data sources read the table a page at a time and rebuild each
 * Post in convertRows. Photos, videos, place, user and tags are nested objects that the converter
 * fields turn into JSON text on write and back into objects on read, while booleans travel as 0/1
 * integers and every other field as text.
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
import sg.peltetia.string96.vo.converter.PoiConverter;
import sg.peltetia.string96.vo.converter.TagsConverter;
import sg.peltetia.string96.vo.converter.UserConverter;
import sg.peltetia.string96.vo.converter.VideoConverter;

@SuppressWarnings("unchecked")
public final class PostDao_Impl implements PostDao {
  /**
   * Database shared by every statement here; it supplies the transactions and the table-change
   * tracking that the paged reads rely on.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it compiles the INSERT statement
   * and calls bind for each Post passed in.
   */
  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfPost;

  /**
   * Reusable compiled DELETE statement; callers must acquire it and release it after use so that
   * later deletes can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * One instance of each converter is kept for the DAO's lifetime and used by both bind and
   * convertRows, so a column written with one converter method is read back with its mirror
   * method.
   */
  private final CoverImageConverter __coverImageConverter = new CoverImageConverter();

  private final VideoConverter __videoConverter = new VideoConverter();

  private final PoiConverter __poiConverter = new PoiConverter();

  private final UserConverter __userConverter = new UserConverter();

  private final TagsConverter __tagsConverter = new TagsConverter();

  /**
   * Builds the insert adapter and the delete statement against the given database; neither runs
   * any SQL until insert or delete is called.
   */
  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPost = new androidx.room.EntityInsertionAdapter<sg.peltetia.string96.vo.feature.post.Post>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a post that hits a unique constraint replaces the stored row
        // instead of failing. The order of the column list fixes the parameter indexes 1 to 18
        // used by bind below.
        return "INSERT OR REPLACE INTO `Post`(`postId`,`userID`,`description`,`photos`,`videos`,`poiID`,`place`,`saveCounter`,`likeCounter`,`commentCounter`,`isPrivate`,`isFuture`,`isSaved`,`isLiked`,`user`,`tags`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          sg.peltetia.string96.vo.feature.post.Post value) {
        // Each nullable text field binds NULL explicitly instead of passing null to bindString.
        // Each index must match the column's position in the INSERT list, so postId is 1 and
        // updated_at is 18.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final String _tmp;
        // The cover image list is stored as a single JSON text column, and a null result from the
        // converter becomes SQL NULL in parameter 4.
        _tmp = __coverImageConverter.coverImageListToJson(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __videoConverter.videoToJson(value.getVideos());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getPoiID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPoiID());
        }
        final String _tmp_2;
        _tmp_2 = __poiConverter.poiToJson(value.getPlace());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // The three counters are kept as text rather than numbers, both here and when they are
        // read back in convertRows.
        if (value.getSaveCounter() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSaveCounter());
        }
        if (value.getLikeCounter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLikeCounter());
        }
        if (value.getCommentCounter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCommentCounter());
        }
        final Integer _tmp_3;
        // A three-state Boolean maps to NULL, 1 or 0. For example, isPrivate true binds 1, false
        // binds 0 and null binds NULL; convertRows turns any nonzero value back into true.
        _tmp_3 = value.isPrivate() == null ? null : (value.isPrivate() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.isFuture() == null ? null : (value.isFuture() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.isSaved() == null ? null : (value.isSaved() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.isLiked() == null ? null : (value.isLiked() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        final String _tmp_7;
        // The nested user and the tag list are serialized to JSON text in the same way as photos
        // and place.
        _tmp_7 = __userConverter.userToJson(value.getUser());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __tagsConverter.tagsToJson(value.getTags());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdated_at());
        }
      }
    };
    // Has no WHERE clause, so it clears the whole table rather than deleting a single post.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Post";
        return _query;
      }
    };
  }

  @Override
  public void insert(final sg.peltetia.string96.vo.feature.post.Post... user) {
    // All posts in the array are written inside one transaction. If binding or inserting any of
    // them throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
    // batch; an empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPost.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is returned for reuse even when the delete throws.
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
  public DataSource.Factory<Integer, sg.peltetia.string96.vo.feature.post.Post> get() {
    // The query has no LIMIT of its own; LimitOffsetDataSource adds the paging bounds when it
    // loads each range.
    final String _sql = "SELECT * FROM Post ";
    // Binds zero arguments. This single RoomSQLiteQuery is captured by the factory and shared by
    // every data source it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, sg.peltetia.string96.vo.feature.post.Post>() {
      @Override
      public DataSource create() {
        // Each call builds a fresh data source. The paging library calls create again after a
        // source is invalidated, for example when the Post table changes.
        return createLimitOffsetDataSource();
      }

      public LimitOffsetDataSource<sg.peltetia.string96.vo.feature.post.Post> createLimitOffsetDataSource(
          ) {
        // The false argument makes the page queries run without a wrapping transaction. Post is
        // the table whose changes invalidate this source.
        return new LimitOffsetDataSource<sg.peltetia.string96.vo.feature.post.Post>(__db, _statement, false, "Post") {
        @Override
        protected List<sg.peltetia.string96.vo.feature.post.Post> convertRows(Cursor cursor) {
          // Column positions are looked up by name once per page, so the column order of SELECT *
          // does not matter, and a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(cursor, "photos");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
          final int _cursorIndexOfPoiID = CursorUtil.getColumnIndexOrThrow(cursor, "poiID");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(cursor, "place");
          final int _cursorIndexOfSaveCounter = CursorUtil.getColumnIndexOrThrow(cursor, "saveCounter");
          final int _cursorIndexOfLikeCounter = CursorUtil.getColumnIndexOrThrow(cursor, "likeCounter");
          final int _cursorIndexOfCommentCounter = CursorUtil.getColumnIndexOrThrow(cursor, "commentCounter");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivate");
          final int _cursorIndexOfIsFuture = CursorUtil.getColumnIndexOrThrow(cursor, "isFuture");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
          // The list is sized to the cursor's row count, which for one page is at most the
          // requested page size.
          final List<sg.peltetia.string96.vo.feature.post.Post> _result = new ArrayList<sg.peltetia.string96.vo.feature.post.Post>(cursor.getCount());
          while(cursor.moveToNext()) {
            final sg.peltetia.string96.vo.feature.post.Post _item;
            final String _tmpPostId;
            _tmpPostId = cursor.getString(_cursorIndexOfPostId);
            final String _tmpUserID;
            _tmpUserID = cursor.getString(_cursorIndexOfUserID);
            final String _tmpDescription;
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            final List<sg.peltetia.string96.vo.feature.CoverImage> _tmpPhotos;
            final String _tmp;
            _tmp = cursor.getString(_cursorIndexOfPhotos);
            // The JSON text goes back through the converter that wrote it, which receives whatever
            // text the column holds.
            _tmpPhotos = __coverImageConverter.coverImageListFromJson(_tmp);
            final sg.peltetia.string96.vo.feature.Video _tmpVideos;
            final String _tmp_1;
            _tmp_1 = cursor.getString(_cursorIndexOfVideos);
            _tmpVideos = __videoConverter.videoFromJson(_tmp_1);
            final String _tmpPoiID;
            _tmpPoiID = cursor.getString(_cursorIndexOfPoiID);
            final sg.peltetia.string96.vo.feature.poi.Poi _tmpPlace;
            final String _tmp_2;
            _tmp_2 = cursor.getString(_cursorIndexOfPlace);
            _tmpPlace = __poiConverter.poiFromJson(_tmp_2);
            final String _tmpSaveCounter;
            _tmpSaveCounter = cursor.getString(_cursorIndexOfSaveCounter);
            final String _tmpLikeCounter;
            _tmpLikeCounter = cursor.getString(_cursorIndexOfLikeCounter);
            final String _tmpCommentCounter;
            _tmpCommentCounter = cursor.getString(_cursorIndexOfCommentCounter);
            final Boolean _tmpIsPrivate;
            final Integer _tmp_3;
            // isNull is checked before getInt because getInt on a NULL column yields 0, which
            // would turn an unknown flag into false. With the check, NULL stays null, 0 becomes
            // false and any other value, such as 1 or 2, becomes true.
            if (cursor.isNull(_cursorIndexOfIsPrivate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = cursor.getInt(_cursorIndexOfIsPrivate);
            }
            _tmpIsPrivate = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsFuture;
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfIsFuture)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getInt(_cursorIndexOfIsFuture);
            }
            _tmpIsFuture = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_5;
            if (cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsLiked;
            final Integer _tmp_6;
            if (cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getInt(_cursorIndexOfIsLiked);
            }
            _tmpIsLiked = _tmp_6 == null ? null : _tmp_6 != 0;
            final sg.peltetia.string96.vo.feature.auth.User _tmpUser;
            final String _tmp_7;
            _tmp_7 = cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.userFromJson(_tmp_7);
            final List<sg.peltetia.string96.vo.feature.Tags> _tmpTags;
            final String _tmp_8;
            _tmp_8 = cursor.getString(_cursorIndexOfTags);
            _tmpTags = __tagsConverter.tagsFromJson(_tmp_8);
            final String _tmpCreated_at;
            _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
            // The argument order must match the Post constructor's parameter order exactly. Many
            // neighbouring arguments share the type String, so swapping two of them would still
            // compile but mix up the fields.
            _item = new sg.peltetia.string96.vo.feature.post.Post(_tmpPostId,_tmpUserID,_tmpDescription,_tmpPhotos,_tmpVideos,_tmpPoiID,_tmpPlace,_tmpSaveCounter,_tmpLikeCounter,_tmpCommentCounter,_tmpIsPrivate,_tmpIsFuture,_tmpIsSaved,_tmpIsLiked,_tmpUser,_tmpTags,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        }
      };
      }
    };
  }
}
