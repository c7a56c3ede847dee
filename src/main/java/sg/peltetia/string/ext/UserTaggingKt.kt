package sg.peltetia.string.ext

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string96.ext.setClickUserTagging as setClickUserTaggingThen

/** Colours each @name in [message] and makes it open that user's profile. */
fun setClickUserTagging(context: Context, message: String, textView: AppCompatTextView) =
    context.setClickUserTaggingThen(message, textView) { name -> (context as? BaseActivity)?.goToProfile(name) }

@JvmName("setClickUserTaggingOn")
fun Context.setClickUserTagging(message: String, textView: AppCompatTextView) =
    setClickUserTagging(this, message, textView)
