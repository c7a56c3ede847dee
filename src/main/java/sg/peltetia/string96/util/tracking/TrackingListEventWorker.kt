package sg.peltetia.string96.util.tracking

import androidx.work.Worker

class TrackingListEventWorker : Worker() {
    /**
     * Always FAILURE, so work chained after this never runs.
     */
    override fun doWork(): Result{
        return Result.FAILURE
    }
}
