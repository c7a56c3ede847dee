/*
 * View and text extensions for the feed and profile screens. They cover precomputed text, a dark
 * gradient background and linkified text whose taps go through openDynamicLink. openDynamicLink
 * sends ordinary URLs to a browser and sends app share links to dumpIntentShareDetail, which opens
 * the matching detail screen. handleNameText waits until the view is laid out before measuring
 * sibling icons for the username layout.
 */
package sg.peltetia.string.ext

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.util.Linkify
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import java.util.concurrent.Future
import sg.peltetia.string.R
import sg.peltetia.string.feature.myItinerary.MyItineraryDetailActivity
import sg.peltetia.string.feature.places.PlaceDetailActivity
import sg.peltetia.string.feature.profile.ProfilePostDetailActivity
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import sg.peltetia.string.widget.ShadowButton
import sg.peltetia.string96.ext.stripUnderlines
import sg.peltetia.string96.util.DisplayUtil
import sg.peltetia.string96.vo.feature.TypeString

private const val STRING = "String"

/**
 * Text is precomputed asynchronously with this view's current metrics params, and a null message
 * is replaced before precomputation.
 */
fun AppCompatTextView.setTextFutureCustom(message: String?) {
    val params: PrecomputedTextCompat.Params = TextViewCompat.getTextMetricsParams(this)
    val textFuture: Future<PrecomputedTextCompat> =
        PrecomputedTextCompat.getTextFuture(message ?: "", params, null)

    this.setTextFuture(textFuture)
}

/**
 * Four evenly spaced stops run from level 5 to level 0. The last two are the same colour, so the
 * bottom third stays a flat level 0.
 */
fun View.setUpGradient(context: Context) {
    val gradient =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ContextCompat.getColor(context, R.color.gradient_black_level_5),
                ContextCompat.getColor(context, R.color.gradient_black_level_4),
                ContextCompat.getColor(context, R.color.gradient_black_level_0),
                ContextCompat.getColor(context, R.color.gradient_black_level_0)
            )
        )
    background = gradient
}

/**
 * Null or empty input leaves the current text and movement method untouched.
 */
fun AppCompatTextView.setLinkText(message: String?) {
    message?.let {
        if (it.isNotEmpty()) {
            text = message
            // Returning true marks the click as handled, so only openDynamicLink reacts to it.
            BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, this).setOnLinkClickListener { textView, url ->
                openDynamicLink(textView.context, url)
                true
            }
            // Runs after linkify, because the URL spans it works on exist only once linkify has
            // created them.
            stripUnderlines(this)
        }
    }
}

/**
 * Both branches compute the same values and must be kept in step. Padding arrives in dp and is
 * scaled by density, so 16 at density 2.0 becomes 32 px. The collapsed width also adds ivStart's
 * width, while the expanded width does not. The icon widths are read when the posted block runs.
 */
fun View.handleNameText(
    context: Context,
    collapsePadding: Int,
    expandPadding: Int,
    ivStart: View,
    ivAvatar: View,
    tvUserName: AppCompatTextView,
    mainText: String?,
    validString: String?,
    ivVerify: View? = null,
    validIcon: Int? = R.font.noirpro_semibold
) {
    // When the view is already laid out with no layout pending, the work is posted at once.
    // Otherwise it waits for the next layout pass.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        Handler(Looper.getMainLooper()).post {
            val scale = resources.displayMetrics.density
            val expandPaddingPixels = expandPadding.toFloat() * scale
            val expandPaddingPixelsPlusPostMedia =
                expandPaddingPixels + ivAvatar.width + (ivVerify?.width ?: 0)

            val collapsePaddingPixels = collapsePadding.toFloat() * scale
            val collapsePaddingPixelsPlusPostMedia =
                collapsePaddingPixels + ivStart.width + ivAvatar.width + (ivVerify?.width ?: 0)

            DisplayUtil.setTextUserName(
                context,
                mainText,
                validString,
                expandPaddingPixelsPlusPostMedia,
                collapsePaddingPixelsPlusPostMedia,
                tvUserName,
                validIcon
            )
        }

    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed on its first call, so the username is set once per handleNameText call
                // rather than on every later layout.
                view.removeOnLayoutChangeListener(this)
                Handler(Looper.getMainLooper()).post {
                    val scale = resources.displayMetrics.density
                    val expandPaddingPixels = expandPadding.toFloat() * scale
                    val expandPaddingPixelsPlusPostMedia =
                        expandPaddingPixels + ivAvatar.width + (ivVerify?.width ?: 0)

                    val collapsePaddingPixels = collapsePadding.toFloat() * scale
                    val collapsePaddingPixelsPlusPostMedia =
                        collapsePaddingPixels + ivStart.width + ivAvatar.width + (ivVerify?.width
                            ?: 0)

                    DisplayUtil.setTextUserName(
                        context,
                        mainText,
                        validString,
                        expandPaddingPixelsPlusPostMedia,
                        collapsePaddingPixelsPlusPostMedia,
                        tvUserName,
                        validIcon
                    )
                }
            }
        })
    }
}

fun openDynamicLink(activity: Context, link: String) {
    // Links that contain none of the four dynamic URL resources open in an external viewer. Links
    // that contain one are parsed for an in-app target.
    if (!(link.contains(activity.resources.getString(R.string.dynamic_url)) ||
        link.contains(activity.resources.getString(R.string.dynamic_url_prod_ssl)) ||
        link.contains(activity.resources.getString(R.string.dynamic_url_prod)) ||
        link.contains(activity.resources.getString(R.string.dynamic_url_ssl)))
    ) {
        activity.startActivity(
            if (link.startsWith("https://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                intent
            } else if (link.startsWith("http://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                intent
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://$link"))
                intent
            }
        )
    } else {
        // The type is the value of the second-to-last query parameter and the id is the value of
        // the last one. For "a=x&b=y" after the "?", the type is "x" and the id is "y".
        dumpIntentShareDetail(
            activity,
            link.substringAfterLast("?").substringBeforeLast("&").substringAfterLast("="),
            link.substringAfterLast("=")
        )
    }
}

fun dumpIntentShareDetail(activity: Context, type: String?, ippId: String?) {
    // Every recognised type passes the id under the same "ARGUMENT" extra. A type that matches no
    // TypeString value opens nothing.
    when (type) {
        TypeString.ITINERARY.value -> {
            val intent = Intent(activity, MyItineraryDetailActivity::class.java)
            intent.putExtra("ARGUMENT", ippId)
            activity.startActivity(intent)
        }
        TypeString.POST.value -> {
            val intent = Intent(activity, ProfilePostDetailActivity::class.java)
            intent.putExtra("ARGUMENT", ippId)
            activity.startActivity(intent)
        }
        TypeString.POI.value -> {
            val intent = Intent(activity, PlaceDetailActivity::class.java)
            intent.putExtra("ARGUMENT", ippId)
            activity.startActivity(intent)
        }
        else -> {
            // Do nothing
        }
    }
}

/**
 * Both a null value and the text "0" show STRING; any other value is shown as given.
 */
fun ShadowButton.numberString(numberStrung: String?){
    if (numberStrung == 0.toString()){
        text = STRING
    }else {
        text = numberStrung ?: STRING
    }
}
