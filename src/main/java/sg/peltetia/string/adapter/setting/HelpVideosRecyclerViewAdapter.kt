/*
 * Shows the help-video menu as a RecyclerView list whose top-level rows can expand to show their
 * children inline. onBindViewHolder passes each top-level entry to HelpVideosViewHolder.bind. That
 * method sets the arrow state, the name and the visibility of the child container from the entry's
 * isExpand flag. When the entry is expanded, it also inflates child rows and binds them through
 * the same method. Clicking a name toggles isExpand on the shared HelpVideos object and reports
 * the entry, position and new state to the listener; the click handler itself calls no notify
 * method.
 */
package sg.peltetia.string.adapter.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string96.ext.addViewHelpVideos
import sg.peltetia.string96.ext.setExpanded

class HelpVideosRecyclerViewAdapter(
    helpVideos: ArrayList<HelpVideos>?,
    private val listener: (HelpVideos?, Int, Boolean) -> Unit
) : RecyclerView.Adapter<HelpVideosRecyclerViewAdapter.HelpVideosViewHolder>() {

    /**
     * Assigning a new list redraws every row; changing the current list in place sends no
     * notification.
     */
    var helpVideos: ArrayList<HelpVideos>? = helpVideos
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class HelpVideosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * view is passed apart from itemView so the same method can bind both top-level rows and
         * inflated child rows.
         */
        fun bind(view: View?, helpVideo: HelpVideos?) {
            // Set Image expand and collapse
            view?.apply {
                findViewById<AppCompatImageView>(R.id.ivRight)?.apply {
                    // A null entry shows as collapsed.
                    isSelected = helpVideo?.isExpand ?: false
                }
            }

            // Expand or collapse the child list
            setExpanded(view?.findViewById<LinearLayout>(R.id.childHelpVideos), helpVideo?.isExpand ?: false)

            // Set Name of button
            view?.findViewById<AppCompatTextView?>(R.id.tvName)?.apply {
                text = helpVideo?.name
            }
            // Children are added only for an expanded entry. bindChildren calls back into bind, so
            // nested children follow the same rules.
            if (helpVideo != null && helpVideo.isExpand) {
                bindChildren(helpVideo, view)
            }
            view?.findViewById<AppCompatTextView?>(R.id.tvName)?.apply {
                setOnClickListener {
                    // Only items with children can be expanded; a second click collapses
                    helpVideo?.let {
                        // For example, an entry with three children and isExpand false becomes
                        // true. An entry whose childNames is null or empty stays false, because
                        // null?.isEmpty() == false is false.
                        it.isExpand = it.childNames?.isEmpty() == false && !it.isExpand
                    }
                    // For a child row this is still the position of the top-level row, since
                    // children are bound through the parent's holder.
                    listener(helpVideo, position,
                        helpVideo?.isExpand ?: false)
                }

            }
        }

        private fun bindChildren(videos: HelpVideos, view: View?) {
            /** add view by videos.childNames **/
            view?.let { rowView ->
                rowView.findViewById<LinearLayout?>(R.id.childHelpVideos)?.apply {
                    // Child rows reuse item_help_videoos. They receive the container's start
                    // margin, or 0 when its layout params carry no margins.
                    addViewHelpVideos(
                        rowView.context,
                        R.layout.item_help_videoos,
                        videos.childNames ?: ArrayList(),
                        rowView.findViewById<LinearLayout>(R.id.childHelpVideos)
                            .layoutParams.run { if (this is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(this) else 0 }
                    ) { childView, childItem ->
                        bind(childView, childItem)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpVideosViewHolder {
        return HelpVideosViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_help_videoos, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return helpVideos?.size ?: 0
    }

    override fun onBindViewHolder(holder: HelpVideosViewHolder, position: Int) {
        // position stays in range because getItemCount reads the same list.
        val video = helpVideos?.get(position)
        holder.bind(holder.itemView, video)
    }
}
