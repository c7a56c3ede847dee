/*
 * Reads one itinerary from the local database on a background executor, drops an empty leading
 * default section, and exposes the result as live data. getItineraryDetail makes fresh live data
 * for each call and queues the read. The read posts the trimmed itinerary to dbData and a success
 * or failure state to repoState. The returned bundle feeds dbData through an identity map and
 * ItineraryLiveDataSetter into that call's data holder. finalData is shared by all calls on the
 * instance and is written under its lock.
 */
package sg.peltetia.string96.repository.inDb.byObject.itinerary

import androidx.lifecycle.Transformations
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import sg.peltetia.string96.db.dao.BaseDao
import sg.peltetia.string96.db.dao.ItineraryDao
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

class ItineraryDBByObjectRepository(
        private val dao: BaseDao<*>?,
        private val diskIOExecutor: Executor
) : ItineraryRepository() {

    /**
     * Holds the trimmed itinerary from the latest read. It is written only inside the synchronized
     * block and is volatile, so other threads see the newest value.
     */
    @Volatile
    var finalData: Any? = null

    companion object {
        const val KEY_EMPTY = ""
    }

    override fun getItineraryDetail(
            itineraryId: String?,
            handleResponseFunc: ((ObjectResponse<Itinerary>) -> Any?)?
    ): ObjectBundle<Any> {
        val data = MutableLiveData<Any>()
        val dataFromWS = MutableLiveData<RepoState>()
        val repoState = MutableLiveData<RepoState>()
        val dbData = MutableLiveData<Any?>()
        var dataHolder: Any? = Any()

        // The database read runs on the disk executor. No data is posted when the item is missing
        // or the dao is not an ItineraryDao.
        diskIOExecutor.execute {
            var result: Any? = null
            // This is null when the dao is not an ItineraryDao or the item is absent. In that case
            // the block is skipped, result stays null, and a failure is posted.
            getDataItineraryFromDb(itineraryId)?.also {
                dataHolder = it
                synchronized(this@ItineraryDBByObjectRepository) {
                    // A value that is not an Itinerary becomes null here, so the trimmed result is
                    // null and a failure is posted.
                    finalData = handleResponseFunction(dataHolder as? Itinerary)
                    result = finalData
                    dbData.postValue(finalData)
                }
            }

            if (result != null) {
                repoState.postValue(RepoState.success())
            } else {
                repoState.postValue(RepoState.failed("Failure DB"))
            }
        }

        // Each dbData value is set into data, and data is returned as the switched source, so
        // observers see data only after the read posts.
        return ObjectBundle(
                Transformations.switchMap(Transformations.map(dbData) { it }, ItineraryLiveDataSetter(data)),
                dataFromWS,
                repoState
        )
    }

    private fun getDataItineraryFromDb(itineraryId: String?): Any? {
        // A null id becomes KEY_EMPTY, so getItem always receives a non-null key.
        return (dao as? ItineraryDao)?.getItem(itineraryId ?: KEY_EMPTY)
    }

    // Drops a leading default section when it holds no places.
    private fun handleResponseFunction(originalResponse: Itinerary?): Any? {
        val data = originalResponse?.itinerarySection?.toMutableList()
        // Only the first section is checked. [default with 0 places, A] becomes [A]. A default
        // section whose place list is null is kept, because null does not equal 0.
        if (data != null && data.firstOrNull()?.isDefault == true && data[0].itineraryPlace?.size == 0) {
            data.removeAt(0)
        }
        return originalResponse?.also {
            // This changes the passed itinerary in place and returns that same object.
            it.itinerarySection = data
        }
    }
}
