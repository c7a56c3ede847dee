/*
 * Sends one tracking event, decoded from the work input, to the server through a blocking call,
 * and stores it in the local tracking table when the response is unsuccessful.
 */
package sg.peltetia.string96.util.tracking

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.db.StringDb
import sg.peltetia.string96.ext.toTrackingModel

class TrackingEventWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    /**
     * Pool size is the processor count minus one, kept between 2 and 5: 8 processors give 5, and 2
     * processors give 2.
     */
    private fun createExecutor(): Executor =
        Executors.newFixedThreadPool(max(2,
            min(Runtime.getRuntime().availableProcessors() - 1, 5)))

    private fun createApi() = StringServiceApi.create(createExecutor())

    private fun getTrackingDao() = StringDb.getDatabase(applicationContext, false)?.tracking()

    override fun doWork(): Result {
        val tracking = inputData.toTrackingModel()

        val isSuccessful = createApi().trackingApp(tracking).execute()?.isSuccessful
        // A null response counts as success, and an exception from execute propagates out of
        // doWork.
        if (isSuccessful == false) {
            // Keep the event locally when the server rejects it
            getTrackingDao()?.insert(tracking)
            return Result.failure()
        }
        return Result.success()
    }
}
