package sg.peltetia.string.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Round avatar image (de.hdodenhof CircleImageView) under the app's own name used by the layouts.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
