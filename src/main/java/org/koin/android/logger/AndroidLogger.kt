/*
 * Writes Koin log messages to the Android log under the "[Koin]" tag, dropping any message below
 * the logger's configured level.
 */
package org.koin.android.logger

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/**
 * Logging into Android console
 * @property level Level
 */
class AndroidLogger(
    level: Level = Level.INFO
) : Logger(level) {

    override fun log(level: Level, msg: String) {
        // A message is printed only when its level is at or above this logger's level in Level's
        // enum order.
        if (this.level <= level) printLog(level, msg)
    }

    private fun printLog(level: Level, msg: String) {
        // Levels other than DEBUG, INFO and ERROR produce no output.
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> {
            }
        }
    }
}
