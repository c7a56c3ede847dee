package sg.peltetia.string.widget.videowebclient

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView of the help page; its HTML5 fullscreen video is shown by VideoEnabledWebChromeClient.
 */
class VideoEnabledWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr)
