/*
 * Mutable tree node holding a name, an optional url, child entries, an expanded flag and a pair
 * index.
 */
package sg.peltetia.string.adapter.setting

data class HelpVideos (var index: Pair<Int, Int> = Pair( 0, -1 ),
                       var name : String? = "",
                       var childNames : ArrayList<HelpVideos>? = ArrayList(),
                       var isExpand : Boolean = false,
                       var url : String? = "")
