/*
 * Forwards a tag chip's click to the single-image holder's chipClickListener with the tag title,
 * or an empty string when the title is null.
 */
package sg.peltetia.string.adapter.feed

import android.view.View
import sg.peltetia.string96.vo.feature.Tags

internal class OneImageTagClickListener(
    val tags: Tags,
    private val holder: FeedForPostsOneImageViewHolder
) : View.OnClickListener {

    override fun onClick(chip: View) {
        // The title is read at click time from the tag captured when the chip was built.
        holder.chipClickListener.invoke(tags.title.orEmpty())
    }
}
