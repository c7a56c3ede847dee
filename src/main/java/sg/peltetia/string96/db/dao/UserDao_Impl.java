/*
 * Keeps a single stored user profile in the Room `User` table. Writes flatten each `User` into 42
 * positional parameters: nested notification settings spread over nine nullable integer columns,
 * and photos and wanderlust details stored as text through the two converters. Reads map the first
 * row back by column name and rebuild the same shape. Every write runs inside a database
 * transaction, and both compiled statements are shared through Room's acquire/release slots. The
 * converter fields are used in both directions, so a stored value reads back correctly only if the
 * matching to/from converter pair agree.
 */
package sg.peltetia.string96.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import sg.peltetia.string96.vo.converter.CoverImageConverter;
import sg.peltetia.string96.vo.converter.UserWanderlustConverter;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.auth.NotificationSetting;
import sg.peltetia.string96.vo.feature.auth.User;
import sg.peltetia.string96.vo.feature.auth.UserWanderlust;

/**
 * Unchecked warnings are suppressed because the insertion adapter field is declared with a raw
 * `EntityInsertionAdapter` type while it is built as an adapter of `User`.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {

    /**
     * Room database that every statement and transaction in this DAO runs against. It is passed in
     * once and never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the upsert statement for `User`, so callers never touch SQL. Its `insert`
     * compiles the query from `createQuery` and calls `bind` once per entity.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUser;

    /**
     * Compiled delete statement shared across calls. Each use must `acquire` it and then `release`
     * it, or later callers cannot get the shared instance back.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Converts the photo list to and from a single text column. The same instance serves both
     * `bind` and `get`.
     */
    private final CoverImageConverter __coverImageConverter = new CoverImageConverter();

    /**
     * Converts the wanderlust details to and from a single text column. As with photos, write and
     * read must use the matching pair.
     */
    private final UserWanderlustConverter __userWanderlustConverter = new UserWanderlustConverter();

    /**
     * Only builds the two statement holders; no SQL is run here. The statements are compiled on
     * first use.
     */
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // The column list and the 42 `?` placeholders set the parameter indexes that
                // `bind` relies on. For example, `email` is the third column, so it is bound at
                // index 3. Adding, removing or reordering a column means renumbering every later
                // bind. `OR REPLACE` makes a row that clashes on a unique key overwrite the old
                // row instead of failing.
                return "INSERT OR REPLACE INTO `User`(`id`,`userID`,`email`,`username`,`facebookID`,`profilePhoto`,`gender`,`bio`,`website`,`type`,`metadata`,`created_at`,`updated_at`,`access_token`,`refresh_token`,`badgeID`,`currentLocation`,`checkFollow`,`photos`,`followingCounter`,`postsCounter`,`itineraryCounter`,`followerCounter`,`wanderlust_details`,`isActive`,`codeVerify`,`isSuperUser`,`isNewUser`,`date_of_birth`,`name`,`isBlocked`,`isLoginFirst`,`is_first_time`,`likes`,`processor`,`comments`,`new_followes`,`contact_joins_string`,`near_you`,`app_update`,`post_saves`,`string`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Each string column follows the same pattern: a null getter result binds NULL,
                // because `bindString` is not handed a null value here.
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
                // Flags are stored as integers, 1 for true and 0 for false. `get` turns them back
                // with `!= 0`.
                stmt.bindLong(18, value.getCheckFollow() ? 1L : 0L);
                // The photo list is stored as one text value. Whatever the converter returns is
                // bound as is, and a null result becomes NULL.
                String _tmp = __coverImageConverter.coverImageListToJson(value.getPhotos());
                if (_tmp == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp);
                }
                // The counters are bound as text, not numbers, so the column holds strings and
                // `get` reads them back with `getString`.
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
                // Wanderlust details are packed into one text column the same way as photos. The
                // reader must use `userWanderlustFromJson` to undo it.
                String _tmp_1 = __userWanderlustConverter.userWanderlustToJson(value.getWanderlust_details());
                if (_tmp_1 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_1);
                }
                // Indexes 25, 27, 28 and 31–33 are all flags. Index 26 in between is a string, so
                // the numbering is not contiguous per type.
                stmt.bindLong(25, value.isActive() ? 1L : 0L);
                if (value.getCodeVerify() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getCodeVerify());
                }
                stmt.bindLong(27, value.isSuperUser() ? 1L : 0L);
                stmt.bindLong(28, value.isNewUser() ? 1L : 0L);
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
                stmt.bindLong(31, value.isBlocked() ? 1L : 0L);
                stmt.bindLong(32, value.isLoginFirst() ? 1L : 0L);
                stmt.bindLong(33, value.is_first_time() ? 1L : 0L);
                // The nested settings object has no table of its own. Its nine fields map to
                // columns 34–42 in the order `likes`, `processor`, `comments`, `new_followes`,
                // `contact_joins_string`, `near_you`, `app_update`, `post_saves`, `string`.
                final NotificationSetting _tmpNotificationSettings = value.getNotificationSettings();
                if (_tmpNotificationSettings != null) {
                    // Each setting has three states, kept as: null → NULL, true → 1, false → 0.
                    // For example, `getLikes()` returning false binds 0 at index 34.
                    final Integer _tmp_2;
                    if (_tmpNotificationSettings.getLikes() == null) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = ((_tmpNotificationSettings.getLikes()) ? 1 : 0);
                    }
                    if (_tmp_2 == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindLong(34, _tmp_2);
                    }
                    final Integer _tmp_3;
                    if (_tmpNotificationSettings.getProcessor() == null) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = ((_tmpNotificationSettings.getProcessor()) ? 1 : 0);
                    }
                    if (_tmp_3 == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindLong(35, _tmp_3);
                    }
                    final Integer _tmp_4;
                    if (_tmpNotificationSettings.getComments() == null) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = ((_tmpNotificationSettings.getComments()) ? 1 : 0);
                    }
                    if (_tmp_4 == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindLong(36, _tmp_4);
                    }
                    final Integer _tmp_5;
                    if (_tmpNotificationSettings.getNew_followes() == null) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = ((_tmpNotificationSettings.getNew_followes()) ? 1 : 0);
                    }
                    if (_tmp_5 == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindLong(37, _tmp_5);
                    }
                    final Integer _tmp_6;
                    if (_tmpNotificationSettings.getContact_joins_string() == null) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = ((_tmpNotificationSettings.getContact_joins_string()) ? 1 : 0);
                    }
                    if (_tmp_6 == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindLong(38, _tmp_6);
                    }
                    final Integer _tmp_7;
                    if (_tmpNotificationSettings.getNear_you() == null) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = ((_tmpNotificationSettings.getNear_you()) ? 1 : 0);
                    }
                    if (_tmp_7 == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindLong(39, _tmp_7);
                    }
                    final Integer _tmp_8;
                    if (_tmpNotificationSettings.getApp_update() == null) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = ((_tmpNotificationSettings.getApp_update()) ? 1 : 0);
                    }
                    if (_tmp_8 == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindLong(40, _tmp_8);
                    }
                    final Integer _tmp_9;
                    if (_tmpNotificationSettings.getPost_saves() == null) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = ((_tmpNotificationSettings.getPost_saves()) ? 1 : 0);
                    }
                    if (_tmp_9 == null) {
                        stmt.bindNull(41);
                    } else {
                        stmt.bindLong(41, _tmp_9);
                    }
                    final Integer _tmp_10;
                    if (_tmpNotificationSettings.getString() == null) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = ((_tmpNotificationSettings.getString()) ? 1 : 0);
                    }
                    if (_tmp_10 == null) {
                        stmt.bindNull(42);
                    } else {
                        stmt.bindLong(42, _tmp_10);
                    }
                } else {
                    // A missing settings object is written as nine NULLs. That is the same shape
                    // `get` treats as "no settings".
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
        // This statement has no WHERE clause, so running it empties the whole `User` table.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM User ";
                return _query;
            }
        };
    }


    /**
     * All given users are written in one transaction, so a failure on any of them rolls back the
     * whole batch. With no arguments, the transaction commits with nothing written.
     */
    @Override
    public void insert(final User... users) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(users);
            // The transaction is marked successful only after every row is written.
            // `endTransaction` in `finally` then commits, or rolls back if an exception skipped
            // this line.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        // The shared statement is taken before the transaction starts. It is released in `finally`
        // only after the transaction ends, so it returns to its slot even when the delete throws.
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

    /**
     * Reads at most one user: the first row of `SELECT * FROM User`. Because there is no ORDER BY,
     * if several rows exist, which one comes back is left to SQLite. An empty table gives null.
     */
    @Override
    public User get() {
        final String _sql = "SELECT * FROM User";
        // The pooled query takes 0 bind arguments. It must be released after use, which the
        // `finally` below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name, so the table's column order does not matter
            // when reading. A missing column throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfFacebookID = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookID");
            final int _cursorIndexOfProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhoto");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
            final int _cursorIndexOfBadgeID = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeID");
            final int _cursorIndexOfCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLocation");
            final int _cursorIndexOfCheckFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "checkFollow");
            final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
            final int _cursorIndexOfFollowingCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCounter");
            final int _cursorIndexOfPostsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCounter");
            final int _cursorIndexOfItineraryCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryCounter");
            final int _cursorIndexOfFollowerCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCounter");
            final int _cursorIndexOfWanderlustDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "wanderlust_details");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfCodeVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "codeVerify");
            final int _cursorIndexOfIsSuperUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperUser");
            final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
            final int _cursorIndexOfIsLoginFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoginFirst");
            final int _cursorIndexOfIsFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_time");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
            final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "processor");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfNewFollowes = CursorUtil.getColumnIndexOrThrow(_cursor, "new_followes");
            final int _cursorIndexOfContactJoinsString = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_joins_string");
            final int _cursorIndexOfNearYou = CursorUtil.getColumnIndexOrThrow(_cursor, "near_you");
            final int _cursorIndexOfAppUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "app_update");
            final int _cursorIndexOfPostSaves = CursorUtil.getColumnIndexOrThrow(_cursor, "post_saves");
            final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "string");
            final User _result;
            // `moveToFirst` is false only for an empty result. That path returns null instead of a
            // `User`.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpUserID;
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpFacebookID;
                _tmpFacebookID = _cursor.getString(_cursorIndexOfFacebookID);
                final String _tmpProfilePhoto;
                _tmpProfilePhoto = _cursor.getString(_cursorIndexOfProfilePhoto);
                final String _tmpGender;
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
                final String _tmpBio;
                _tmpBio = _cursor.getString(_cursorIndexOfBio);
                final String _tmpWebsite;
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpMetadata;
                _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdated_at;
                _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpAccess_token;
                _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
                final String _tmpRefresh_token;
                _tmpRefresh_token = _cursor.getString(_cursorIndexOfRefreshToken);
                final String _tmpBadgeID;
                _tmpBadgeID = _cursor.getString(_cursorIndexOfBadgeID);
                final String _tmpCurrentLocation;
                _tmpCurrentLocation = _cursor.getString(_cursorIndexOfCurrentLocation);
                final boolean _tmpCheckFollow;
                final int _tmp;
                // Any nonzero integer reads as true. For example, a stored 1 (or 2) gives true and
                // 0 gives false, matching the 1/0 written by `bind`.
                _tmp = _cursor.getInt(_cursorIndexOfCheckFollow);
                _tmpCheckFollow = _tmp != 0;
                final List<CoverImage> _tmpPhotos;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
                // The stored text is handed to the converter as read. A NULL column arrives as the
                // converter's input without a separate check here.
                _tmpPhotos = __coverImageConverter.coverImageListFromJson(_tmp_1);
                final String _tmpFollowingCounter;
                _tmpFollowingCounter = _cursor.getString(_cursorIndexOfFollowingCounter);
                final String _tmpPostsCounter;
                _tmpPostsCounter = _cursor.getString(_cursorIndexOfPostsCounter);
                final String _tmpItineraryCounter;
                _tmpItineraryCounter = _cursor.getString(_cursorIndexOfItineraryCounter);
                final String _tmpFollowerCounter;
                _tmpFollowerCounter = _cursor.getString(_cursorIndexOfFollowerCounter);
                final UserWanderlust _tmpWanderlust_details;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfWanderlustDetails);
                // Wanderlust details are rebuilt from text by the counterpart of the converter
                // used in `bind`.
                _tmpWanderlust_details = __userWanderlustConverter.userWanderlustFromJson(_tmp_2);
                final boolean _tmpIsActive;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_3 != 0;
                final String _tmpCodeVerify;
                _tmpCodeVerify = _cursor.getString(_cursorIndexOfCodeVerify);
                final boolean _tmpIsSuperUser;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuperUser);
                _tmpIsSuperUser = _tmp_4 != 0;
                final boolean _tmpIsNewUser;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewUser);
                _tmpIsNewUser = _tmp_5 != 0;
                final String _tmpDate_of_birth;
                _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpIsBlocked;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBlocked);
                _tmpIsBlocked = _tmp_6 != 0;
                final boolean _tmpIsLoginFirst;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsLoginFirst);
                _tmpIsLoginFirst = _tmp_7 != 0;
                final boolean _tmpIs_first_time;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsFirstTime);
                _tmpIs_first_time = _tmp_8 != 0;
                final NotificationSetting _tmpNotificationSettings;
                // The embedded settings are null only when every one of their columns is null.
                if (((((((((_cursor.isNull(_cursorIndexOfLikes) && _cursor.isNull(_cursorIndexOfProcessor)) && _cursor.isNull(_cursorIndexOfComments)) && _cursor.isNull(_cursorIndexOfNewFollowes)) && _cursor.isNull(_cursorIndexOfContactJoinsString)) && _cursor.isNull(_cursorIndexOfNearYou)) && _cursor.isNull(_cursorIndexOfAppUpdate)) && _cursor.isNull(_cursorIndexOfPostSaves)) && _cursor.isNull(_cursorIndexOfString))) {
                    // Because all-NULL maps to no object, a settings object whose nine fields were
                    // all null is written as nine NULLs and reads back as null, not as an empty
                    // object.
                    _tmpNotificationSettings = null;
                } else {
                    // Once at least one setting column is non-NULL, each setting is rebuilt on its
                    // own: NULL → null, 0 → false, any other value → true. For example, `likes`
                    // NULL and `comments` 1 give a settings object with likes null and comments
                    // true.
                    final Boolean _tmpLikes;
                    final Integer _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfLikes)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfLikes);
                    }
                    if (_tmp_9 == null) {
                        _tmpLikes = null;
                    } else {
                        _tmpLikes = _tmp_9 != 0;
                    }
                    final Boolean _tmpProcessor;
                    final Integer _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfProcessor)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getInt(_cursorIndexOfProcessor);
                    }
                    if (_tmp_10 == null) {
                        _tmpProcessor = null;
                    } else {
                        _tmpProcessor = _tmp_10 != 0;
                    }
                    final Boolean _tmpComments;
                    final Integer _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfComments)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getInt(_cursorIndexOfComments);
                    }
                    if (_tmp_11 == null) {
                        _tmpComments = null;
                    } else {
                        _tmpComments = _tmp_11 != 0;
                    }
                    final Boolean _tmpNew_followes;
                    final Integer _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfNewFollowes)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getInt(_cursorIndexOfNewFollowes);
                    }
                    if (_tmp_12 == null) {
                        _tmpNew_followes = null;
                    } else {
                        _tmpNew_followes = _tmp_12 != 0;
                    }
                    final Boolean _tmpContact_joins_string;
                    final Integer _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfContactJoinsString)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getInt(_cursorIndexOfContactJoinsString);
                    }
                    if (_tmp_13 == null) {
                        _tmpContact_joins_string = null;
                    } else {
                        _tmpContact_joins_string = _tmp_13 != 0;
                    }
                    final Boolean _tmpNear_you;
                    final Integer _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfNearYou)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getInt(_cursorIndexOfNearYou);
                    }
                    if (_tmp_14 == null) {
                        _tmpNear_you = null;
                    } else {
                        _tmpNear_you = _tmp_14 != 0;
                    }
                    final Boolean _tmpApp_update;
                    final Integer _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfAppUpdate)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getInt(_cursorIndexOfAppUpdate);
                    }
                    if (_tmp_15 == null) {
                        _tmpApp_update = null;
                    } else {
                        _tmpApp_update = _tmp_15 != 0;
                    }
                    final Boolean _tmpPost_saves;
                    final Integer _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfPostSaves)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getInt(_cursorIndexOfPostSaves);
                    }
                    if (_tmp_16 == null) {
                        _tmpPost_saves = null;
                    } else {
                        _tmpPost_saves = _tmp_16 != 0;
                    }
                    final Boolean _tmpString;
                    final Integer _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfString)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getInt(_cursorIndexOfString);
                    }
                    if (_tmp_17 == null) {
                        _tmpString = null;
                    } else {
                        _tmpString = _tmp_17 != 0;
                    }
                    // Arguments are positional and all of type `Boolean`, so swapping two would
                    // silently exchange settings. The order here follows the column order used in
                    // `bind`.
                    _tmpNotificationSettings = new NotificationSetting(_tmpLikes, _tmpProcessor, _tmpComments, _tmpNew_followes, _tmpContact_joins_string, _tmpNear_you, _tmpApp_update, _tmpPost_saves, _tmpString);
                }
                // The `User` constructor takes the notification settings as its 11th argument,
                // right after `type` and before `metadata`, unlike the table's column order. Many
                // neighbours share the `String` type, so a wrong position compiles and silently
                // swaps fields.
                _result = new User(_tmpId, _tmpUserID, _tmpEmail, _tmpUsername, _tmpFacebookID, _tmpProfilePhoto, _tmpGender, _tmpBio, _tmpWebsite, _tmpType, _tmpNotificationSettings, _tmpMetadata, _tmpCreated_at, _tmpUpdated_at, _tmpAccess_token, _tmpRefresh_token, _tmpBadgeID, _tmpCurrentLocation, _tmpCheckFollow, _tmpPhotos, _tmpFollowingCounter, _tmpPostsCounter, _tmpItineraryCounter, _tmpFollowerCounter, _tmpWanderlust_details, _tmpIsActive, _tmpCodeVerify, _tmpIsSuperUser, _tmpIsNewUser, _tmpDate_of_birth, _tmpName, _tmpIsBlocked, _tmpIsLoginFirst, _tmpIs_first_time);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws. That
            // keeps the pooled statement reusable and the cursor from staying open.
            _cursor.close();
            _statement.release();
        }
    }
}
