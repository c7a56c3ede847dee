package sg.peltetia.string96.response

import sg.peltetia.string96.vo.feature.googlePlace.PlaceAutoCompleteResponse
import sg.peltetia.string96.vo.feature.googlePlace.PlaceResponse
import sg.peltetia.string96.vo.feature.map.Route

/** Answers of the maps web API (no envelope): directions, place details and autocomplete. */
class MapResponse(var routes: List<Route>? = null, var status: String? = null)

class BasePlaceResponse(
    var results: List<PlaceResponse>? = null,
    var result: PlaceResponse? = null,
    var status: String? = null
)

class BasePlaceAutoCompleteResponse(
    var predictions: List<PlaceAutoCompleteResponse>? = null,
    var status: String? = null
)
