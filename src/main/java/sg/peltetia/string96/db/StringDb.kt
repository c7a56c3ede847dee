/*
 * Room database at schema version 3 holding users, interest categories, itineraries, posts, saved
 * profiles and tracking records, with type converters for compound column values. Callers get it
 * through getDatabase, which lazily builds and caches one shared instance. buildDatabase picks an
 * in-memory or file-backed store and registers the schema migrations. Tables are reached through
 * the DAO accessors on that instance.
 */
package sg.peltetia.string96.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import sg.peltetia.string96.db.dao.InterestCategoriesDao
import sg.peltetia.string96.db.dao.ItineraryDao
import sg.peltetia.string96.db.dao.PostDao
import sg.peltetia.string96.db.dao.ProfileSaveDao
import sg.peltetia.string96.db.dao.TrackingDao
import sg.peltetia.string96.db.dao.UserDao
import sg.peltetia.string96.db.dao.UsersInterestCategoriesDao
import sg.peltetia.string96.db.dao.UserInsertDao
import sg.peltetia.string96.vo.converter.CoverImageConverter
import sg.peltetia.string96.vo.converter.ItinerarySectionConverter
import sg.peltetia.string96.vo.converter.PoiConverter
import sg.peltetia.string96.vo.converter.TagsConverter
import sg.peltetia.string96.vo.converter.UserConverter
import sg.peltetia.string96.vo.converter.UserWanderlustConverter
import sg.peltetia.string96.vo.converter.VideoConverter
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.interest.InterestCategories
import sg.peltetia.string96.vo.feature.interest.UsersInterestCategories
import sg.peltetia.string96.vo.feature.itinerary.Itinerary
import sg.peltetia.string96.vo.feature.itinerary.ItineraryProfile
import sg.peltetia.string96.vo.feature.post.Post
import sg.peltetia.string96.vo.feature.profile.ProfileSave
import sg.peltetia.string96.vo.feature.tracking.Tracking

@Database(entities = [User::class, InterestCategories::class, UsersInterestCategories::class, Itinerary::class, Post::class, ProfileSave::class, ItineraryProfile::class, Tracking::class], version = 3)
@TypeConverters(CoverImageConverter::class, ItinerarySectionConverter::class, UserConverter::class, PoiConverter::class, TagsConverter::class, VideoConverter::class, UserWanderlustConverter::class)
abstract class StringDb : RoomDatabase() {

    companion object {

        /**
         * Upgrades version 1 to 2 by adding the isLoginFirst integer column to User; DEFAULT 0
         * gives existing rows a value, so the NOT NULL constraint holds.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                        "ALTER TABLE 'User' " + "ADD COLUMN 'isLoginFirst' INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Upgrades version 2 to 3 by adding the editor and invited integer columns to Itinerary,
         * each defaulting to 0 for existing rows.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                        "ALTER TABLE 'Itinerary' " + "ADD COLUMN 'editor' INTEGER DEFAULT 0 NOT NULL")
                database.execSQL(
                        "ALTER TABLE 'Itinerary' " + "ADD COLUMN 'invited' INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Volatile, so an instance assigned inside the synchronized block is visible to threads
         * reading it on the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: StringDb? = null

        /**
         * Double-checked locking: once the instance is built, the first read skips the lock, and
         * the second read inside the lock stops two racing threads from each building a database.
         * Context and memoryDb only matter on the first call; later calls get the cached instance
         * whatever they pass.
         */
        fun getDatabase(context: Context, memoryDb: Boolean): StringDb {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context, memoryDb, "string96.db")
                        .apply { INSTANCE = this }
            }
        }

        fun buildDatabase(
                context: Context,
                memoryDb: Boolean,
                dbName: String
        ): StringDb {
            val builder = if (memoryDb) {
                Room.inMemoryDatabaseBuilder(context, StringDb::class.java)
            } else {
                Room.databaseBuilder(context, StringDb::class.java, dbName)
            }
            // Room runs registered migrations in sequence when a path exists from the stored
            // version to 3; for example, a version 1 file runs MIGRATION_1_2 and then
            // MIGRATION_2_3. The destructive fallback drops and recreates the tables, losing their
            // data, when no such path exists.
            return builder.fallbackToDestructiveMigration()
                    .addMigrations(
                            MIGRATION_1_2
                    )
                    .addMigrations(MIGRATION_2_3)
                    .build()
        }
    }

    /**
     * Room generates implementations of these abstract DAO accessors for the built database.
     */
    abstract fun user(): UserDao
    abstract fun post(): PostDao
    abstract fun tracking(): TrackingDao
    abstract fun interestCategoriesList(): InterestCategoriesDao
    abstract fun usersInterestCategories(): UsersInterestCategoriesDao
    abstract fun usersList(): UserInsertDao
    abstract fun itinerary(): ItineraryDao
    abstract fun save(): ProfileSaveDao
}
