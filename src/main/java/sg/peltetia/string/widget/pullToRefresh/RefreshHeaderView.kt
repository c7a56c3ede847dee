package sg.peltetia.string.widget.pullToRefresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Header shown above the profile while it is pulled to refresh.
 */
class RefreshHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
