/*
 * Implements the StringDb database on top of Room's open-helper machinery. It supplies the SQL
 * that creates and drops eight tables, the column-by-column schema that an upgraded database must
 * match, the table list used for change tracking, a bulk wipe of all rows, and the DAO objects the
 * rest of the app queries through. Room calls createOpenHelper once; its delegate either builds
 * every table on a fresh file or, after migrations, compares each table with the expected
 * TableInfo and stops on the first difference. The DAO getters lock on the database instance, so
 * each DAO is built once and then reused.
 */
package sg.peltetia.string96.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import sg.peltetia.string96.db.dao.InterestCategoriesDao;
import sg.peltetia.string96.db.dao.InterestCategoriesListDao_Impl;
import sg.peltetia.string96.db.dao.ItineraryDao;
import sg.peltetia.string96.db.dao.ItineraryDao_Impl;
import sg.peltetia.string96.db.dao.PostDao;
import sg.peltetia.string96.db.dao.PostDao_Impl;
import sg.peltetia.string96.db.dao.ProfileSaveDao;
import sg.peltetia.string96.db.dao.SaveDao_Impl;
import sg.peltetia.string96.db.dao.TrackingDao;
import sg.peltetia.string96.db.dao.TrackingDao_Impl;
import sg.peltetia.string96.db.dao.UserDao;
import sg.peltetia.string96.db.dao.UserDao_Impl;
import sg.peltetia.string96.db.dao.UserInsertDao;
import sg.peltetia.string96.db.dao.UsersInterestCategoriesDao;
import sg.peltetia.string96.db.dao.UsersInterestCategoriesListDao_Impl;
import sg.peltetia.string96.db.dao.UsersListDao_Impl;

/**
 * Every table declared below has a single-column primary key and no foreign keys or indices. The
 * SQL in createAllTables, the TableInfo objects in validateMigration, the names given to the
 * InvalidationTracker, and the DELETE list in clearAllTables must all describe the same eight
 * tables. A change to one of them without the others makes opening or clearing the database fail.
 */
