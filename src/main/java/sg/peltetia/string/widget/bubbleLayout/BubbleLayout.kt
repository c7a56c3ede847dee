package sg.peltetia.string.widget.bubbleLayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the speech-bubble tooltips in the feed rows; the bubble look comes from the
 * layout's background.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
