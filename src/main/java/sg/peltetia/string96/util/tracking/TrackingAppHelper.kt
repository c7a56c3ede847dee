/*
 * Turns tracking requests into WorkManager jobs that run TrackingEventWorker and exposes the job
 * state of the latest request as LiveData. A triple pushed through requestTrackingEvent reaches
 * the switchMap in init, which builds a Tracking, enqueues network-constrained work and pairs each
 * WorkInfo update with that Tracking.
 */
package sg.peltetia.string96.util.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.jetbrains.anko.doAsync
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.db.StringDb
import sg.peltetia.string96.ext.toData
import sg.peltetia.string96.vo.feature.tracking.Tracking

class TrackingAppHelper {
    /**
     * Holds the latest request triple; it is set with setValue, so requests must come from the
     * main thread.
     */
    private val requestTracking = MutableLiveData<Triple<Int, String, String>>()
    val responseEvent: LiveData<Pair<WorkInfo, Tracking>>

    init {
        // Each new triple enqueues fresh work and stops forwarding updates from the previous work,
        // so observers only see the newest request; switchMap only runs while responseEvent is
        // observed.
        responseEvent = Transformations.switchMap(requestTracking) {
            sendTrackingEvent(it.first, it.second, it.third)
        }
    }

    fun requestTrackingEvent(value: Triple<Int, String, String>) {
        requestTracking.value = value
    }

    private fun switchLiveData(workerLiveData: LiveData<WorkInfo>, event: Tracking): LiveData<Pair<WorkInfo, Tracking>> {
        return Transformations.switchMap(workerLiveData) {
            // Each WorkInfo update gets a new holder that pairs the state with the event it
            // belongs to.
            return@switchMap MutableLiveData<Pair<WorkInfo, Tracking>>().apply {
                this.value = Pair(it, event)
            }
        }
    }

    private fun sendTrackingEvent(
        eventType: Int,
        eventName: String,
        descriptionApp: String): LiveData<Pair<WorkInfo, Tracking>> {
        val workerEventType = Tracking(eventType, eventName, descriptionApp)
        val trackingWork = OneTimeWorkRequest.Builder(TrackingEventWorker::class.java)
            .setInputData(workerEventType.toData())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // Each event is enqueued as its own work, so earlier pending events are kept. Without a
        // network connection the work waits for the network constraint.
        workManager.enqueue(trackingWork)
        return switchLiveData(workManager.getWorkInfoByIdLiveData(trackingWork.id), workerEventType)
    }

    fun insertDB(event: Tracking){
        // Runs off the main thread; nothing is written if getDatabase returns null.
        doAsync {
            val context = MainApplication.getInstance().applicationContext
            StringDb.getDatabase(context, false)?.tracking()?.insert(event)
        }
    }

    companion object {
        /**
         * Built once from the application context, so MainApplication must already exist when this
         * class is first used.
         */
        private val workManager = WorkManager.getInstance(MainApplication.getInstance().applicationContext)

        fun enqueueTracking(
            eventType: Int,
            eventName: String
        ) {
            val tracking = Tracking(eventType, eventName)
            // Unlike sendTrackingEvent, this sets no network constraint and no description, and
            // reports no state back.
            val trackingWork = OneTimeWorkRequest.Builder(TrackingEventWorker::class.java)
                .setInputData(tracking.toData())
                .build()

            workManager.enqueue(trackingWork)
        }
    }
}
