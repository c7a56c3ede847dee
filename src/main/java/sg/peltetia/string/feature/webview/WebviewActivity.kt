/*
 * Opens the URL passed in the HELP_URL extra in a JavaScript-enabled web view, with a progress bar
 * shown while each page loads. VideoEnabledWebChromeClient handles full-screen video, and its
 * callback changes the window flags to match. Back handling has two layers. The hardware back key
 * first steps back through the web history in onKeyDown. onBackPressed then leaves full-screen
 * video, or otherwise closes the activity. The web view's back/forward state is saved and restored
 * with the activity's instance state.
 */
package sg.peltetia.string.feature.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.sg.videowebclient.VideoEnabledWebChromeClient

import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.widget.videowebclient.VideoEnabledWebView

class WebviewActivity : BaseActivity() {

    override var tag: String = WebviewActivity::class.java.name

    /**
     * This is assigned in initView. onBackPressed reads it, so it must run only after onCreate has
     * called initView.
     */
    private lateinit var mWebChromeClient: VideoEnabledWebChromeClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        initView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {

        val url = intent.getStringExtra("HELP_URL")
        // The toolbar's up button goes straight to onBackPressed, bypassing onKeyDown, so it never
        // steps back through web history.
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        val web_view = findViewById<VideoEnabledWebView>(R.id.web_view)

        val webSettings = web_view.settings
        webSettings.javaScriptEnabled = true
        // Together with the wide viewport, this lays the page out at its declared viewport width
        // and zooms out so the whole page fits the screen.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setAppCacheEnabled(true)

        web_view.webViewClient = object : WebViewClient() {

            // The progress bar is shown when each page starts loading and hidden in
            // onPageFinished.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
                progressBar.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
                progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }

        val nonVideoLayout = findViewById<RelativeLayout>(R.id.nonVideoLayout)
        val videoLayout = findViewById<FrameLayout>(R.id.videoLayout)
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        mWebChromeClient = VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, progressBar, web_view)
        mWebChromeClient.setOnToggledFullscreen(object : VideoEnabledWebChromeClient.ToggledFullscreenCallback {
            override fun toggledFullscreen(fullscreen: Boolean) {
                // Go full screen and keep the screen on while a video plays full screen
                if (fullscreen) {
                    val attrs = window.attributes
                    // OR sets only the full-screen and keep-screen-on bits and leaves the other
                    // window flags untouched.
                    attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    window.attributes = attrs
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
                } else {
                    val attrs = window.attributes
                    // AND with the inverted mask clears only that bit. For example, flags 0x480
                    // with FLAG_FULLSCREEN (0x400) becomes 0x080.
                    attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                    attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                    window.attributes = attrs
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23. Older versions fall
                    // back to plain visible system bars.
                    if (Build.VERSION.SDK_INT >= 23) {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    }
                }
            }
        })
        web_view.webChromeClient = mWebChromeClient

        // load url
        web_view.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back leaves full-screen video before it can close the activity.
        if (mWebChromeClient.isVideoFullscreen) {
            mWebChromeClient.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the web view's back/forward list into the same bundle so onRestoreInstanceState
        // can rebuild the history.
        findViewById<VideoEnabledWebView>(R.id.web_view).saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        findViewById<VideoEnabledWebView>(R.id.web_view).restoreState(savedInstanceState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Consuming the event with true keeps it from reaching onBackPressed while web history
        // remains. Only with no history left does super handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<VideoEnabledWebView>(R.id.web_view).canGoBack()) {
            findViewById<VideoEnabledWebView>(R.id.web_view).goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
