package sg.peltetia.string96.util.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkStatus
import org.jetbrains.anko.doAsync
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.db.StringDb
import sg.peltetia.string96.ext.isNetworkConnected
import sg.peltetia.string96.ext.toData
import sg.peltetia.string96.vo.feature.tracking.Tracking

/**
 * Each call to requestTrackingEvent builds a fresh work request, and responseEvent follows only
 * that request's status, paired with its event.
 */
class TrackingAppHelper {
    private val requestTracking = MutableLiveData<Triple<Int, String, String>>()
    val responseEvent: LiveData<Pair<WorkStatus, Tracking>>

    init {
        // switchMap drops the previous request's status stream, so observers never see results
        // from older events.
        responseEvent = Transformations.switchMap(requestTracking) {
            sendTrackingEvent(it.first, it.second, it.third)
        }
    }

    fun requestTrackingEvent(value: Triple<Int, String, String>) {
        // LiveData.setValue must run on the main thread.
        requestTracking.value = value
    }

    private fun switchLiveData(workerLiveData: LiveData<WorkStatus>, event: Tracking): LiveData<Pair<WorkStatus, Tracking>> {
        return Transformations.switchMap(workerLiveData) {
            return@switchMap MutableLiveData<Pair<WorkStatus, Tracking>>().apply {
                this.value = Pair(it, event)
            }
        }
    }

    private fun sendTrackingEvent(
        eventType: Int,
        eventName: String,
        descriptionApp: String): LiveData<Pair<WorkStatus, Tracking>> {
        val workerEventType = Tracking(eventType, eventName, descriptionApp)
        val trackingWork = OneTimeWorkRequestBuilder<TrackingEventWorker>()
            .setInputData(workerEventType.toData())
            .build()
        val appContext = MainApplication.instance.applicationContext
        return when (appContext.isNetworkConnected()) {
            true -> {
                // REPLACE under the shared TRACKING_WORK name cancels any pending tracking work,
                // including work queued by enqueueTracking.
                workManager.beginUniqueWork(TRACKING_WORK, ExistingWorkPolicy.REPLACE, trackingWork).enqueue()
                switchLiveData(workManager.getStatusById(trackingWork.id), workerEventType)
            }
            false -> {
                // Without a network connection the work is not enqueued; only its status is observed.
                switchLiveData(workManager.getStatusById(trackingWork.id), workerEventType)
            }
        }
    }

    fun insertDB(event: Tracking){
        // The insert runs off the calling thread; a null database or dao skips it silently.
        doAsync {
            val context = MainApplication.instance.applicationContext
            StringDb.getDatabase(context, false)?.tracking()?.insert(event)
        }
    }

    companion object {
        private val workManager = WorkManager.getInstance()
        private const val TRACKING_WORK = "tracking_work"

        fun enqueueTracking(
            eventType: Int,
            eventName: String
        ) {
            val tracking = Tracking(eventType, eventName)
            val trackingWork = OneTimeWorkRequestBuilder<TrackingEventWorker>()
                .setInputData(tracking.toData())
                .build()

            workManager.beginUniqueWork(TRACKING_WORK, ExistingWorkPolicy.REPLACE, trackingWork).enqueue()
        }
    }
}
