/*
 * Declares a worker whose doWork reports failure on every run without reading its input.
 */
package sg.peltetia.string96.util.tracking

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class TrackingListEventWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result{
        return Result.failure()
    }
}
