/*
 * Collects itinerary, section and place operations, and each returns an ObjectBundle. Only
 * getItineraryDetail accepts a mapper, and it maps an ObjectResponse<Itinerary> to a single
 * nullable value rather than a list. Most identifiers are nullable Strings, while getManagerEditor
 * takes Int ids.
 */
package sg.peltetia.string96.repository.itinerary

import androidx.lifecycle.MutableLiveData
import sg.peltetia.string96.param.feature.itinerary.ChangeCoverImageParam
import sg.peltetia.string96.param.feature.itinerary.CopyItineraryParam
import sg.peltetia.string96.param.feature.itinerary.EditItineraryParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

/**
 * Each default wraps a new MutableLiveData() per call, so subclasses override only the calls they need.
 */
abstract class ItineraryRepository {
    open fun createItinerary(param: EditItineraryParam): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    open fun copyItinerary(param: CopyItineraryParam): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    /**
     * tagUserNames is non-null, so pass an empty list when no user is tagged.
     */
    open fun editItinerary(param: EditItineraryParam, tagUserNames: List<String>): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    open fun deleteItinerary(itineraryId: String?): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    open fun changeCoverImageItinerary(param: ChangeCoverImageParam): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    open fun editSection(itineraryId: String?, sectionId: String?, title: String?): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    open fun deleteSection(itineraryId: String?, sectionId: String?): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    /**
     * handleResponseFunc defaults to null. Its result type is Any?, so a mapper may yield null,
     * unlike the List<Any> mappers of the listing repositories.
     */
    open fun getItineraryDetail(
        itineraryId: String?,
        handleResponseFunc: (
            (ObjectResponse<Itinerary>) -> Any?
        )? = null
    ): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    open fun addNotePlace(placeId: String?, note: String?): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    /**
     * The new order is passed as one nullable String, not as a list.
     */
    open fun sortItineraryOrganise(itineraryId: String?, list: String?): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    open fun deletePlaceSection(itineraryId: String?, sectionId: String?, placeId: String?): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())

    /**
     * action is a non-null Boolean, while both ids are nullable Ints, unlike the String ids of the
     * other methods.
     */
    open fun getManagerEditor(itinerary_id: Int?, action: Boolean, users_id: Int?): ObjectBundle<Any> =
        ObjectBundle(MutableLiveData())
}