public final class StringDb_Impl extends StringDb {
    /**
     * Each DAO field is null until its getter is first called, then holds one shared instance that
     * is never replaced. The fields are volatile so a thread on the unlocked fast path sees a
     * fully built object, not a half-published reference.
     */
    private volatile InterestCategoriesDao _interestCategoriesListDao;
    private volatile ItineraryDao _itineraryDao;
    private volatile PostDao _postDao;
    private volatile ProfileSaveDao _saveDao;
    private volatile TrackingDao _trackingDao;
    private volatile UserDao _userDao;
    private volatile UsersInterestCategoriesDao _usersInterestCategoriesListDao;
    private volatile UserInsertDao _usersListDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 3 passed to the delegate is the schema version that Room compares with the file's
        // stored version to choose between creating and migrating. The first hash string after the
        // delegate must equal the value written into room_master_table by createAllTables, because
        // Room checks that stored value when it opens an existing file.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // User has 42 columns with the TEXT id as its key. Every INTEGER NOT NULL column
                // here must also be marked not-null in validateMigration, and the nullable INTEGER
                // columns must stay nullable there, or an upgraded database will fail validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `userID` TEXT NOT NULL, `email` TEXT, `username` TEXT, `facebookID` TEXT, `profilePhoto` TEXT, `gender` TEXT, `bio` TEXT, `website` TEXT, `type` TEXT, `metadata` TEXT, `created_at` TEXT, `updated_at` TEXT, `access_token` TEXT, `refresh_token` TEXT, `badgeID` TEXT, `currentLocation` TEXT, `checkFollow` INTEGER NOT NULL, `photos` TEXT, `followingCounter` TEXT, `postsCounter` TEXT, `itineraryCounter` TEXT, `followerCounter` TEXT, `wanderlust_details` TEXT, `isActive` INTEGER NOT NULL, `codeVerify` TEXT, `isSuperUser` INTEGER NOT NULL, `isNewUser` INTEGER NOT NULL, `date_of_birth` TEXT, `name` TEXT, `isBlocked` INTEGER NOT NULL, `isLoginFirst` INTEGER NOT NULL, `is_first_time` INTEGER NOT NULL, `likes` INTEGER, `processor` INTEGER, `comments` INTEGER, `new_followes` INTEGER, `contact_joins_string` INTEGER, `near_you` INTEGER, `app_update` INTEGER, `post_saves` INTEGER, `string` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `InterestCategories` (`id` INTEGER NOT NULL, `photoID` INTEGER NOT NULL, `title` TEXT, `photo` TEXT, `trash` TEXT, `check_user_sellect` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
                // userID alone is the primary key, so the table can hold at most one row per
                // userID. A second row for the same userID conflicts with the first, and catID is
                // nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UsersInterestCategories` (`userID` INTEGER NOT NULL, `catID` INTEGER, PRIMARY KEY(`userID`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Itinerary` (`itinerariesId` TEXT NOT NULL, `userID` TEXT, `title` TEXT, `description` TEXT, `coverImage` TEXT, `commentCounter` TEXT, `strungCounter` TEXT, `likeCounter` TEXT, `isString` INTEGER, `isLiked` INTEGER, `editor` INTEGER NOT NULL, `invited` INTEGER NOT NULL, `itinerarySection` TEXT, `user` TEXT, `isPrivate` INTEGER, `created_at` TEXT, `updated_at` TEXT, `poiID` TEXT, `orderNo` TEXT, `photos` TEXT, `countItinerarySections` TEXT, `countItineraryPlaces` TEXT, `strungId` TEXT, `usernameStrung` TEXT, `profilePhotoStrung` TEXT, PRIMARY KEY(`itinerariesId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`postId` TEXT NOT NULL, `userID` TEXT, `description` TEXT, `photos` TEXT, `videos` TEXT, `poiID` TEXT, `place` TEXT, `saveCounter` TEXT, `likeCounter` TEXT, `commentCounter` TEXT, `isPrivate` INTEGER, `isFuture` INTEGER, `isSaved` INTEGER, `isLiked` INTEGER, `user` TEXT, `tags` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`postId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileSave` (`id` TEXT NOT NULL, `photos` TEXT, `videos` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ItineraryProfile` (`id` TEXT NOT NULL, `title` TEXT, `countItinerarySections` TEXT, `countItineraryPlaces` TEXT, `isPrivate` INTEGER, `strungFrom` TEXT, `coverImageId` TEXT, `file_content_type` TEXT, `owner` TEXT, `thumb` TEXT, `medium` TEXT, `original` TEXT, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite hand out ever-increasing ids and never reuse the id
                // of a deleted Tracking row. Every other Tracking column is NOT NULL, so an insert
                // must supply all five of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Tracking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeApp` INTEGER NOT NULL, `nameApp` TEXT NOT NULL, `descriptionApp` TEXT NOT NULL, `openAppTime` INTEGER NOT NULL, `closeAppTime` INTEGER NOT NULL)");
                // room_master_table holds one row keyed by a fixed id. INSERT OR REPLACE
                // overwrites that row instead of adding a second one when the statement runs
                // again. The stored hash is what Room compares with the hash given to
                // RoomOpenHelper on later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"35aa6f40b21009749c2da5f5343ee849\")");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets this run on a file where only some tables exist, without
                // throwing. room_master_table is not dropped here, and createAllTables rewrites
                // its row anyway.
                _db.execSQL("DROP TABLE IF EXISTS `User`");
                _db.execSQL("DROP TABLE IF EXISTS `InterestCategories`");
                _db.execSQL("DROP TABLE IF EXISTS `UsersInterestCategories`");
                _db.execSQL("DROP TABLE IF EXISTS `Itinerary`");
                _db.execSQL("DROP TABLE IF EXISTS `Post`");
                _db.execSQL("DROP TABLE IF EXISTS `ProfileSave`");
                _db.execSQL("DROP TABLE IF EXISTS `ItineraryProfile`");
                _db.execSQL("DROP TABLE IF EXISTS `Tracking`");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no RoomDatabase.Callback was registered, so the loop is
                // skipped in that case. The loop walks the list by index and calls each callback
                // in registration order.
                if (StringDb_Impl.this.mCallbacks != null) {
                    int _size = StringDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) StringDb_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned and the invalidation tracker is initialised on this handle
                // before any callback runs. A callback's onOpen therefore sees a database whose
                // change tracking is already in place.
                StringDb_Impl.this.mDatabase = _db;
                StringDb_Impl.this.internalInitInvalidationTracker(_db);
                if (StringDb_Impl.this.mCallbacks != null) {
                    int _size = StringDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) StringDb_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // This runs before migrations so that full-text sync triggers do not fire during
                // schema changes. None of the eight tables is created as a full-text table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Each Column takes a name, a SQL type, a not-null flag and a primary-key
                // position. Position 0 means the column is not part of the key, and 1 means it is
                // the first key column. For example, id is TEXT, not null and the first key
                // column, while email is TEXT, nullable and outside the key. The map's initial
                // capacity of 42 equals the number of User columns.
                HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(42);
                _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsUser.put("userID", new TableInfo.Column("userID", "TEXT", true, 0));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
                _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
                _columnsUser.put("facebookID", new TableInfo.Column("facebookID", "TEXT", false, 0));
                _columnsUser.put("profilePhoto", new TableInfo.Column("profilePhoto", "TEXT", false, 0));
                _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
                _columnsUser.put("bio", new TableInfo.Column("bio", "TEXT", false, 0));
                _columnsUser.put("website", new TableInfo.Column("website", "TEXT", false, 0));
                _columnsUser.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                _columnsUser.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0));
                _columnsUser.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsUser.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsUser.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0));
                _columnsUser.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0));
                _columnsUser.put("badgeID", new TableInfo.Column("badgeID", "TEXT", false, 0));
                _columnsUser.put("currentLocation", new TableInfo.Column("currentLocation", "TEXT", false, 0));
                _columnsUser.put("checkFollow", new TableInfo.Column("checkFollow", "INTEGER", true, 0));
                _columnsUser.put("photos", new TableInfo.Column("photos", "TEXT", false, 0));
                _columnsUser.put("followingCounter", new TableInfo.Column("followingCounter", "TEXT", false, 0));
                _columnsUser.put("postsCounter", new TableInfo.Column("postsCounter", "TEXT", false, 0));
                _columnsUser.put("itineraryCounter", new TableInfo.Column("itineraryCounter", "TEXT", false, 0));
                _columnsUser.put("followerCounter", new TableInfo.Column("followerCounter", "TEXT", false, 0));
                _columnsUser.put("wanderlust_details", new TableInfo.Column("wanderlust_details", "TEXT", false, 0));
                _columnsUser.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
                _columnsUser.put("codeVerify", new TableInfo.Column("codeVerify", "TEXT", false, 0));
                _columnsUser.put("isSuperUser", new TableInfo.Column("isSuperUser", "INTEGER", true, 0));
                _columnsUser.put("isNewUser", new TableInfo.Column("isNewUser", "INTEGER", true, 0));
                _columnsUser.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsUser.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0));
                _columnsUser.put("isLoginFirst", new TableInfo.Column("isLoginFirst", "INTEGER", true, 0));
                _columnsUser.put("is_first_time", new TableInfo.Column("is_first_time", "INTEGER", true, 0));
                _columnsUser.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0));
                _columnsUser.put("processor", new TableInfo.Column("processor", "INTEGER", false, 0));
                _columnsUser.put("comments", new TableInfo.Column("comments", "INTEGER", false, 0));
                _columnsUser.put("new_followes", new TableInfo.Column("new_followes", "INTEGER", false, 0));
                _columnsUser.put("contact_joins_string", new TableInfo.Column("contact_joins_string", "INTEGER", false, 0));
                _columnsUser.put("near_you", new TableInfo.Column("near_you", "INTEGER", false, 0));
                _columnsUser.put("app_update", new TableInfo.Column("app_update", "INTEGER", false, 0));
                _columnsUser.put("post_saves", new TableInfo.Column("post_saves", "INTEGER", false, 0));
                _columnsUser.put("string", new TableInfo.Column("string", "INTEGER", false, 0));
                // The empty foreign-key and index sets are part of the expected shape. An existing
                // User table that has gained an index or foreign key no longer compares equal and
                // fails validation.
                HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUser = new HashSet<>(0);
                TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                // TableInfo.read inspects the live table on this connection. The equals check
                // compares the table name, columns, foreign keys and indices. A single renamed
                // column, a changed type or a flipped NOT NULL throws here, and the message
                // includes both the expected and the found schema for diagnosis.
                TableInfo _existingUser = TableInfo.read(_db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    throw new IllegalStateException("Migration didn't properly handle User(sg.peltetia.string96.vo.feature.auth.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                // InterestCategories uses an INTEGER id as its key and also requires photoID.
                // check_user_sellect is kept exactly as spelled, because the check matches column
                // names as strings.
                HashMap<String, TableInfo.Column> _columnsInterestCategories = new HashMap<>(8);
                _columnsInterestCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsInterestCategories.put("photoID", new TableInfo.Column("photoID", "INTEGER", true, 0));
                _columnsInterestCategories.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsInterestCategories.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
                _columnsInterestCategories.put("trash", new TableInfo.Column("trash", "TEXT", false, 0));
                _columnsInterestCategories.put("check_user_sellect", new TableInfo.Column("check_user_sellect", "INTEGER", false, 0));
                _columnsInterestCategories.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsInterestCategories.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysInterestCategories = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesInterestCategories = new HashSet<>(0);
                TableInfo _infoInterestCategories = new TableInfo("InterestCategories", _columnsInterestCategories, _foreignKeysInterestCategories, _indicesInterestCategories);
                TableInfo _existingInterestCategories = TableInfo.read(_db, "InterestCategories");
                if (!_infoInterestCategories.equals(_existingInterestCategories)) {
                    throw new IllegalStateException("Migration didn't properly handle InterestCategories(sg.peltetia.string96.vo.feature.interest.InterestCategories).\n Expected:\n" + _infoInterestCategories + "\n Found:\n" + _existingInterestCategories);
                }
                HashMap<String, TableInfo.Column> _columnsUsersInterestCategories = new HashMap<>(2);
                // userID is both not null and the sole key, matching the one-row-per-user
                // constraint in the CREATE statement. catID stays nullable.
                _columnsUsersInterestCategories.put("userID", new TableInfo.Column("userID", "INTEGER", true, 1));
                _columnsUsersInterestCategories.put("catID", new TableInfo.Column("catID", "INTEGER", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysUsersInterestCategories = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUsersInterestCategories = new HashSet<>(0);
                TableInfo _infoUsersInterestCategories = new TableInfo("UsersInterestCategories", _columnsUsersInterestCategories, _foreignKeysUsersInterestCategories, _indicesUsersInterestCategories);
                TableInfo _existingUsersInterestCategories = TableInfo.read(_db, "UsersInterestCategories");
                if (!_infoUsersInterestCategories.equals(_existingUsersInterestCategories)) {
                    throw new IllegalStateException("Migration didn't properly handle UsersInterestCategories(sg.peltetia.string96.vo.feature.interest.UsersInterestCategories).\n Expected:\n" + _infoUsersInterestCategories + "\n Found:\n" + _existingUsersInterestCategories);
                }
                // Itinerary's key is the TEXT itinerariesId. Only itinerariesId, editor and
                // invited are declared not null, so the other 22 columns must stay nullable in any
                // migrated table.
                HashMap<String, TableInfo.Column> _columnsItinerary = new HashMap<>(25);
                _columnsItinerary.put("itinerariesId", new TableInfo.Column("itinerariesId", "TEXT", true, 1));
                _columnsItinerary.put("userID", new TableInfo.Column("userID", "TEXT", false, 0));
                _columnsItinerary.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsItinerary.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsItinerary.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0));
                _columnsItinerary.put("commentCounter", new TableInfo.Column("commentCounter", "TEXT", false, 0));
                _columnsItinerary.put("strungCounter", new TableInfo.Column("strungCounter", "TEXT", false, 0));
                _columnsItinerary.put("likeCounter", new TableInfo.Column("likeCounter", "TEXT", false, 0));
                _columnsItinerary.put("isString", new TableInfo.Column("isString", "INTEGER", false, 0));
                _columnsItinerary.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0));
                // editor and invited are the only non-key columns of Itinerary created with NOT
                // NULL. Marking either one nullable here, or dropping NOT NULL in the CREATE
                // statement, would make the two descriptions disagree.
                _columnsItinerary.put("editor", new TableInfo.Column("editor", "INTEGER", true, 0));
                _columnsItinerary.put("invited", new TableInfo.Column("invited", "INTEGER", true, 0));
                _columnsItinerary.put("itinerarySection", new TableInfo.Column("itinerarySection", "TEXT", false, 0));
                _columnsItinerary.put("user", new TableInfo.Column("user", "TEXT", false, 0));
                _columnsItinerary.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", false, 0));
                _columnsItinerary.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsItinerary.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsItinerary.put("poiID", new TableInfo.Column("poiID", "TEXT", false, 0));
                _columnsItinerary.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0));
                _columnsItinerary.put("photos", new TableInfo.Column("photos", "TEXT", false, 0));
                _columnsItinerary.put("countItinerarySections", new TableInfo.Column("countItinerarySections", "TEXT", false, 0));
                _columnsItinerary.put("countItineraryPlaces", new TableInfo.Column("countItineraryPlaces", "TEXT", false, 0));
                _columnsItinerary.put("strungId", new TableInfo.Column("strungId", "TEXT", false, 0));
                _columnsItinerary.put("usernameStrung", new TableInfo.Column("usernameStrung", "TEXT", false, 0));
                _columnsItinerary.put("profilePhotoStrung", new TableInfo.Column("profilePhotoStrung", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysItinerary = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesItinerary = new HashSet<>(0);
                TableInfo _infoItinerary = new TableInfo("Itinerary", _columnsItinerary, _foreignKeysItinerary, _indicesItinerary);
                TableInfo _existingItinerary = TableInfo.read(_db, "Itinerary");
                if (!_infoItinerary.equals(_existingItinerary)) {
                    throw new IllegalStateException("Migration didn't properly handle Itinerary(sg.peltetia.string96.vo.feature.itinerary.Itinerary).\n Expected:\n" + _infoItinerary + "\n Found:\n" + _existingItinerary);
                }
                // The 18 Post columns are all nullable apart from the postId key. The counter
                // columns are stored as TEXT rather than INTEGER, and validation requires exactly
                // that type.
                HashMap<String, TableInfo.Column> _columnsPost = new HashMap<>(18);
                _columnsPost.put("postId", new TableInfo.Column("postId", "TEXT", true, 1));
                _columnsPost.put("userID", new TableInfo.Column("userID", "TEXT", false, 0));
                _columnsPost.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsPost.put("photos", new TableInfo.Column("photos", "TEXT", false, 0));
                _columnsPost.put("videos", new TableInfo.Column("videos", "TEXT", false, 0));
                _columnsPost.put("poiID", new TableInfo.Column("poiID", "TEXT", false, 0));
                _columnsPost.put("place", new TableInfo.Column("place", "TEXT", false, 0));
                _columnsPost.put("saveCounter", new TableInfo.Column("saveCounter", "TEXT", false, 0));
                _columnsPost.put("likeCounter", new TableInfo.Column("likeCounter", "TEXT", false, 0));
                _columnsPost.put("commentCounter", new TableInfo.Column("commentCounter", "TEXT", false, 0));
                _columnsPost.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", false, 0));
                _columnsPost.put("isFuture", new TableInfo.Column("isFuture", "INTEGER", false, 0));
                _columnsPost.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", false, 0));
                _columnsPost.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0));
                _columnsPost.put("user", new TableInfo.Column("user", "TEXT", false, 0));
                _columnsPost.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
                _columnsPost.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsPost.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPost = new HashSet<>(0);
                TableInfo _infoPost = new TableInfo("Post", _columnsPost, _foreignKeysPost, _indicesPost);
                TableInfo _existingPost = TableInfo.read(_db, "Post");
                if (!_infoPost.equals(_existingPost)) {
                    throw new IllegalStateException("Migration didn't properly handle Post(sg.peltetia.string96.vo.feature.post.Post).\n Expected:\n" + _infoPost + "\n Found:\n" + _existingPost);
                }
                // ProfileSave has just three columns: the TEXT id key plus photos and videos,
                // which are both nullable TEXT.
                HashMap<String, TableInfo.Column> _columnsProfileSave = new HashMap<>(3);
                _columnsProfileSave.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsProfileSave.put("photos", new TableInfo.Column("photos", "TEXT", false, 0));
                _columnsProfileSave.put("videos", new TableInfo.Column("videos", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysProfileSave = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesProfileSave = new HashSet<>(0);
                TableInfo _infoProfileSave = new TableInfo("ProfileSave", _columnsProfileSave, _foreignKeysProfileSave, _indicesProfileSave);
                TableInfo _existingProfileSave = TableInfo.read(_db, "ProfileSave");
                if (!_infoProfileSave.equals(_existingProfileSave)) {
                    throw new IllegalStateException("Migration didn't properly handle ProfileSave(sg.peltetia.string96.vo.feature.profile.ProfileSave).\n Expected:\n" + _infoProfileSave + "\n Found:\n" + _existingProfileSave);
                }
                // ItineraryProfile has 12 columns. Its id is the only not-null column and the only
                // key column.
                HashMap<String, TableInfo.Column> _columnsItineraryProfile = new HashMap<>(12);
                _columnsItineraryProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsItineraryProfile.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsItineraryProfile.put("countItinerarySections", new TableInfo.Column("countItinerarySections", "TEXT", false, 0));
                _columnsItineraryProfile.put("countItineraryPlaces", new TableInfo.Column("countItineraryPlaces", "TEXT", false, 0));
                _columnsItineraryProfile.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", false, 0));
                _columnsItineraryProfile.put("strungFrom", new TableInfo.Column("strungFrom", "TEXT", false, 0));
                _columnsItineraryProfile.put("coverImageId", new TableInfo.Column("coverImageId", "TEXT", false, 0));
                _columnsItineraryProfile.put("file_content_type", new TableInfo.Column("file_content_type", "TEXT", false, 0));
                _columnsItineraryProfile.put("owner", new TableInfo.Column("owner", "TEXT", false, 0));
                _columnsItineraryProfile.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0));
                _columnsItineraryProfile.put("medium", new TableInfo.Column("medium", "TEXT", false, 0));
                _columnsItineraryProfile.put("original", new TableInfo.Column("original", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysItineraryProfile = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesItineraryProfile = new HashSet<>(0);
                TableInfo _infoItineraryProfile = new TableInfo("ItineraryProfile", _columnsItineraryProfile, _foreignKeysItineraryProfile, _indicesItineraryProfile);
                TableInfo _existingItineraryProfile = TableInfo.read(_db, "ItineraryProfile");
                if (!_infoItineraryProfile.equals(_existingItineraryProfile)) {
                    throw new IllegalStateException("Migration didn't properly handle ItineraryProfile(sg.peltetia.string96.vo.feature.itinerary.ItineraryProfile).\n Expected:\n" + _infoItineraryProfile + "\n Found:\n" + _existingItineraryProfile);
                }
                HashMap<String, TableInfo.Column> _columnsTracking = new HashMap<>(6);
                // Only name, type, the not-null flag and key position are recorded for each
                // column. The AUTOINCREMENT keyword on id is therefore not part of what this check
                // compares.
                _columnsTracking.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTracking.put("typeApp", new TableInfo.Column("typeApp", "INTEGER", true, 0));
                _columnsTracking.put("nameApp", new TableInfo.Column("nameApp", "TEXT", true, 0));
                _columnsTracking.put("descriptionApp", new TableInfo.Column("descriptionApp", "TEXT", true, 0));
                _columnsTracking.put("openAppTime", new TableInfo.Column("openAppTime", "INTEGER", true, 0));
                _columnsTracking.put("closeAppTime", new TableInfo.Column("closeAppTime", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysTracking = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTracking = new HashSet<>(0);
                TableInfo _infoTracking = new TableInfo("Tracking", _columnsTracking, _foreignKeysTracking, _indicesTracking);
                TableInfo _existingTracking = TableInfo.read(_db, "Tracking");
                // Tracking is validated last, so an earlier mismatch stops the method before this
                // table is examined. Only the first failing table appears in the exception.
                if (!_infoTracking.equals(_existingTracking)) {
                    throw new IllegalStateException("Migration didn't properly handle Tracking(sg.peltetia.string96.vo.feature.tracking.Tracking).\n Expected:\n" + _infoTracking + "\n Found:\n" + _existingTracking);
                }
            }

            // Nothing runs after migration. onPreMigrate only dropped full-text triggers, and no
            // table here is a full-text table, so there is nothing to restore.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "35aa6f40b21009749c2da5f5343ee849", "f042981ae74442f9d05178ca0b880a4d");
        // The configuration joins the app context, the database file name from Room's
        // configuration, and the RoomOpenHelper callback. The callback is how the create, open and
        // migrate hooks above get invoked.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openHelper).build();
        // The helper factory chosen in Room's configuration builds the actual SQLite helper. This
        // lets a different SQLite implementation be plugged in without changing the schema code.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no full-text shadow tables and no views. Only
        // plain tables are tracked.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // These names must match the table names in the CREATE statements exactly, since observers
        // of data changes are notified per table name. A table left out of this list would never
        // report changes to observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "InterestCategories", "UsersInterestCategories", "Itinerary", "Post", "ProfileSave", "ItineraryProfile", "Tracking");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Calling this on the main thread fails fast before any connection work starts. Deleting
        // from all eight tables and vacuuming can block for a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All eight deletes share one transaction. If any statement throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so either every table
        // is emptied or none is.
        try {
            super.beginTransaction();
            // Tables are deleted in declaration order. With no foreign keys declared, that order
            // carries no constraint.
            _db.execSQL("DELETE FROM `User`");
            _db.execSQL("DELETE FROM `InterestCategories`");
            _db.execSQL("DELETE FROM `UsersInterestCategories`");
            _db.execSQL("DELETE FROM `Itinerary`");
            _db.execSQL("DELETE FROM `Post`");
            _db.execSQL("DELETE FROM `ProfileSave`");
            _db.execSQL("DELETE FROM `ItineraryProfile`");
            _db.execSQL("DELETE FROM `Tracking`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is always closed, whether it
            // commits or rolls back.
            super.endTransaction();
            // A full checkpoint copies logged pages back into the main file. The returned cursor
            // is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to VACUUM inside an open transaction. When the caller had already
            // started an outer transaction, the compaction is skipped and the file keeps its size.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the UserInsertDao backed by UsersListDao_Impl and stored in _usersListDao.
     */
    @Override // sg.peltetia.string96.db.StringDb
    public UserInsertDao usersList() {
        UserInsertDao userInsertDao;
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this._usersListDao != null) {
            return this._usersListDao;
        }
        // The lock is the database object itself, shared by every DAO getter. Two threads racing
        // on the first call therefore serialise here.
        synchronized (this) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // building a second instance. Another thread may have set the field in the meantime.
            if (this._usersListDao == null) {
                this._usersListDao = new UsersListDao_Impl(this);
            }
            // The value is copied into a local while the lock is still held, so the method returns
            // exactly the instance it saw inside the lock.
            userInsertDao = this._usersListDao;
        }
        return userInsertDao;
    }

    /**
     * Same lazy, locked pattern as usersList. It builds InterestCategoriesListDao_Impl once and
     * returns that shared instance on every call.
     */
    @Override // sg.peltetia.string96.db.StringDb
    public InterestCategoriesDao interestCategoriesList() {
        InterestCategoriesDao interestCategoriesDao;
        if (this._interestCategoriesListDao != null) {
            return this._interestCategoriesListDao;
        }
        synchronized (this) {
            if (this._interestCategoriesListDao == null) {
                this._interestCategoriesListDao = new InterestCategoriesListDao_Impl(this);
            }
            interestCategoriesDao = this._interestCategoriesListDao;
        }
        return interestCategoriesDao;
    }

    /**
     * Same lazy, locked pattern. The UsersInterestCategoriesDao is backed by
     * UsersInterestCategoriesListDao_Impl and cached in _usersInterestCategoriesListDao.
     */
    @Override // sg.peltetia.string96.db.StringDb
    public UsersInterestCategoriesDao usersInterestCategories() {
        UsersInterestCategoriesDao usersInterestCategoriesDao;
        if (this._usersInterestCategoriesListDao != null) {
            return this._usersInterestCategoriesListDao;
        }
        synchronized (this) {
            if (this._usersInterestCategoriesListDao == null) {
                this._usersInterestCategoriesListDao = new UsersInterestCategoriesListDao_Impl(this);
            }
            usersInterestCategoriesDao = this._usersInterestCategoriesListDao;
        }
        return usersInterestCategoriesDao;
    }

    /**
     * Same lazy, locked pattern. It returns the single UserDao_Impl stored in _userDao.
     */
    @Override // sg.peltetia.string96.db.StringDb
    public UserDao user() {
        UserDao userDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            userDao = this._userDao;
        }
        return userDao;
    }

    /**
     * Same lazy, locked pattern. The ProfileSaveDao returned here is a SaveDao_Impl cached in
     * _saveDao.
     */
    @Override // sg.peltetia.string96.db.StringDb
    public ProfileSaveDao save() {
        ProfileSaveDao profileSaveDao;
        if (this._saveDao != null) {
            return this._saveDao;
        }
        synchronized (this) {
            if (this._saveDao == null) {
                this._saveDao = new SaveDao_Impl(this);
            }
            profileSaveDao = this._saveDao;
        }
        return profileSaveDao;
    }

    /**
     * Same lazy, locked pattern. It returns the single PostDao_Impl stored in _postDao.
     */
    @Override // sg.peltetia.string96.db.StringDb
    public PostDao post() {
        PostDao postDao;
        if (this._postDao != null) {
            return this._postDao;
        }
        synchronized (this) {
            if (this._postDao == null) {
                this._postDao = new PostDao_Impl(this);
            }
            postDao = this._postDao;
        }
        return postDao;
    }

    /**
     * Same lazy, locked pattern. It returns the single ItineraryDao_Impl stored in _itineraryDao.
     */
    @Override // sg.peltetia.string96.db.StringDb
    public ItineraryDao itinerary() {
        ItineraryDao itineraryDao;
        if (this._itineraryDao != null) {
            return this._itineraryDao;
        }
        synchronized (this) {
            if (this._itineraryDao == null) {
                this._itineraryDao = new ItineraryDao_Impl(this);
            }
            itineraryDao = this._itineraryDao;
        }
        return itineraryDao;
    }

    /**
     * Same lazy, locked pattern. It returns the single TrackingDao_Impl stored in _trackingDao.
     */
    @Override // sg.peltetia.string96.db.StringDb
    public TrackingDao tracking() {
        TrackingDao trackingDao;
        if (this._trackingDao != null) {
            return this._trackingDao;
        }
        synchronized (this) {
            if (this._trackingDao == null) {
                this._trackingDao = new TrackingDao_Impl(this);
            }
            trackingDao = this._trackingDao;
        }
        return trackingDao;
    }
}
