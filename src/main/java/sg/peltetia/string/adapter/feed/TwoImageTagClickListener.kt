/*
 * Sends a tag chip's click to the two-image holder's chipClickListener, passing the tag title, or
 * an empty string when it is null.
 */
package sg.peltetia.string.adapter.feed

import android.view.View
import sg.peltetia.string96.vo.feature.Tags

internal class TwoImageTagClickListener(
    val tags: Tags,
    private val holder: FeedForPostsTwoImageViewHolder
) : View.OnClickListener {

    override fun onClick(chip: View) {
        // The chip view argument is unused; the title always comes from the captured tag.
        holder.chipClickListener.invoke(tags.title.orEmpty())
    }
}
