/*
 * Catches mailto: links inside a WebView and passes everything after the last colon to
 * ShareUtils.intentEmail with an empty subject, while any other link goes to the default
 * WebViewClient handling. Both overloads return true for mailto links, so the WebView never loads
 * them, even when context is null and no mail app is opened.
 */
package sg.peltetia.string.util

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MyWebViewClient(val context: Context?) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request?.url.toString().startsWith("mailto:")) {
            context?.let {
                ShareUtils(it).intentEmail(request?.url.toString().substringAfterLast(":"), "")
            }

        } else {
            return super.shouldOverrideUrlLoading(view, request)
        }

        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url?.startsWith("mailto:") == true) {
            context?.let {
                ShareUtils(it).intentEmail(url.substringAfterLast(":"), "")
            }
        } else {
            return super.shouldOverrideUrlLoading(view, url)
        }

        return true
    }
}
