/*
 * Builds the fixed help-video menu as a list of HelpVideos. It has one parent entry holding three
 * children, followed by five single entries, and all of them start collapsed. Each entry except
 * the parent carries a guide URL.
 */
package sg.peltetia.string.adapter.setting

/**
 * index pairs are (top-level position, child position); single entries use -1 as the child part,
 * and children share their parent's 0. The parent passes no index or url, so it keeps the
 * HelpVideos defaults. Each call builds a new list, so isExpand changes do not carry over to later
 * calls.
 */
fun getHelpVideoList() = arrayListOf(
    HelpVideos(
        name = "How do I build an Itinerary?",
        childNames = arrayListOf(
            HelpVideos(
                name = "How to get started?",
                index = Pair(0, 0),
                isExpand = false,
                url = "https://guides.example/getstarted"
            ),
            HelpVideos(
                name = "How to add sections to an Itinerary?",
                index = Pair(0, 1),
                isExpand = false,
                url = "https://guides.example/add-section-itinerary"
            ),
            HelpVideos(
                name = "How to add notes to an Itinerary?",
                index = Pair(0, 2),
                isExpand = false,
                url = "https://guides.example/add-note-itinerary"
            )
        ),
        isExpand = false
    ),
    HelpVideos(name = "How do I personalise my Itinerary?", index = Pair(1, -1), isExpand = false, url = "https://guides.example/personalise-itinerary"),
    HelpVideos(name = "How do I add editors in to co-edit an Itinerary?", index = Pair(2, -1), isExpand = false, url = "https://guides.example/add-editors"),
    HelpVideos(name = "How do I share an Itinerary/Place/Post?", index = Pair(3, -1), isExpand = false, url = "https://guides.example/share-itinerary"),
    HelpVideos(name = "How do I see latest content?", index = Pair(4, -1), isExpand = false, url = "https://guides.example/see-latest-content"),
    HelpVideos(name = "Where do I go to follow more people?", index = Pair(5, -1), isExpand = false, url = "https://guides.example/follow-more-people")
)
