/*
 * Receives Firebase Cloud Messaging pushes, stores refreshed tokens on the application object, and
 * turns each message into a system notification. onMessageReceived passes the message to
 * sendNotification, which reads "ippID", "type" and "userID" from the data payload to pick a
 * target screen. initPendingIntent wraps that target with its parent stack and also sends a local
 * "data" broadcast. buildNotification then posts the notification with that pending intent.
 * broadCaster is set in onCreate and only read in initPendingIntent.
 */
package sg.peltetia.string.feature.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import sg.peltetia.string.R
import sg.peltetia.string.feature.myItinerary.MyItineraryDetailActivity
import sg.peltetia.string.feature.places.PlaceDetailActivity
import sg.peltetia.string.feature.profile.ProfileDetailActivity
import sg.peltetia.string.feature.profile.ProfilePostDetailActivity
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.vo.feature.TypeString

class StringFireBaseMessageService : FirebaseMessagingService() {

    /**
     * Set in onCreate; while it is still null, the "data" broadcast in initPendingIntent is
     * skipped.
     */
    private var broadCaster: LocalBroadcastManager? = null

    override fun onCreate() {
        super.onCreate()
        broadCaster = LocalBroadcastManager.getInstance(this)
    }

    override fun onNewToken(fcmToken: String) {
        super.onNewToken(fcmToken)
        Log.d("fcm", fcmToken)
        // The latest token is kept. A later refreshed token replaces the value already set.
        if (MainApplication.getInstance().fcmToken != fcmToken) {
            MainApplication.getInstance().fcmToken = fcmToken
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage)
    }

    private fun sendNotification(remoteMessage: RemoteMessage?) {
        val obj = remoteMessage?.data?.get("ippID")
        val stringType = remoteMessage?.data?.get("type")
        val userId = remoteMessage?.data?.get("userID")
        // A non-empty "ippID" picks a screen by "type" (itinerary, place or post), and an
        // unmatched type gives null, which initPendingIntent replaces with a "main_activity"
        // intent. An empty or absent "ippID" opens the profile of "userID" with FOLLOW set. For
        // example, ippID "42" with type equal to TypeString.POI.value opens PlaceDetailActivity
        // with ARGUMENT "42".
        val intent = when {
            obj.isNullOrEmpty().not() -> when {
                stringType.equals(TypeString.ITINERARY.value) -> Intent(this, MyItineraryDetailActivity::class.java).apply { putExtra("ARGUMENT", obj) }.apply { flags = 0 }
                stringType.equals(TypeString.POI.value) -> Intent(this, PlaceDetailActivity::class.java).apply { putExtra("ARGUMENT", obj) }.apply { flags = 0 }
                stringType.equals(TypeString.POST.value) -> Intent(this, ProfilePostDetailActivity::class.java).apply { putExtra("ARGUMENT", obj) }.apply { flags = 0 }
                else -> null
            }
            else -> Intent(this, ProfileDetailActivity::class.java).apply { putExtra("ARGUMENT", userId) }.apply { putExtra("FOLLOW", true) }.apply { flags = 0 }
        }
        val pendingIntent = initPendingIntent(intent)
        // The pending intent and broadcast still happen for a null message; only the notification
        // is skipped.
        remoteMessage?.let { buildNotification(remoteMessage, pendingIntent) }
    }

    private fun buildNotification(remoteMessage: RemoteMessage, pendingIntent: PendingIntent?) {
        // nextInt(8999) returns 0..8998, so ids fall in 1000..9998. Distinct ids let notifications
        // stack, and a repeated id replaces the earlier one.
        val notificationId = Random().nextInt(8999) + 1000
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.chanel_id))
                .setContentText(remoteMessage.notification?.body)
                .setContentTitle(remoteMessage.notification?.title)
                .setSmallIcon(R.drawable.ic_logo)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setChannelId(getString(R.string.chanel_id))
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O, and the channel must exist before notify. Creating
        // it again with the same id on every message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.app_name)
            val channel = NotificationChannel(getString(R.string.chanel_id), channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun initPendingIntent(notifyIntent: Intent?): PendingIntent? {
        val stackBuilder = TaskStackBuilder.create(this)
        // The parent stack lets Back go up from the detail screen instead of leaving the app.
        stackBuilder.addNextIntentWithParentStack(notifyIntent ?: Intent("main_activity"))
        broadCaster?.sendBroadcast(Intent("data"))
        // A request code of its own gives each notification its own PendingIntent and target.
        return stackBuilder.getPendingIntent(Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

}
