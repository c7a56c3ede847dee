/*
 * Static helpers that push a value into a view: Glide image loads with a placeholder fallback, a
 * timestamp turned into relative "ago" text, scroll flags for an AppBarLayout child, and a top
 * margin for a ChipGroup. Each method stands alone and keeps no state. Each is marked @JvmStatic,
 * so Java code can call it on the object directly. Image requests are built on the application
 * context, so Glide ties them to the application lifecycle rather than to the screen that holds
 * the view.
 */
package sg.peltetia.string.util

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.chip.ChipGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import sg.peltetia.string.GlideApp
import sg.peltetia.string96.MainApplication

object BindingUtil {
    private const val PATTEN_DATE = "dd MMMM yyyy"
    /**
     * Input timestamps must match this pattern, including milliseconds. Text after the
     * milliseconds is ignored, because DateFormat.parse(String) need not consume the whole string.
     */
    private const val PATTEN_DATE_TIME = "yyyy-MM-dd\'T\'HH:mm:ss.SSS"
    private const val KEY_EMPTY = ""
    private const val UTC = "UTC"

    @JvmStatic
    fun setAvatarImageUrl(
        imageView: AppCompatImageView,
        url: String?,
        placeHolder: Drawable
    ) {
        // Null, empty or whitespace-only urls show the placeholder and start no request. Otherwise
        // the placeholder shows while Glide loads, then the image is center-cropped and clipped to
        // a circle.
        if (url.isNullOrEmpty() || url.isBlank() || url == KEY_EMPTY) {
            imageView.setImageDrawable(placeHolder)
        } else
            GlideApp.with(MainApplication.getInstance().applicationContext).load(url).placeholder(placeHolder)
                .centerCrop()
                .apply(RequestOptions.circleCropTransform()).into(imageView)

    }

    @JvmStatic
    fun setImageUrl(
        imageView: AppCompatImageView,
        url: String?,
        placeHolder: Drawable,
        urlThumb: String?

    ) {
        // Trimming first means a whitespace-only url also falls back to the placeholder. The
        // urlThumb request renders while the full image loads and is replaced by a cross-fade.
        // placeHolder is used only in the fallback branch.
        if (url?.trim().isNullOrEmpty() || url == KEY_EMPTY) imageView.setImageDrawable(placeHolder) else
            GlideApp.with(MainApplication.getInstance().applicationContext).load(url).transition(withCrossFade())
                .thumbnail(
                    Glide.with(MainApplication.getInstance().applicationContext).load(urlThumb)
                        .apply(RequestOptions().centerCrop())
                ).centerCrop().into(imageView)
    }

    @JvmStatic
    fun setImageCacheUrl(
        imageView: AppCompatImageView,
        url: String?,
        placeHolder: Drawable,
        urlThumb: String?

    ) {
        // Same flow as setImageUrl, except DiskCacheStrategy.ALL keeps both the downloaded source
        // and the transformed result on disk, so later loads of the same url can skip the network.
        if (url?.trim().isNullOrEmpty() || url == KEY_EMPTY) imageView.setImageDrawable(placeHolder) else
            GlideApp.with(MainApplication.getInstance().applicationContext).load(url).transition(withCrossFade())
                .thumbnail(
                    Glide.with(MainApplication.getInstance().applicationContext).load(urlThumb)
                        .apply(RequestOptions().centerCrop())
                ).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    @JvmStatic
    fun convertTimeToAgoText(
        textView: AppCompatTextView,
        dataDate: String?
    ) {
        // Stays at this value if anything in the try block throws, including a null or malformed
        // dataDate, so the view is cleared rather than left with old text.
        var resultDate = KEY_EMPTY

        try {
            val sdf = SimpleDateFormat(PATTEN_DATE_TIME, Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone(UTC)
            // The input is read as UTC, then written and read back in the device zone, giving the
            // Date that is compared against the device clock.
            val dateValue = sdf.parse(dataDate)
            sdf.timeZone = TimeZone.getDefault()
            val localTime = sdf.format(dateValue)
            val dateCurrent = sdf.parse(localTime)
            val dateNow = Calendar.getInstance().time
            // Milliseconds since the timestamp. A future timestamp gives a negative value, which
            // the first branch below reports as 1 second ago.
            val different = dateNow.time - (dateCurrent?.time
                ?: dateNow.time)

            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60

            val elapsedSeconds: Long = different / secondsInMilli
            val elapsedMinutes: Long = different / minutesInMilli
            val elapsedHours: Long = different / hoursInMilli
            val dateFormat = SimpleDateFormat(PATTEN_DATE, Locale.ENGLISH)
            // Default text for anything at least 24 hours old: day, full English month name and
            // year, formatted in the device zone.
            resultDate = dateFormat.format(dateCurrent!!)


            // Worked example: 90 s gives elapsedSeconds 90 and elapsedMinutes 1, so "1 minute
            // ago". 3 h 10 min gives elapsedHours 3, so "3 hours ago". 30 h matches no branch and
            // keeps the date text. Integer division truncates, so 119 s still reads "1 minute
            // ago".
            if (elapsedSeconds < 2) resultDate = "1 second ago" else if (elapsedSeconds < 60) resultDate =
                "$elapsedSeconds seconds ago" else if (elapsedMinutes < 2) resultDate =
                "1 minute ago" else if (elapsedMinutes < 60) resultDate =
                "$elapsedMinutes minutes ago" else if (elapsedHours < 2) resultDate =
                "1 hour ago" else if (elapsedHours < 24) resultDate = "$elapsedHours hours ago"

        } catch (e: Exception) {
            e.printStackTrace()
        }
        textView.text = resultDate
    }

    @JvmStatic
    fun setScrollCoordinator(
        constraintLayout: ConstraintLayout,
        isBlocked: Boolean
    ) {
        // Safe cast: if the layout is not a direct AppBarLayout child, param is null and both
        // calls below do nothing.
        val param =
            constraintLayout.layoutParams as? AppBarLayout.LayoutParams
        if (isBlocked) {
            // NO_SCROLL clears every flag, so the view stays pinned. SCROLL alone lets it scroll
            // off with the content, without enter-always or snap behaviour.
            param?.setScrollFlags(SCROLL_FLAG_NO_SCROLL)
        } else if (!isBlocked) {
            param?.setScrollFlags(SCROLL_FLAG_SCROLL)
        }
    }

    @JvmStatic
    fun setMarginTop(view: ChipGroup, margin: Float) {
        // Only the top margin changes, and the float is truncated: 12.7 becomes 12 pixels.
        val p = view.layoutParams as? ViewGroup.MarginLayoutParams
        p?.setMargins(p.leftMargin, margin.toInt(), p.rightMargin, p.bottomMargin)
        // Reassigning layoutParams requests a new layout, so the new margin takes effect.
        view.layoutParams = p
    }

}
