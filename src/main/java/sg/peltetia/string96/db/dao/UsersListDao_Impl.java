/*
 * Stores `User` objects in the SQLite table `User` through Room, and reads them back as pages. On
 * the write path, `insert` hands each user to an insertion adapter. The adapter binds 42
 * placeholders: text fields as strings, the photo list and wanderlust details as JSON text from
 * two converters, primitive booleans as 1/0, and the embedded `NotificationSetting` as nine
 * nullable integer columns. `delete` empties the table with a reusable statement. `get` returns a
 * paging factory whose data sources run `SELECT * FROM User` in pages and rebuild each row through
 * `convertRows`, which undoes every write-side conversion with the same converter instances.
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
import sg.peltetia.string96.vo.converter.UserWanderlustConverter;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.auth.NotificationSetting;
import sg.peltetia.string96.vo.feature.auth.User;
import sg.peltetia.string96.vo.feature.auth.UserWanderlust;

/**
 * Implements `UserInsertDao` over one `RoomDatabase`. All statements, converters and data sources
 * created here share that database, so writes made through `insert` or `delete` are visible to the
 * pages that `get` serves.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersListDao_Impl implements UserInsertDao {
  // Database handle used to open and close transactions, to build the insertion adapter and shared
  // delete statement, and to back every paging data source.
  private final RoomDatabase __db;

  // Holds the compiled `INSERT OR REPLACE` statement and the `bind` logic that maps one `User`
  // onto its 42 placeholders.
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  // Reusable `DELETE` statement. `acquire` hands out the compiled statement and `release` returns
  // it, so repeated calls to `delete` do not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // One converter instance is used both when binding `photos` and when reading it in
  // `convertRows`, so the JSON text written is parsed by the same code that produced it.
  private final CoverImageConverter __coverImageConverter = new CoverImageConverter();

  // Shared by the write path for `wanderlust_details` and the read path that turns that column
  // back into a `UserWanderlust`.
  private final UserWanderlustConverter __userWanderlustConverter = new UserWanderlustConverter();

  // Builds the insertion adapter and the delete statement up front. Room compiles their SQL on
  // first use, so constructing the DAO does not touch the database file.
  public UsersListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter whose `createQuery` and `bind` must agree on placeholder order: the n-th column
    // named in the SQL receives whatever `bind` puts at index n.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With `OR REPLACE`, a row that collides with an existing one on a key or unique
        // constraint replaces that row instead of failing the insert. Adding or moving a column
        // means renumbering every later index in `bind` to match this list.
        return "INSERT OR REPLACE INTO `User`(`id`,`userID`,`email`,`username`,`facebookID`,`profilePhoto`,`gender`,`bio`,`website`,`type`,`metadata`,`created_at`,`updated_at`,`access_token`,`refresh_token`,`badgeID`,`currentLocation`,`checkFollow`,`photos`,`followingCounter`,`postsCounter`,`itineraryCounter`,`followerCounter`,`wanderlust_details`,`isActive`,`codeVerify`,`isSuperUser`,`isNewUser`,`date_of_birth`,`name`,`isBlocked`,`isLoginFirst`,`is_first_time`,`likes`,`processor`,`comments`,`new_followes`,`contact_joins_string`,`near_you`,`app_update`,`post_saves`,`string`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // `bindString` does not accept a null Java string, so each nullable text field is checked
        // first and sent through `bindNull` instead. The same two-branch pattern repeats for every
        // string column up to index 30.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getFacebookID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFacebookID());
        }
        if (value.getProfilePhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfilePhoto());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGender());
        }
        if (value.getBio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBio());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebsite());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMetadata());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdated_at());
        }
        if (value.getAccess_token() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAccess_token());
        }
        if (value.getRefresh_token() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRefresh_token());
        }
        if (value.getBadgeID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBadgeID());
        }
        if (value.getCurrentLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCurrentLocation());
        }
        final int _tmp;
        // SQLite has no boolean type, so the primitive flag is stored as an integer. True binds 1
        // and false binds 0, and the column is never NULL on this path.
        _tmp = value.getCheckFollow() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final String _tmp_1;
        // The photo list is turned into one JSON string by the converter. If the converter yields
        // null, index 19 is bound as NULL rather than as text.
        _tmp_1 = __coverImageConverter.coverImageListToJson(value.getPhotos());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        // The four counters are kept as strings, not numbers, so they are bound with `bindString`
        // and read back with `getString` without any numeric parsing.
        if (value.getFollowingCounter() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFollowingCounter());
        }
        if (value.getPostsCounter() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPostsCounter());
        }
        if (value.getItineraryCounter() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getItineraryCounter());
        }
        if (value.getFollowerCounter() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFollowerCounter());
        }
        final String _tmp_2;
        // Serializes the wanderlust details object to JSON text for index 24. A null result from
        // the converter becomes SQL NULL.
        _tmp_2 = __userWanderlustConverter.userWanderlustToJson(value.getWanderlust_details());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        final int _tmp_3;
        // Same 1/0 mapping as `checkFollow`. These flags are primitive, so unlike the notification
        // settings they cannot store an unset state.
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        // Index 26 sits between two boolean columns. Keeping the order here identical to the SQL
        // column list is what places the verify code in `codeVerify` and not in a flag column.
        if (value.getCodeVerify() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCodeVerify());
        }
        final int _tmp_4;
        _tmp_4 = value.isSuperUser() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isNewUser() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDate_of_birth());
        }
        if (value.getName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getName());
        }
        final int _tmp_6;
        // Indices 31 to 33 close the flat columns. Everything from index 34 onward belongs to the
        // embedded settings block.
        _tmp_6 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(31, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isLoginFirst() ? 1 : 0;
        stmt.bindLong(32, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.is_first_time() ? 1 : 0;
        stmt.bindLong(33, _tmp_8);
        // Embedded notification settings occupy columns 34-42; all stay NULL when there are none.
        final NotificationSetting _tmpNotificationSettings = value.getNotificationSettings();
        if (_tmpNotificationSettings != null) {
          final Integer _tmp_9;
          // Each setting is a nullable `Boolean` with three states: null binds NULL, true binds 1,
          // false binds 0. This keeps "not set" distinct from "off" in the database.
          final Boolean _tmp_10 = _tmpNotificationSettings.getLikes();
          if (_tmp_10 == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmp_10 ? 1 : 0;
          }
          // The intermediate `Integer` exists only to carry the null case through. A non-null
          // value is always 0 or 1 here.
          if (_tmp_9 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_9);
          }
          final Integer _tmp_11;
          final Boolean _tmp_12 = _tmpNotificationSettings.getProcessor();
          if (_tmp_12 == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmp_12 ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_11);
          }
          final Integer _tmp_13;
          // The same three-state mapping is applied to each of the nine settings in turn, at
          // indices 34 through 42, in the order the SQL column list names them.
          final Boolean _tmp_14 = _tmpNotificationSettings.getComments();
          if (_tmp_14 == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmp_14 ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmp_13);
          }
          final Integer _tmp_15;
          final Boolean _tmp_16 = _tmpNotificationSettings.getNew_followes();
          if (_tmp_16 == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmp_16 ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmp_15);
          }
          final Integer _tmp_17;
          final Boolean _tmp_18 = _tmpNotificationSettings.getContact_joins_string();
          if (_tmp_18 == null) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _tmp_18 ? 1 : 0;
          }
          if (_tmp_17 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmp_17);
          }
          final Integer _tmp_19;
          final Boolean _tmp_20 = _tmpNotificationSettings.getNear_you();
          if (_tmp_20 == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmp_20 ? 1 : 0;
          }
          if (_tmp_19 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmp_19);
          }
          final Integer _tmp_21;
          final Boolean _tmp_22 = _tmpNotificationSettings.getApp_update();
          if (_tmp_22 == null) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _tmp_22 ? 1 : 0;
          }
          if (_tmp_21 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmp_21);
          }
          final Integer _tmp_23;
          final Boolean _tmp_24 = _tmpNotificationSettings.getPost_saves();
          if (_tmp_24 == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmp_24 ? 1 : 0;
          }
          if (_tmp_23 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindLong(41, _tmp_23);
          }
          final Integer _tmp_25;
          // The last setting is read with `getString`, but its value is a `Boolean` like the
          // others, so it is stored in the integer column `string` and not as text.
          final Boolean _tmp_26 = _tmpNotificationSettings.getString();
          if (_tmp_26 == null) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _tmp_26 ? 1 : 0;
          }
          if (_tmp_25 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmp_25);
          }
        } else {
          // All nine settings columns are nulled explicitly, not skipped. The same compiled
          // statement is reused for every user in one `insert` call, so a skipped index could keep
          // the value bound for the previous user.
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
      }
    };
    // Shared statement that deletes every row. There is no `WHERE` clause, so it always clears the
    // whole table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User... users) {
    __db.beginTransaction();
    try {
      // The adapter acquires its statement once, then binds and executes it for each user in array
      // order. A later user that collides with an earlier one replaces it.
      __insertionAdapterOfUser.insert(users);
      // Marks the transaction for commit. It is reached only if every insert returned normally. If
      // an exception skips it, `endTransaction` rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed and the database
      // is not left holding an open transaction.
      __db.endTransaction();
    }
  }

  // Removes every `User` row in its own transaction. The statement is acquired before the
  // transaction opens and released only after it closes.
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed. That count is not used here, and an already empty
      // table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in `finally` makes it available to the next `delete` call even
      // when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Builds the `SELECT` query once, with zero bind arguments, and captures it in the factory.
  // Every data source that `create` produces reuses that same query object.
  public DataSource.Factory<Integer, User> get() {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // Each data source counts the rows and loads pages by adding a limit and offset to the
        // query. It watches the `User` table, so any write there, including `insert` and `delete`
        // above, invalidates it and the pager asks the factory for a fresh one. The `false`
        // argument means the count and page queries are not wrapped in a transaction.
        return new LimitOffsetDataSource<User>(__db, _statement, false, "User") {
          @Override
          protected List<User> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFacebookID = CursorUtil.getColumnIndexOrThrow(cursor, "facebookID");
            final int _cursorIndexOfProfilePhoto = CursorUtil.getColumnIndexOrThrow(cursor, "profilePhoto");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(cursor, "access_token");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(cursor, "refresh_token");
            final int _cursorIndexOfBadgeID = CursorUtil.getColumnIndexOrThrow(cursor, "badgeID");
            final int _cursorIndexOfCurrentLocation = CursorUtil.getColumnIndexOrThrow(cursor, "currentLocation");
            final int _cursorIndexOfCheckFollow = CursorUtil.getColumnIndexOrThrow(cursor, "checkFollow");
            final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(cursor, "photos");
            final int _cursorIndexOfFollowingCounter = CursorUtil.getColumnIndexOrThrow(cursor, "followingCounter");
            final int _cursorIndexOfPostsCounter = CursorUtil.getColumnIndexOrThrow(cursor, "postsCounter");
            final int _cursorIndexOfItineraryCounter = CursorUtil.getColumnIndexOrThrow(cursor, "itineraryCounter");
            final int _cursorIndexOfFollowerCounter = CursorUtil.getColumnIndexOrThrow(cursor, "followerCounter");
            final int _cursorIndexOfWanderlustDetails = CursorUtil.getColumnIndexOrThrow(cursor, "wanderlust_details");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfCodeVerify = CursorUtil.getColumnIndexOrThrow(cursor, "codeVerify");
            final int _cursorIndexOfIsSuperUser = CursorUtil.getColumnIndexOrThrow(cursor, "isSuperUser");
            final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(cursor, "isNewUser");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
            final int _cursorIndexOfIsLoginFirst = CursorUtil.getColumnIndexOrThrow(cursor, "isLoginFirst");
            final int _cursorIndexOfIsFirstTime = CursorUtil.getColumnIndexOrThrow(cursor, "is_first_time");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
            final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(cursor, "processor");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfNewFollowes = CursorUtil.getColumnIndexOrThrow(cursor, "new_followes");
            final int _cursorIndexOfContactJoinsString = CursorUtil.getColumnIndexOrThrow(cursor, "contact_joins_string");
            final int _cursorIndexOfNearYou = CursorUtil.getColumnIndexOrThrow(cursor, "near_you");
            final int _cursorIndexOfAppUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "app_update");
            final int _cursorIndexOfPostSaves = CursorUtil.getColumnIndexOrThrow(cursor, "post_saves");
            final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(cursor, "string");
            // Sized to the page's row count, since exactly one `User` is added per cursor row.
            final List<User> _result = new ArrayList<User>(cursor.getCount());
            // The cursor starts before the first row, so the loop visits each row once. An empty
            // page returns an empty list.
            while(cursor.moveToNext()) {
              final User _item;
              final String _tmpId;
              // `getString` returns null for a NULL text column, so every nullable string written
              // through `bindNull` comes back as null on the `User`.
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpUserID;
              _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              final String _tmpEmail;
              _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              final String _tmpUsername;
              _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              final String _tmpFacebookID;
              _tmpFacebookID = cursor.getString(_cursorIndexOfFacebookID);
              final String _tmpProfilePhoto;
              _tmpProfilePhoto = cursor.getString(_cursorIndexOfProfilePhoto);
              final String _tmpGender;
              _tmpGender = cursor.getString(_cursorIndexOfGender);
              final String _tmpBio;
              _tmpBio = cursor.getString(_cursorIndexOfBio);
              final String _tmpWebsite;
              _tmpWebsite = cursor.getString(_cursorIndexOfWebsite);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final String _tmpMetadata;
              _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              final String _tmpCreated_at;
              _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpUpdated_at;
              _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpAccess_token;
              _tmpAccess_token = cursor.getString(_cursorIndexOfAccessToken);
              final String _tmpRefresh_token;
              _tmpRefresh_token = cursor.getString(_cursorIndexOfRefreshToken);
              final String _tmpBadgeID;
              _tmpBadgeID = cursor.getString(_cursorIndexOfBadgeID);
              final String _tmpCurrentLocation;
              _tmpCurrentLocation = cursor.getString(_cursorIndexOfCurrentLocation);
              final boolean _tmpCheckFollow;
              final int _tmp;
              // Any non-zero integer reads as true. A row written by `bind` holds 1 or 0, so 1
              // gives true and 0 gives false.
              _tmp = cursor.getInt(_cursorIndexOfCheckFollow);
              _tmpCheckFollow = _tmp != 0;
              final List<CoverImage> _tmpPhotos;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfPhotos);
              // The JSON text from index 19 is parsed back into a list of `CoverImage` by the same
              // converter that wrote it. How a NULL column is handled is left to the converter.
              _tmpPhotos = __coverImageConverter.coverImageListFromJson(_tmp_1);
              final String _tmpFollowingCounter;
              _tmpFollowingCounter = cursor.getString(_cursorIndexOfFollowingCounter);
              final String _tmpPostsCounter;
              _tmpPostsCounter = cursor.getString(_cursorIndexOfPostsCounter);
              final String _tmpItineraryCounter;
              _tmpItineraryCounter = cursor.getString(_cursorIndexOfItineraryCounter);
              final String _tmpFollowerCounter;
              _tmpFollowerCounter = cursor.getString(_cursorIndexOfFollowerCounter);
              final UserWanderlust _tmpWanderlust_details;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfWanderlustDetails);
              // Restores the wanderlust details from JSON with the converter used in `bind`,
              // mirroring the write of index 24.
              _tmpWanderlust_details = __userWanderlustConverter.userWanderlustFromJson(_tmp_2);
              final boolean _tmpIsActive;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_3 != 0;
              final String _tmpCodeVerify;
              _tmpCodeVerify = cursor.getString(_cursorIndexOfCodeVerify);
              final boolean _tmpIsSuperUser;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsSuperUser);
              _tmpIsSuperUser = _tmp_4 != 0;
              final boolean _tmpIsNewUser;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsNewUser);
              _tmpIsNewUser = _tmp_5 != 0;
              final String _tmpDate_of_birth;
              _tmpDate_of_birth = cursor.getString(_cursorIndexOfDateOfBirth);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final boolean _tmpIsBlocked;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsBlocked);
              _tmpIsBlocked = _tmp_6 != 0;
              final boolean _tmpIsLoginFirst;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsLoginFirst);
              _tmpIsLoginFirst = _tmp_7 != 0;
              final boolean _tmpIs_first_time;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfIsFirstTime);
              _tmpIs_first_time = _tmp_8 != 0;
              // The embedded settings object is null only when every one of its columns is NULL.
              final NotificationSetting _tmpNotificationSettings;
              if (!(cursor.isNull(_cursorIndexOfLikes) && cursor.isNull(_cursorIndexOfProcessor) && cursor.isNull(_cursorIndexOfComments) && cursor.isNull(_cursorIndexOfNewFollowes) && cursor.isNull(_cursorIndexOfContactJoinsString) && cursor.isNull(_cursorIndexOfNearYou) && cursor.isNull(_cursorIndexOfAppUpdate) && cursor.isNull(_cursorIndexOfPostSaves) && cursor.isNull(_cursorIndexOfString))) {
                final Boolean _tmpLikes;
                final Integer _tmp_9;
                // `isNull` is checked before `getInt` because a plain int cannot express NULL. For
                // example, NULL gives null, 0 gives false, and 5 gives true.
                if (cursor.isNull(_cursorIndexOfLikes)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = cursor.getInt(_cursorIndexOfLikes);
                }
                if (_tmp_9 == null) {
                  // A NULL column leaves this single setting null even though the settings object
                  // itself is built, because at least one other settings column held a value.
                  _tmpLikes = null;
                } else {
                  _tmpLikes = _tmp_9 != 0;
                }
                final Boolean _tmpProcessor;
                final Integer _tmp_10;
                if (cursor.isNull(_cursorIndexOfProcessor)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = cursor.getInt(_cursorIndexOfProcessor);
                }
                if (_tmp_10 == null) {
                  _tmpProcessor = null;
                } else {
                  _tmpProcessor = _tmp_10 != 0;
                }
                final Boolean _tmpComments;
                final Integer _tmp_11;
                // The same NULL check then non-zero test runs for each of the nine settings, so
                // each field keeps its own null, true or false state independently.
                if (cursor.isNull(_cursorIndexOfComments)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = cursor.getInt(_cursorIndexOfComments);
                }
                if (_tmp_11 == null) {
                  _tmpComments = null;
                } else {
                  _tmpComments = _tmp_11 != 0;
                }
                final Boolean _tmpNew_followes;
                final Integer _tmp_12;
                if (cursor.isNull(_cursorIndexOfNewFollowes)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = cursor.getInt(_cursorIndexOfNewFollowes);
                }
                if (_tmp_12 == null) {
                  _tmpNew_followes = null;
                } else {
                  _tmpNew_followes = _tmp_12 != 0;
                }
                final Boolean _tmpContact_joins_string;
                final Integer _tmp_13;
                if (cursor.isNull(_cursorIndexOfContactJoinsString)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = cursor.getInt(_cursorIndexOfContactJoinsString);
                }
                if (_tmp_13 == null) {
                  _tmpContact_joins_string = null;
                } else {
                  _tmpContact_joins_string = _tmp_13 != 0;
                }
                final Boolean _tmpNear_you;
                final Integer _tmp_14;
                if (cursor.isNull(_cursorIndexOfNearYou)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = cursor.getInt(_cursorIndexOfNearYou);
                }
                if (_tmp_14 == null) {
                  _tmpNear_you = null;
                } else {
                  _tmpNear_you = _tmp_14 != 0;
                }
                final Boolean _tmpApp_update;
                final Integer _tmp_15;
                if (cursor.isNull(_cursorIndexOfAppUpdate)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = cursor.getInt(_cursorIndexOfAppUpdate);
                }
                if (_tmp_15 == null) {
                  _tmpApp_update = null;
                } else {
                  _tmpApp_update = _tmp_15 != 0;
                }
                final Boolean _tmpPost_saves;
                final Integer _tmp_16;
                if (cursor.isNull(_cursorIndexOfPostSaves)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = cursor.getInt(_cursorIndexOfPostSaves);
                }
                if (_tmp_16 == null) {
                  _tmpPost_saves = null;
                } else {
                  _tmpPost_saves = _tmp_16 != 0;
                }
                final Boolean _tmpString;
                final Integer _tmp_17;
                // The `string` column is read with `getInt` and turned into a `Boolean`, matching
                // how `bind` stored it at index 42.
                if (cursor.isNull(_cursorIndexOfString)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = cursor.getInt(_cursorIndexOfString);
                }
                if (_tmp_17 == null) {
                  _tmpString = null;
                } else {
                  _tmpString = _tmp_17 != 0;
                }
                // Arguments are passed by position in the same order as the nine columns. Swapping
                // two of them would compile, since all are `Boolean`, but would silently move one
                // setting's value into another.
                _tmpNotificationSettings = new NotificationSetting(_tmpLikes,_tmpProcessor,_tmpComments,_tmpNew_followes,_tmpContact_joins_string,_tmpNear_you,_tmpApp_update,_tmpPost_saves,_tmpString);
              }  else  {
                _tmpNotificationSettings = null;
              }
              // The constructor is positional and takes the settings object as its eleventh
              // argument, between `type` and `metadata`, which is not where those columns sit in
              // the table. Many arguments are plain `String`s, so a misordered argument would
              // compile and put values in the wrong fields.
              _item = new User(_tmpId,_tmpUserID,_tmpEmail,_tmpUsername,_tmpFacebookID,_tmpProfilePhoto,_tmpGender,_tmpBio,_tmpWebsite,_tmpType,_tmpNotificationSettings,_tmpMetadata,_tmpCreated_at,_tmpUpdated_at,_tmpAccess_token,_tmpRefresh_token,_tmpBadgeID,_tmpCurrentLocation,_tmpCheckFollow,_tmpPhotos,_tmpFollowingCounter,_tmpPostsCounter,_tmpItineraryCounter,_tmpFollowerCounter,_tmpWanderlust_details,_tmpIsActive,_tmpCodeVerify,_tmpIsSuperUser,_tmpIsNewUser,_tmpDate_of_birth,_tmpName,_tmpIsBlocked,_tmpIsLoginFirst,_tmpIs_first_time);
              _result.add(_item);
            }
            // The list of rebuilt users is returned to the data source, which delivers it to the
            // pager as one page.
            return _result;
          }
        };
      }
    };
  }
}
