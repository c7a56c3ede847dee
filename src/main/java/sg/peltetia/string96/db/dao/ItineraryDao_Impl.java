/*
 * Stores and reads Itinerary rows in a Room database: a batch upsert, a delete of every row, a
 * paged read of all rows and a lookup of one row by id. The constructor prepares an insertion
 * adapter and a reusable delete statement that insert and delete run inside their own
 * transactions. Nested objects cross the database as JSON text through three converter instances,
 * one each for cover images, sections and users, while the embedded StrungFrom is flattened into
 * three plain columns. Nullable booleans are stored as 1, 0 or NULL, and the paged read and
 * getItem map cursor rows back to Itinerary objects in the same way.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import sg.peltetia.string96.vo.converter.CoverImageConverter;
import sg.peltetia.string96.vo.converter.ItinerarySectionConverter;
import sg.peltetia.string96.vo.converter.UserConverter;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.StrungFrom;
import sg.peltetia.string96.vo.feature.auth.User;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;
import sg.peltetia.string96.vo.feature.itinerary.ItinerarySection;

public final class ItineraryDao_Impl implements ItineraryDao {
  private final RoomDatabase __db;

  /**
   * Writes all 25 columns of an Itinerary, including the three flattened StrungFrom columns, in
   * the order the INSERT statement lists them.
   */
  private final EntityInsertionAdapter __insertionAdapterOfItinerary;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * coverImage and photos both go through this converter, so each of them holds a single
   * CoverImage.
   */
  private final CoverImageConverter __coverImageConverter = new CoverImageConverter();

  private final ItinerarySectionConverter __itinerarySectionConverter = new ItinerarySectionConverter();

  private final UserConverter __userConverter = new UserConverter();

  public ItineraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItinerary = new EntityInsertionAdapter<Itinerary>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique key overwrite the stored row
        // instead of failing, so inserting an itinerary again refreshes it.
        return "INSERT OR REPLACE INTO `Itinerary`(`itinerariesId`,`userID`,`title`,`description`,`coverImage`,`commentCounter`,`strungCounter`,`likeCounter`,`isString`,`isLiked`,`editor`,`invited`,`itinerarySection`,`user`,`isPrivate`,`created_at`,`updated_at`,`poiID`,`orderNo`,`photos`,`countItinerarySections`,`countItineraryPlaces`,`strungId`,`usernameStrung`,`profilePhotoStrung`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Itinerary value) {
        // itinerariesId is bound as text and may be NULL, and getItem later matches on this same
        // column.
        if (value.getItinerariesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItinerariesId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // A null from the converter, as for any null nested object, stores NULL in the coverImage
        // column.
        final String _tmp = __coverImageConverter.coverImageToJson(value.getCoverImage());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The comment, strung and like counters are stored as text, not integers, so they read
        // back as the same strings that were written.
        if (value.getCommentCounter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommentCounter());
        }
        if (value.getStrungCounter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStrungCounter());
        }
        if (value.getLikeCounter() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLikeCounter());
        }
        // A nullable Boolean maps to three states: true binds 1, false binds 0 and null binds
        // NULL, so an unknown value stays distinct from false.
        final Integer _tmp_1;
        if (value.isString() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isString() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isLiked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isLiked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final int _tmp_3;
        // editor and invited are primitive booleans with no null state, so they always bind 0 or
        // 1.
        _tmp_3 = value.getEditor() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getInvited() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        // The whole list of sections is stored as one JSON text column, so reading it back
        // rebuilds the full list from that text.
        final String _tmp_5 = __itinerarySectionConverter.itinerarySectionsToJson(value.getItinerarySection());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        // The user object is stored as JSON in the single user column.
        final String _tmp_6 = __userConverter.userToJson(value.getUser());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isPrivate() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isPrivate() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdated_at());
        }
        if (value.getPoiID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPoiID());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrderNo());
        }
        // photos uses the cover image converter as well, so the stored value is the JSON of one
        // CoverImage.
        final String _tmp_8 = __coverImageConverter.coverImageToJson(value.getPhotos());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        // The section and place counts are stored as text, like the other counters.
        if (value.getCountItinerarySections() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCountItinerarySections());
        }
        if (value.getCountItineraryPlaces() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCountItineraryPlaces());
        }
        // The embedded StrungFrom is stored as three columns; a missing one leaves them all null.
        final StrungFrom _tmpStrungFrom = value.getStrungFrom();
        if (_tmpStrungFrom != null) {
          if (_tmpStrungFrom.getStrungId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpStrungFrom.getStrungId());
          }
          if (_tmpStrungFrom.getUsernameStrung() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpStrungFrom.getUsernameStrung());
          }
          if (_tmpStrungFrom.getProfilePhotoStrung() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpStrungFrom.getProfilePhotoStrung());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Itinerary";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Itinerary... list) {
    // All entities from one call share a single transaction: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItinerary.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared statement is compiled once and reused, and releasing it in the finally block
    // returns it even when the delete throws.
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
  public DataSource.Factory<Integer, Itinerary> get() {
    // The query has no placeholders, so it is acquired with zero bind slots and the one instance
    // is shared by every data source this factory creates.
    final String _sql = "SELECT * FROM Itinerary ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Itinerary>() {

      public LimitOffsetDataSource<Itinerary> createLimitOffsetSource() {
        // Naming the Itinerary table lets the data source be invalidated when that table changes,
        // so a paged list reloads after insert or delete.
        return new LimitOffsetDataSource<Itinerary>(__db, _statement, false, "Itinerary") {

          @Override
          protected List<Itinerary> convertRows(Cursor _cursor) {
            // Indices are looked up by column name once per page, so the mapping does not rely on
            // the column order of SELECT *, and a missing column throws.
            final int _cursorIndexOfItinerariesId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerariesId");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
            final int _cursorIndexOfCommentCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCounter");
            final int _cursorIndexOfStrungCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "strungCounter");
            final int _cursorIndexOfLikeCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCounter");
            final int _cursorIndexOfIsString = CursorUtil.getColumnIndexOrThrow(_cursor, "isString");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
            final int _cursorIndexOfInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "invited");
            final int _cursorIndexOfItinerarySection = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerarySection");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPoiID = CursorUtil.getColumnIndexOrThrow(_cursor, "poiID");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
            final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
            final int _cursorIndexOfCountItinerarySections = CursorUtil.getColumnIndexOrThrow(_cursor, "countItinerarySections");
            final int _cursorIndexOfCountItineraryPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "countItineraryPlaces");
            final int _cursorIndexOfStrungId = CursorUtil.getColumnIndexOrThrow(_cursor, "strungId");
            final int _cursorIndexOfUsernameStrung = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameStrung");
            final int _cursorIndexOfProfilePhotoStrung = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhotoStrung");
            // The list is sized to the row count of the page the cursor holds.
            final List<Itinerary> _result = new ArrayList<Itinerary>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Itinerary _item;
              final String _tmpItinerariesId;
              _tmpItinerariesId = _cursor.getString(_cursorIndexOfItinerariesId);
              final String _tmpUserID;
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final CoverImage _tmpCoverImage;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCoverImage);
              _tmpCoverImage = __coverImageConverter.coverImageFromJson(_tmp);
              final String _tmpCommentCounter;
              _tmpCommentCounter = _cursor.getString(_cursorIndexOfCommentCounter);
              final String _tmpStrungCounter;
              _tmpStrungCounter = _cursor.getString(_cursorIndexOfStrungCounter);
              final String _tmpLikeCounter;
              _tmpLikeCounter = _cursor.getString(_cursorIndexOfLikeCounter);
              final Boolean _tmpIsString;
              final Integer _tmp_1;
              // isNull is checked before getInt because getInt cannot report NULL, which keeps a
              // stored NULL as a null Boolean.
              if (_cursor.isNull(_cursorIndexOfIsString)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsString);
              }
              if (_tmp_1 == null) {
                _tmpIsString = null;
              } else {
                // Any nonzero value counts as true: a stored 1 gives true, 0 gives false, and a
                // value such as 2 would also give true.
                _tmpIsString = _tmp_1 != 0;
              }
              final Boolean _tmpIsLiked;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLiked);
              }
              if (_tmp_2 == null) {
                _tmpIsLiked = null;
              } else {
                _tmpIsLiked = _tmp_2 != 0;
              }
              final boolean _tmpEditor;
              final int _tmp_3;
              // editor and invited are read without a null check because they are primitive
              // booleans, and a nonzero value again means true.
              _tmp_3 = _cursor.getInt(_cursorIndexOfEditor);
              _tmpEditor = _tmp_3 != 0;
              final boolean _tmpInvited;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfInvited);
              _tmpInvited = _tmp_4 != 0;
              List<ItinerarySection> _tmpItinerarySection;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfItinerarySection);
              // The JSON text is turned back into the list of sections by the same converter that
              // wrote it.
              _tmpItinerarySection = __itinerarySectionConverter.itinerarySectionsFromJson(_tmp_5);
              final User _tmpUser;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfUser);
              // The user JSON is parsed back into a User object by the converter that wrote it.
              _tmpUser = __userConverter.userFromJson(_tmp_6);
              final Boolean _tmpIsPrivate;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsPrivate);
              }
              if (_tmp_7 == null) {
                _tmpIsPrivate = null;
              } else {
                _tmpIsPrivate = _tmp_7 != 0;
              }
              final String _tmpCreated_at;
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpUpdated_at;
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpPoiID;
              _tmpPoiID = _cursor.getString(_cursorIndexOfPoiID);
              final String _tmpOrderNo;
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              final CoverImage _tmpPhotos;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfPhotos);
              // photos is decoded as a single CoverImage, matching how it was written.
              _tmpPhotos = __coverImageConverter.coverImageFromJson(_tmp_8);
              final String _tmpCountItinerarySections;
              _tmpCountItinerarySections = _cursor.getString(_cursorIndexOfCountItinerarySections);
              final String _tmpCountItineraryPlaces;
              _tmpCountItineraryPlaces = _cursor.getString(_cursorIndexOfCountItineraryPlaces);
              // StrungFrom is null only when all three of its columns are null.
              final StrungFrom _tmpStrungFrom;
              if ((_cursor.isNull(_cursorIndexOfStrungId)) && (_cursor.isNull(_cursorIndexOfUsernameStrung)) && (_cursor.isNull(_cursorIndexOfProfilePhotoStrung))) {
                _tmpStrungFrom = null;
              } else {
                final String _tmpStrungId;
                _tmpStrungId = _cursor.getString(_cursorIndexOfStrungId);
                final String _tmpUsernameStrung;
                _tmpUsernameStrung = _cursor.getString(_cursorIndexOfUsernameStrung);
                final String _tmpProfilePhotoStrung;
                _tmpProfilePhotoStrung = _cursor.getString(_cursorIndexOfProfilePhotoStrung);
                _tmpStrungFrom = new StrungFrom(_tmpStrungId,_tmpUsernameStrung,_tmpProfilePhotoStrung);
              }
              // The constructor does not follow the column order: the StrungFrom object goes right
              // after the user and before isPrivate, so any change to the entity's fields has to
              // keep this argument order in step with the constructor.
              _item = new Itinerary(_tmpItinerariesId,_tmpUserID,_tmpTitle,_tmpDescription,_tmpCoverImage,_tmpCommentCounter,_tmpStrungCounter,_tmpLikeCounter,_tmpIsString,_tmpIsLiked,_tmpEditor,_tmpInvited,_tmpItinerarySection,_tmpUser,_tmpStrungFrom,_tmpIsPrivate,_tmpCreated_at,_tmpUpdated_at,_tmpPoiID,_tmpOrderNo,_tmpPhotos,_tmpCountItinerarySections,_tmpCountItineraryPlaces);
              _result.add(_item);
            }
            return _result;
          }
        };
      }

      @Override
      public DataSource create() {
        // A new data source is returned on each call because the paging library asks for a fresh
        // one after the previous source has been invalidated.
        return createLimitOffsetSource();
      }
    };
  }

  @Override
  public Itinerary getItem(final String id) {
    // The id is compared with LIKE rather than =, so the match follows SQLite LIKE rules, and only
    // the first row the cursor returns is used when several rows match.
    final String _sql = "SELECT * FROM Itinerary WHERE itinerariesId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and because LIKE NULL is never true, the query finds no row and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs on the calling thread and returns at once, without any paging or observation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfItinerariesId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerariesId");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfCommentCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCounter");
      final int _cursorIndexOfStrungCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "strungCounter");
      final int _cursorIndexOfLikeCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCounter");
      final int _cursorIndexOfIsString = CursorUtil.getColumnIndexOrThrow(_cursor, "isString");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "invited");
      final int _cursorIndexOfItinerarySection = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerarySection");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPoiID = CursorUtil.getColumnIndexOrThrow(_cursor, "poiID");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfCountItinerarySections = CursorUtil.getColumnIndexOrThrow(_cursor, "countItinerarySections");
      final int _cursorIndexOfCountItineraryPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "countItineraryPlaces");
      final int _cursorIndexOfStrungId = CursorUtil.getColumnIndexOrThrow(_cursor, "strungId");
      final int _cursorIndexOfUsernameStrung = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameStrung");
      final int _cursorIndexOfProfilePhotoStrung = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhotoStrung");
      final Itinerary _result;
      // moveToFirst is false when no row matched, which leads to the null result below, so callers
      // must handle a null Itinerary.
      if(_cursor.moveToFirst()) {
        final String _tmpItinerariesId;
        _tmpItinerariesId = _cursor.getString(_cursorIndexOfItinerariesId);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final CoverImage _tmpCoverImage;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCoverImage);
        _tmpCoverImage = __coverImageConverter.coverImageFromJson(_tmp);
        final String _tmpCommentCounter;
        _tmpCommentCounter = _cursor.getString(_cursorIndexOfCommentCounter);
        final String _tmpStrungCounter;
        _tmpStrungCounter = _cursor.getString(_cursorIndexOfStrungCounter);
        final String _tmpLikeCounter;
        _tmpLikeCounter = _cursor.getString(_cursorIndexOfLikeCounter);
        final Boolean _tmpIsString;
        final Integer _tmp_1;
        // The Boolean fields are decoded as in the paged read: NULL gives null, nonzero gives true
        // and zero gives false.
        if (_cursor.isNull(_cursorIndexOfIsString)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsString);
        }
        if (_tmp_1 == null) {
          _tmpIsString = null;
        } else {
          _tmpIsString = _tmp_1 != 0;
        }
        final Boolean _tmpIsLiked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        if (_tmp_2 == null) {
          _tmpIsLiked = null;
        } else {
          _tmpIsLiked = _tmp_2 != 0;
        }
        final boolean _tmpEditor;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEditor);
        _tmpEditor = _tmp_3 != 0;
        final boolean _tmpInvited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInvited);
        _tmpInvited = _tmp_4 != 0;
        List<ItinerarySection> _tmpItinerarySection;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfItinerarySection);
        _tmpItinerarySection = __itinerarySectionConverter.itinerarySectionsFromJson(_tmp_5);
        final User _tmpUser;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfUser);
        _tmpUser = __userConverter.userFromJson(_tmp_6);
        final Boolean _tmpIsPrivate;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        if (_tmp_7 == null) {
          _tmpIsPrivate = null;
        } else {
          _tmpIsPrivate = _tmp_7 != 0;
        }
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpPoiID;
        _tmpPoiID = _cursor.getString(_cursorIndexOfPoiID);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        final CoverImage _tmpPhotos;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfPhotos);
        _tmpPhotos = __coverImageConverter.coverImageFromJson(_tmp_8);
        final String _tmpCountItinerarySections;
        _tmpCountItinerarySections = _cursor.getString(_cursorIndexOfCountItinerarySections);
        final String _tmpCountItineraryPlaces;
        _tmpCountItineraryPlaces = _cursor.getString(_cursorIndexOfCountItineraryPlaces);
        // StrungFrom is null only when all three of its columns are null.
        final StrungFrom _tmpStrungFrom;
        if ((_cursor.isNull(_cursorIndexOfStrungId)) && (_cursor.isNull(_cursorIndexOfUsernameStrung)) && (_cursor.isNull(_cursorIndexOfProfilePhotoStrung))) {
          _tmpStrungFrom = null;
        } else {
          final String _tmpStrungId;
          _tmpStrungId = _cursor.getString(_cursorIndexOfStrungId);
          final String _tmpUsernameStrung;
          _tmpUsernameStrung = _cursor.getString(_cursorIndexOfUsernameStrung);
          final String _tmpProfilePhotoStrung;
          _tmpProfilePhotoStrung = _cursor.getString(_cursorIndexOfProfilePhotoStrung);
          _tmpStrungFrom = new StrungFrom(_tmpStrungId,_tmpUsernameStrung,_tmpProfilePhotoStrung);
        }
        // The constructor argument order again places StrungFrom between the user and isPrivate.
        _result = new Itinerary(_tmpItinerariesId,_tmpUserID,_tmpTitle,_tmpDescription,_tmpCoverImage,_tmpCommentCounter,_tmpStrungCounter,_tmpLikeCounter,_tmpIsString,_tmpIsLiked,_tmpEditor,_tmpInvited,_tmpItinerarySection,_tmpUser,_tmpStrungFrom,_tmpIsPrivate,_tmpCreated_at,_tmpUpdated_at,_tmpPoiID,_tmpOrderNo,_tmpPhotos,_tmpCountItinerarySections,_tmpCountItineraryPlaces);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in the finally block, so both happen
      // whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
