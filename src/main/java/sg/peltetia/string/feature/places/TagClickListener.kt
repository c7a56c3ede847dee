/*
 * Clicking a tag opens search results for its title, but only when the fragment's activity is a
 * MainActivity; otherwise nothing happens.
 */
package sg.peltetia.string.feature.places

import android.view.View
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string96.vo.feature.Tags

internal class TagClickListener(private val tags: Tags, private val fragment: PlacesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.activity as? MainActivity)?.moveToSearchResult(tags.title)
    }
}
