/*
 * Abstract Room database base type whose companion holds a volatile private instance field.
 */
package sg.peltetia.string96.base

import androidx.room.RoomDatabase

abstract class BaseDb : RoomDatabase() {
    companion object {
        @Volatile
        private var INSTANCE: RoomDatabase? = null
    }
}
