/*
 * Holds app-wide state for the process: a lazily built video proxy cache, the signed-in user
 * mirrored from preferences, and the FCM token fetched asynchronously. onCreate sets up Branch,
 * Koin, emoji data and Crashlytics, loads the stored user, and registers for process lifecycle
 * events. Foreground and background switches are then queued as open and close tracking events.
 * The companion exposes the single instance and the shared proxy.
 */
package sg.peltetia.string96

import android.app.Application
import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.crashlytics.android.Crashlytics
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId

import io.branch.referral.Branch
import io.fabric.sdk.android.Fabric

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

import sg.peltetia.string96.db.StringDb
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.util.emoji.EmojiManager
import sg.peltetia.string96.util.tracking.TrackingAppHelper
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.tracking.EventNameType
import sg.peltetia.string96.vo.feature.tracking.EventType

class MainApplication : Application(), LifecycleObserver {
    /**
     * Null until getOrCreateProxy first needs it; after that the same server is reused.
     */
    var proxy: HttpProxyCacheServer? = null
    /**
     * In-memory copy of the user stored in preferences, refreshed by saveCurrentUser and
     * updateCurrentUser.
     */
    var currentUser: User? = null

    /**
     * Stays null until the instance ID task succeeds, so readers must handle null, including reads
     * made right after startup.
     */
    var fcmToken : String? = null

    private fun newProxy(): HttpProxyCacheServer {
        // The cache limit is 1024 * 1024 * 1024 = 1,073,741,824 bytes, which is 1 GiB on disk.
        return HttpProxyCacheServer.Builder(this)
            .maxCacheSize(1024 * 1024 * 1024)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that anything later in startup that calls getInstance finds it set.
        instance = this
        initBranch()
        // Koin must be started here, before any component resolves dependencies from appModule.
        startKoin {
            androidContext(this@MainApplication)
            androidLogger()
            modules(appModule)
        }
        EmojiManager.initEmojiData(this)
        Fabric.with(this, Crashlytics())
        // Restores the user persisted by an earlier session through saveCurrentUser.
        currentUser = getUserPrefObj()

        // Registers this object so the annotated ON_START and ON_STOP handlers fire for the app as
        // a whole, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // The token arrives asynchronously; on failure it is logged and fcmToken is left
        // unchanged.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "getInstanceId failed", task.exception)
                return@OnCompleteListener
            }

            // Get new Instance ID token
            fcmToken = task.result?.token
            // Log the token
            Log.d("getInstanceId", fcmToken)
        })
    }

    private fun initBranch() {
        Branch.getAutoInstance(this)
        Branch.enableDebugMode()
    }

    fun saveCurrentUser(user: User?) {
        saveUserPrefObj(user)
        // Re-reading after the write keeps currentUser equal to what preferences actually hold.
        currentUser = getUserPrefObj()
    }

    fun updateCurrentUser() {
        currentUser = getUserPrefObj()
    }

    fun getStringDb(useInMemoryDb: Boolean): StringDb {
        return StringDb.getDatabase(this, useInMemoryDb)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // ON_STOP from the process owner means no activity is visible any more.
        isActive = false
        TrackingAppHelper.enqueueTracking(EventType.APP_EVENT.value, EventNameType.CLOSE_APP.value)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isActive = true
        TrackingAppHelper.enqueueTracking(EventType.APP_EVENT.value, EventNameType.OPEN_APP.value)
    }

    companion object {

        private lateinit var instance: MainApplication
        private var isActive: Boolean = false

        /**
         * Valid only after onCreate has run; earlier access throws because instance is lateinit.
         */
        fun getInstance(): MainApplication {
            return MainApplication.instance
        }

        fun getOrCreateProxy(context: Context): HttpProxyCacheServer {
            // The cast requires a context belonging to this app; keeping the proxy on the
            // application lets all callers share one cache.
            val app = context.applicationContext as MainApplication
            if (app.proxy == null) app.proxy = app.newProxy()
            return app.proxy!!
        }
    }
}
