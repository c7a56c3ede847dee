/*
 * Counts incoming push broadcasts and shows the running total as the launcher badge while this
 * service is alive. onCreate registers a BadgeReceiver for the push actions, and onDestroy
 * unregisters it. The counter lives in the companion object, so every instance shares it, and
 * nothing here resets it.
 */
package sg.peltetia.string.feature.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import me.leolin.shortcutbadger.ShortcutBadger

class StringShowBadgeService : Service() {

    private var messageReceiver: BroadcastReceiver? = null

    companion object {
        /**
         * Lives as long as the process; each received broadcast adds one.
         */
        var count = 0
    }

    /**
     * Meant to be started, not bound; returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        messageReceiver = BadgeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.google.android.c2dm.intent.RECEIVE")
        intentFilter.addAction("com.google.firebase.MESSAGING_EVENT")
        // Priority only orders this receiver against others for ordered broadcasts.
        intentFilter.priority = 100
        registerReceiver(messageReceiver!!, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        messageReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Counts incoming push messages and shows the total as the launcher badge.
     */
    class BadgeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            count++
            ShortcutBadger.applyCount(context, count)
        }

    }

}
