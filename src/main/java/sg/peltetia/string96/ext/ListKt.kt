/*
 * Helpers that turn in-memory data into paged listings and display strings. toListingBundle pages
 * an ArrayList the same way convertToListingBundle pages a database factory. formatArrayString
 * splits weekday strings into a WorkingHour. The tracking formatters build a label from an
 * EventDescription prefix followed by the titles or usernames of items whose ids match; handleData
 * is the shared matcher for the list formatter and decides where commas go.
 */
@file:JvmName("ListKt")

package sg.peltetia.string96.ext

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.util.ListDataSourceFactory
import sg.peltetia.string96.vo.feature.Tags
import sg.peltetia.string96.vo.feature.WorkingHour
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.interest.InterestCategories
import sg.peltetia.string96.vo.feature.tracking.EventDescription

/**
 * Starting label for event types that have no prefix of their own.
 */
private const val KEY_EMPTY = ""

/**
 * Any receiver is accepted, but only an ArrayList produces a bundle; every other type returns
 * null, so callers have to handle null.
 */
fun Any.toListingBundle(
    pageSize: Int = 25,
    networkState: LiveData<RepoState>? = null,
    refreshState: LiveData<RepoState>? = null,
    dbState: LiveData<RepoState>? = null,
    retryFunc: () -> Unit = {},
    refreshFunc: () -> Unit = {}
): ListingBundle<Any>? {
    when (this) {
        is ArrayList<*> -> {
            val factory = ListDataSourceFactory(this)

            val pagedListConfig = PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(pageSize)
                    .build()
            val data = LivePagedListBuilder(factory, pagedListConfig)
                    .build()

            // Positional arguments mirror convertToListingBundle; keep their order in step with
            // the ListingBundle constructor.
            return ListingBundle(
                    data,
                    networkState,
                    refreshFunc,
                    refreshState,
                    retryFunc,
                    null,
                    dbState
            )
        }
    }

    return null
}

/**
 * Indexes 0 to 6 map Monday to Sunday, and each value keeps the text after the first colon, so
 * "Mon: 09:00-18:00" gives " 09:00-18:00" with its leading space. An entry with no colon is kept
 * whole, entries past the seventh are ignored, and a shorter list leaves the remaining days at the
 * WorkingHour defaults.
 */
fun ArrayList<String>.formatArrayString(): WorkingHour {
    val openingHour = WorkingHour()

    this.forEachIndexed { index, item ->
        when (index) {
            0 -> openingHour.MON = item.substringAfter(":")
            1 -> openingHour.TUE = item.substringAfter(":")
            2 -> openingHour.WD = item.substringAfter(":")
            3 -> openingHour.THU = item.substringAfter(":")
            4 -> openingHour.FRI = item.substringAfter(":")
            5 -> openingHour.SAT = item.substringAfter(":")
            6 -> openingHour.SUN = item.substringAfter(":")
        }
    }

    return openingHour
}

/**
 * Appends modelClass's title once for every position in this id list whose id matches, adding a
 * comma unless that position is the last. With ids [3, 7], category 3 titled Art and category 7
 * titled Food, two calls turn prefix P into "PArt," and then "PArt,Food". A Tags item with a null
 * tagsId never matches, and other model types leave data unchanged.
 */
private fun <T> ArrayList<Int>.handleData(data: String, modelClass: T): String {
    var result = data
    this.forEachIndexed { index, id ->
        when (modelClass) {
            is InterestCategories -> {
                if (id == modelClass.id) {
                    result = when {
                        index < this.size - 1 -> "$result${modelClass.title},"
                        index == this.size - 1 -> result + modelClass.title
                        else -> result
                    }
                }
            }
            is Tags -> {
                if (id == modelClass.tagsId?.toInt()) {
                    result = when {
                        index < this.size - 1 -> "$result${modelClass.title},"
                        index == this.size - 1 -> result + modelClass.title
                        else -> result
                    }
                }
            }
        }

    }
    return result
}

/**
 * type only chooses the prefix: INTEREST and TAG get their valueName, and any other type gets
 * KEY_EMPTY. Titles are appended in the order of originalList. A null list yields the prefix
 * alone, and items that are neither InterestCategories nor Tags are skipped.
 */
fun <T> ArrayList<Int>.formatTrackingListName(
        type: EventDescription,
        originalList: List<T>?
): String {
    var result: String = when (type) {
        EventDescription.INTEREST -> EventDescription.INTEREST.valueName
        EventDescription.TAG -> EventDescription.TAG.valueName
        else -> KEY_EMPTY
    }

    originalList?.forEach { item ->
        when (item) {
            is InterestCategories -> {
                result = this.handleData(result, item)
            }
            is Tags -> {
                result = this.handleData(result, item)
            }
        }
    }
    return result
}

/**
 * The USER type gets USER's valueName as its prefix. Then the username of each User whose id
 * equals id is appended with no separator. Non-User items are ignored, and no match leaves just
 * the prefix.
 */
fun <T> List<T>.formatTrackingName(type: EventDescription, id: String): String {
    var result: String = when (type) {
        EventDescription.USER -> EventDescription.USER.valueName
        else -> KEY_EMPTY
    }

    forEach { item ->
        when (item) {
            is User -> {
                if (item.id == id) {
                    result += item.username
                }
            }
        }
    }
    return result
}
