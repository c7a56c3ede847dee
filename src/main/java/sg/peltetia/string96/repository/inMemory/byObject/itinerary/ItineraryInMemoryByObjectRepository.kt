/*
 * Wraps the itinerary calls of StringServiceApi in LiveData so each caller gets an ObjectBundle
 * pairing a response stream with a RepoState stream. Every method follows one pattern. It builds
 * the API call, then hands it to RetrofitByObjectLiveData along with a Retry built from
 * apiService.refreshToken() and a fresh MutableLiveData for network state. It then passes values
 * through Transformations.map and switchMap into a per-call MutableLiveData, and returns that with
 * the state LiveData. Each invocation creates its own LiveData objects, so two calls never share a
 * result or state stream. Only changeCoverImageItinerary does extra work first, assembling a
 * multipart form body.
 */
package sg.peltetia.string96.repository.inMemory.byObject.itinerary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.ext.findUserNames
import sg.peltetia.string96.param.feature.itinerary.ChangeCoverImageParam
import sg.peltetia.string96.param.feature.itinerary.CopyItineraryParam
import sg.peltetia.string96.param.feature.itinerary.EditItineraryParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

/**
 * Keeps no state besides apiService; each override below builds and returns a new, independent
 * bundle per call.
 */
class ItineraryInMemoryByObjectRepository(val apiService: StringServiceApi) : ItineraryRepository() {

    /**
     * Sends the user names found in the description alongside the param; when description is null,
     * the safe call yields null and that null is passed as the second argument.
     */
    override fun createItinerary(param: EditItineraryParam): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        // Holds RepoState despite its name: the same instance is handed to the wrapper as
        // networkState and returned as the bundle's second element, so callers observe it directly
        // rather than through the transformations below.
        val switchMap = MutableLiveData<RepoState>()

        // apiService.createItinerary and apiService.refreshToken() are both evaluated here, while
        // the bundle is being built, so Retry receives the return value of refreshToken() rather
        // than a function to call later.
        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.createItinerary(param, param.description?.findUserNames()),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        // Because the lambda always returns the same result instance, switchMap keeps a single
        // source after the first emission, and writing result.value before returning is what
        // delivers each later emission to observers. As with any Transformations chain, the
        // wrapper is only observed while data has an active observer.
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Same pipeline as createItinerary, but the whole param goes to the API with no user-name list
     * derived from it.
     */
    override fun copyItinerary(param: CopyItineraryParam): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.copyItinerary(param),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Unlike createItinerary, the tagged user names come from the caller instead of being
     * extracted from the description, so an empty list is sent as given.
     */
    override fun editItinerary(param: EditItineraryParam, tagUserNames: List<String>): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.editItinerary(param, tagUserNames),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * The only method that forwards a caller-supplied handleResponseFunc to the wrapper; every
     * other method here passes null. A null itineraryId is passed to the API unchanged.
     */
    override fun getItineraryDetail(
        itineraryId: String?,
        handleResponseFunc: ((ObjectResponse<Itinerary>) -> Any?)?
    ): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.getItineraryDetail(
                itineraryId
            ),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = handleResponseFunc
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Same pipeline as the others; itineraryId may be null and is forwarded as is.
     */
    override fun deleteItinerary(itineraryId: String?): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.deleteItinerary(
                itineraryId
            ),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Unlike the other methods, builds a multipart/form-data body first and sends it as the single
     * argument of the API call.
     */
    override fun changeCoverImageItinerary(param: ChangeCoverImageParam): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // A null itinerary_id becomes an empty string, so the itinerary_id form field is present
        // in every body this method builds.
        builder.addFormDataPart("itinerary_id", param.itinerary_id?:"")

        // The image part is added only when the path differs from the empty string; with an empty
        // path the request carries just the itinerary_id field.
        if (param.coverImage != "") {
            val file = File(param.coverImage)
            // OkHttp's file-backed RequestBody takes its content from the file when the body is
            // written during the request, not at this line.
            val fileBody = RequestBody.create(MediaType.parse("image/*"), file)
            // The filename sent is File.name, the last path segment. For example, a coverImage of
            // /storage/pics/trip.jpg produces a part named coverImage with filename trip.jpg.
            builder.addFormDataPart("coverImage", file.name, fileBody)
        }

        // After build() the parts are fixed; any change to the form has to happen before this
        // line.
        val requestBody = builder.build()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.changeCoverImageItinerary(requestBody),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Passes itineraryId, sectionId and title to apiService.editSection in that order; null values
     * are forwarded unchanged.
     */
    override fun editSection(
        itineraryId: String?,
        sectionId: String?,
        title: String?
    ): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.editSection(
                itineraryId,
                sectionId,
                title
            ),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Same pipeline; both ids go to apiService.deleteSection as given, in itinerary-then-section
     * order.
     */
    override fun deleteSection(itineraryId: String?, sectionId: String?): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.deleteSection(itineraryId, sectionId),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Calls apiService.postNotePlace with the place id, the note, and the user names extracted
     * from the note; a null note sends null for both of the last two arguments.
     */
    override fun addNotePlace(
        placeId: String?,
        note: String?
    ): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.postNotePlace(
                placeId,
                note,
                note?.findUserNames()
            ),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Forwards list as one String to postSortItineraryOrganise without parsing or checking it
     * here.
     */
    override fun sortItineraryOrganise(
        itineraryId: String?,
        list: String?
    ): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.postSortItineraryOrganise(
                itineraryId,
                list
            ),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Maps to apiService.deleteSectionPlace with the ids in itinerary, section, place order; this
     * order has to match the API method's parameters.
     */
    override fun deletePlaceSection(
        itineraryId: String?,
        sectionId: String?,
        placeId: String?
    ): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.deleteSectionPlace(
                itineraryId,
                sectionId,
                placeId
            ),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)
    }

    /**
     * Forwards itinerary_id, action and users_id unchanged to getListManagerEditor; the Int ids
     * may be null, and no handleResponseFunc is given.
     */
    override fun getManagerEditor(itinerary_id : Int?, action :Boolean, users_id : Int?): ObjectBundle<Any> {

        val result = MutableLiveData<Any>()
        val switchMap = MutableLiveData<RepoState>()

        val responseLiveData = Transformations.map(RetrofitByObjectLiveData(
            call = apiService.getListManagerEditor(
                itinerary_id,
                action,
                users_id
            ),
            retry = RetrofitByObjectLiveData.Retry(retryFunc = apiService.refreshToken()),
            networkState = switchMap,
            handleResponseFunc = null
        )) {
            it
        }
        val data = Transformations.switchMap(responseLiveData) {
            result.value = it
            result
        }


        return ObjectBundle(data, switchMap)

    }

}
