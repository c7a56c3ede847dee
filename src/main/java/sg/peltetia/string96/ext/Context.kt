/*
 * Persists the signed-in user, the intro flag, recent searches and tutorial step numbers in one
 * private SharedPreferences file, wraps EasyPermissions checks and requests, and builds clickable
 * or styled spans for notification and tagging text. All preference helpers share
 * SHARED_PREFERENCE_NAME, so deleteUserPrefObj wipes every stored value, not only the user.
 * saveUserPrefObj calls setupFirstTime before writing the user, and that can seed the tutorial
 * steps on a first login. The span helpers compute offsets from the TextView's current text, so
 * the text must already be set before they run.
 */
package sg.peltetia.string96.ext

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import java.io.IOException
import java.nio.charset.Charset

import pub.devrel.easypermissions.EasyPermissions

import sg.peltetia.string96.R
import sg.peltetia.string96.util.DisplayUtil
import sg.peltetia.string96.util.TimeUtil
import sg.peltetia.string96.util.URLSpanNoUnderline
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.notification.Notification
import sg.peltetia.string96.vo.feature.notification.UserInteraction

/**
 * Keys in the shared preferences file; the tutorial keys (STRING_A_PLACE_PREF through
 * TAP_TO_ADD_PREF) hold Float step values written through saveStep.
 */
const val SHARED_PREFERENCE_NAME = "string96"
const val RECENT_PREF = "recent"
const val USER_PREF = "user"
const val INTRO_PREF = "intro"
const val STRING_A_PLACE_PREF = "string_a_place"
const val FIRST_TIME_PREF = "first_time"
const val STRING_ITINERARY_PREF = "string_itinerary"
const val SAVEPOST_PREF = "save_post"
const val CREATE_POST_OR_ITINERARY_PREF = "create_post_or_itinerary"
const val CREATE_A_POST_PREF = "create_a_post"
const val ORGANIZE_ITINERARY_PREF = "organize_itinerary"
const val TAP_TO_ADD_PREF = "tap_to_add"
/**
 * Years subtracted from the current year to pick the date picker's starting year.
 */
const val DEFAULT_AGE = 13

private const val KEY_EMPTY = ""
/**
 * Two spaces that replaceTextSuperUser inserts after a name.
 */
private const val KEY_SPACE = "  "

/**
 * Gson writes a null user as the JSON text null, which getUserPrefObj reads back as null.
 */
fun Context.saveUserPrefObj(user: User?) {
	val sharedPreferences =
		getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
	val editor = sharedPreferences.edit()
	val gson = Gson()
	// Runs before the user is written; a null user counts as not a first login, so no steps are
	// seeded.
	setupFirstTime(user?.isLoginFirst ?: false)
	editor.putString(USER_PREF, gson.toJson(user))
	editor.apply()
}

fun Context.getUserPrefObj(): User? {
	val sharedPreferences =
		getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
	// Gson returns null for a null string, so this yields null when no user was ever saved.
	return Gson().fromJson(sharedPreferences.getString(USER_PREF, null), User::class.java)
}

fun Context.deleteUserPrefObj() {
	val sharedPreferences =
		getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
	// clear() empties the whole shared file, so intro, recent list and tutorial steps are reset
	// along with the user.
	sharedPreferences.edit().clear().apply()
}

fun Context.saveIntroPrefObj(isCompleteIntro: Boolean) {
	val editor = getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
	editor.putBoolean(INTRO_PREF, isCompleteIntro)
	editor.apply()
}

/**
 * Never actually returns null; an unset key reads as false.
 */
fun Context.getIntroPrefObj(): Boolean? {
	val sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
	return sharedPreferences.getBoolean(INTRO_PREF, false)
}

fun Context.saveRecentPrefList(recentList: MutableList<String>) {
	val editor = getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
	editor.putString(RECENT_PREF, Gson().toJson(recentList))
	editor.apply()
}

fun Context.getRecentPrefList(): MutableList<String> {
	val sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
	val list = sharedPreferences.getString(
		RECENT_PREF, null
	)
	// With nothing stored, a fresh empty list is returned, so callers can add to it and save it
	// back.
	return if (list == null)
		arrayListOf()
	else
		Gson().fromJson(
			list,
			Array<String>::class.java
		).toMutableList()
}

fun Context.saveStep(step: Float, type: String) {
	val editor = getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
	editor.putFloat(type, step)
	editor.apply()
}

/**
 * Unset keys read as 0f, and setupFirstTime relies on that to spot an untouched tutorial.
 */
fun Context.getStep(type: String): Float? {
	val sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
	return sharedPreferences.getFloat(type, 0f)
}

/**
 * These wrappers get distinct JVM names because an extension function compiles with its receiver
 * as the first parameter, which would clash with the plain function of the same name and
 * arguments.
 */
@JvmName("getUserPrefObjOf")
fun getUserPrefObj(context: Context): User? = context.getUserPrefObj()

@JvmName("saveUserPrefObjOf")
fun saveUserPrefObj(context: Context, user: User?) = context.saveUserPrefObj(user)

@JvmName("deleteUserPrefObjOf")
fun deleteUserPrefObj(context: Context) = context.deleteUserPrefObj()

@JvmName("getStepOf")
fun getStep(context: Context, type: String): Float? = context.getStep(type)

@JvmName("saveStepOf")
fun saveStep(context: Context, step: Float, type: String) = context.saveStep(step, type)

/**
 * True only when all seven tutorial keys hold exactly 10f; any key still unset (0f) or at another
 * value gives false.
 */
fun Context.completeTutorial(): Boolean {
	if (getStep(SAVEPOST_PREF) != 10f) {
		return false
	}
	if (getStep(CREATE_POST_OR_ITINERARY_PREF) != 10f) {
		return false
	}
	if (getStep(CREATE_A_POST_PREF) != 10f) {
		return false
	}
	if (getStep(ORGANIZE_ITINERARY_PREF) != 10f) {
		return false
	}
	if (getStep(TAP_TO_ADD_PREF) != 10f) {
		return false
	}
	if (getStep(STRING_ITINERARY_PREF) != 10f) {
		return false
	}
	if (getStep(STRING_A_PLACE_PREF) != 10f) {
		return false
	}
	return true
}

fun Context.getFirstTime(): Boolean? {
	val sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
	return sharedPreferences.getBoolean(FIRST_TIME_PREF, false)
}

/**
 * Writes 11f to the same seven keys that completeTutorial checks.
 */
fun Context.setCompleteTutorial() {
	this.saveStep(11f, SAVEPOST_PREF)
	this.saveStep(11f, CREATE_POST_OR_ITINERARY_PREF)
	this.saveStep(11f, CREATE_A_POST_PREF)
	this.saveStep(11f, ORGANIZE_ITINERARY_PREF)
	this.saveStep(11f, TAP_TO_ADD_PREF)
	this.saveStep(11f, STRING_A_PLACE_PREF)
	this.saveStep(11f, STRING_ITINERARY_PREF)
}

fun Context.saveFirstTime(isLoginFirst: Boolean) {
	val editor = getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
	editor.putBoolean(FIRST_TIME_PREF, isLoginFirst)
	editor.apply()
}

/**
 * Seeds only when SAVEPOST_PREF is still 0f, so saving the user again later does not reset
 * progress. CREATE_POST_OR_ITINERARY_PREF is not seeded and keeps whatever it held, e.g. 0f on a
 * fresh install.
 */
private fun Context.setupFirstTime(isLoginFirst: Boolean) {
	// Set first time if tutorial is 0f and user is login first
	if (isLoginFirst && getStep(SAVEPOST_PREF) == 0f) {
		saveFirstTime(true)
		saveStep(2f, SAVEPOST_PREF)
		saveStep(4f, CREATE_A_POST_PREF)
		saveStep(5f, ORGANIZE_ITINERARY_PREF)
		saveStep(5f, TAP_TO_ADD_PREF)
		saveStep(6f, STRING_A_PLACE_PREF)
		saveStep(7f, STRING_ITINERARY_PREF)
	}
}

/**
 * Both read and write storage must be granted for this to return true.
 */
fun Context.hasReadStoragePermission(): Boolean {
	return EasyPermissions.hasPermissions(
		this,
		Manifest.permission.READ_EXTERNAL_STORAGE,
		Manifest.permission.WRITE_EXTERNAL_STORAGE
	)
}

/**
 * Does nothing when this Context is not an Activity, because EasyPermissions needs an Activity or
 * Fragment host.
 */
fun Context.requestReadStoragePermission(requestCode: Int) {
	(this as? Activity)?.let {
		EasyPermissions.requestPermissions(
			it,
			getString(R.string.read_storage_permission),
			requestCode,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
		)
	}
}

/**
 * Fragment variant, so the permission result is delivered to the fragment.
 */
fun Fragment.requestReadStoragePermission(requestCode: Int) {
	EasyPermissions.requestPermissions(
		this,
		getString(R.string.read_storage_permission),
		requestCode,
		Manifest.permission.READ_EXTERNAL_STORAGE,
		Manifest.permission.WRITE_EXTERNAL_STORAGE
	)
}

fun Context.hasLocationPermission(): Boolean {
	return EasyPermissions.hasPermissions(
		this,
		Manifest.permission.ACCESS_FINE_LOCATION
	)
}

/**
 * Coarse location, unlike hasLocationPermission, which checks fine location.
 */
fun Context.hasLocationClientPermission(): Boolean {
	return EasyPermissions.hasPermissions(
		this,
		Manifest.permission.ACCESS_COARSE_LOCATION
	)
}

fun Context.requestLocationPermission(requestCode: Int) {
	(this as? Activity)?.let {
		EasyPermissions.requestPermissions(
			it,
			"Location permission is required to carry out this feature",
			requestCode,
			Manifest.permission.ACCESS_FINE_LOCATION
		)
	}
}

fun Context.requestLocationClientPermission(requestCode: Int) {
	(this as? Activity)?.let {
		EasyPermissions.requestPermissions(
			it,
			"Location permission is required to carry out this feature",
			requestCode,
			Manifest.permission.ACCESS_COARSE_LOCATION
		)
	}
}

fun Context.hasWriteStoragePermission(): Boolean {
	return EasyPermissions.hasPermissions(
		this,
		Manifest.permission.WRITE_EXTERNAL_STORAGE
	)
}

fun Context.hasCameraPermission(): Boolean {
	return EasyPermissions.hasPermissions(
		this,
		Manifest.permission.CAMERA
	)
}

/**
 * Reads the whole asset into a buffer sized by available() and decodes it with the platform
 * default charset. On an IOException it prints the trace and returns an empty string.
 */
fun Context.loadJsonFromAsset(fileName: String): String {
	return try {
		val stream = assets.open(fileName)
		val buffer = ByteArray(stream.available())
		stream.read(buffer)
		stream.close()
		String(buffer, Charset.defaultCharset())
	} catch (ex: IOException) {
		ex.printStackTrace()
		""
	}
}

/**
 * The cast throws if the Context is not an Activity; when no view has focus it returns without
 * hiding anything.
 */
fun Context.hideKeyboard() {
	val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
	((this as Activity).currentFocus ?: return).apply {
		imm.hideSoftInputFromWindow(windowToken, 0)
	}
}

fun Context.showSoftKeyboard() {
	val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
	(this as Activity).currentFocus?.run {
		imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
	}
}

/**
 * links and clickableSpans are paired by index, so clickableSpans needs at least as many entries
 * as links. Each link is located at its first occurrence only and must appear in the text. E.g.
 * "Agree to Terms and Privacy" with links ["Terms", "Privacy"] gets spans at 9..14 and 19..26.
 */
fun makeLinks(textView: TextView, links: Array<String>, clickableSpans: Array<ClickableSpan>) {
	val spannableString = SpannableString(textView.text)
	for (index in links.indices) {
		val clickableSpan = clickableSpans[index]

		val link = links[index]
		val startIndexOfLink = textView.text.toString().indexOf(link)

		spannableString.setSpan(
			clickableSpan, startIndexOfLink, startIndexOfLink + link.length,
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
	}
	// Without LinkMovementMethod the ClickableSpans would not receive taps.
	textView.movementMethod = LinkMovementMethod.getInstance()
	textView.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Replaces each URLSpan with a URLSpanNoUnderline over the same range and with the same url,
 * leaving any other spans as they are.
 */
fun stripUnderlines(textView: TextView) {
	val s = textView.text
	val spannable = SpannableString(s)
	val spans = spannable.getSpans(
		0, spannable.length, URLSpan::class.java
	)
	for (span in spans) {
		val start = spannable.getSpanStart(span)
		val end = spannable.getSpanEnd(span)
		spannable.removeSpan(span)
		val urlSpanNoUnderline = URLSpanNoUnderline(span.url)
		spannable.setSpan(urlSpanNoUnderline, start, end, 0)
	}
	textView.text = spannable
}

fun Context.formatTextSuperUserByIndex(
	interaction: UserInteraction?,
	end: Int,
	textView: AppCompatTextView,
	callback: ((userId: String) -> Unit)? = null
) {
	// First occurrence of the name; a null interaction or name searches for the empty string and
	// so starts at 0. indexEnd then points one character past the character that follows the name.
	val indexStart = textView.text.indexOf(interaction?.name ?: KEY_EMPTY)
	val indexEnd = (interaction?.name?.count() ?: 0) + indexStart + 1
	val spannableString = SpannableString(textView.text)
	// The name becomes clickable only when a callback is given, covering indexStart up to end - 1;
	// the star image is added either way.
	callback?.let {
		val clickableSpan = object : ClickableSpan() {
			override fun onClick(widget: View) {
				callback.invoke(interaction?.id ?: KEY_EMPTY)
			}

			override fun updateDrawState(ds: TextPaint) {
				ds.isUnderlineText = false
			}
		}
		spannableString.setSpan(
			clickableSpan,
			indexStart,
			end - 1,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		textView.movementMethod = LinkMovementMethod.getInstance()
	}
	// The ImageSpan draws the star in place of the characters from indexEnd to end. E.g. name
	// "Ann" at 0 gives indexEnd 4, and with end 5 the star replaces character 4.
	spannableString.setSpan(
		ImageSpan(this, R.drawable.ic_star_16dp),
		indexEnd,
		end,
		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
	)
	textView.text = spannableString
}

fun Context.setClickUser(
	interaction: UserInteraction?,
	end: Int,
	textView: AppCompatTextView,
	callback: ((userId: String) -> Unit)? = null,
	clickOuterText: (() -> Unit)? = null,
	notification: Notification? = null
) {
	// No spans are applied and the text is left untouched when there is no interaction.
	interaction ?: return
	val indexStart = textView.text.indexOf(interaction.name ?: KEY_EMPTY)
	val spannableString = SpannableString(textView.text)
	callback?.let {
		val clickableSpan = object : ClickableSpan() {
			override fun onClick(widget: View) {
				callback.invoke(interaction.id?: KEY_EMPTY)
			}

			override fun updateDrawState(ds: TextPaint) {
				ds.isUnderlineText = false
			}
		}
		spannableString.setSpan(
			clickableSpan,
			indexStart,
			end - 1,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		textView.movementMethod = LinkMovementMethod.getInstance()
	}
	// With clickOuterText, the text after the name also becomes clickable, unless the notification
	// message has a comma and this interaction is the notification's first user. In that case only
	// the name span is applied.
	if (null != clickOuterText) {
		if (notification?.message?.contains(",") == true && notification.userInteraction?.first()?.id == interaction.id) {
			textView.text = spannableString
			return
		}

		val clickableSpan = object : ClickableSpan() {
			override fun onClick(widget: View) {
				clickOuterText.invoke()
			}

			override fun updateDrawState(ds: TextPaint) {
				ds.isUnderlineText = false
			}
		}
		// Ends at length - 1, so the final character is left out of the outer span.
		spannableString.setSpan(clickableSpan, end, textView.text.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
	}
	textView.text = spannableString
}

fun Context.setClickUserTagging(
	message: String, textView: AppCompatTextView, callback: ((userId: String) -> Unit)? = null
) {
	// Splits on single spaces and keeps words that start with "@". Punctuation attached to a word
	// stays in the tag, e.g. "@bob," is kept whole.
	val list = message.split(" ").filter {
		it.contains("@") && it.first().toString() == "@"
	}
	val spannableString = SpannableString(message as CharSequence)
	list.forEach { tag ->
		val clickableSpan = object : ClickableSpan() {
			override fun onClick(widget: View) {
				// The callback gets the tag with every "@" removed, e.g. "@bob" gives "bob".
				callback?.invoke(tag.replace("@", ""))
			}

			override fun updateDrawState(ds: TextPaint) {
				ds.isUnderlineText = false
			}
		}
		// indexOf finds the first occurrence, so a repeated tag is styled only where it first
		// appears. E.g. in "hi @bob and @amy" the spans cover 3..7 and 12..16.
		val startIndex = message.indexOf(tag)
		val endIndex = startIndex + tag.length
		spannableString.setSpan(
			ForegroundColorSpan(Color.parseColor("#933DEC")),
			startIndex,
			endIndex,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		spannableString.setSpan(
			clickableSpan,
			startIndex,
			endIndex,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		textView.movementMethod = LinkMovementMethod.getInstance()
	}
	textView.text = spannableString
}

fun Context.replaceTextSuperUser(
	message: String?,
	name: String?,
	textView: AppCompatTextView,
	space: Int
): String {
	// A null message is treated as empty. A null name searches for the empty string, giving index
	// 0.
	val index = message?.indexOf(name ?: KEY_EMPTY) ?: 0
	// Two spaces go in at the name's end plus space. E.g. "Ann liked your post" with name "Ann"
	// and space 1 inserts at 4, giving "Ann   liked your post". The offset must not exceed the
	// message length.
	val temp = StringBuffer((message ?: KEY_EMPTY)).insert(index + (name?.count() ?: 0) + space, KEY_SPACE)
		.toString()
	DisplayUtil.setTextNotification(this, temp, textView)
	return temp
}

/**
 * Opens on today's month and day, with the year set DEFAULT_AGE (13) years back.
 */
fun Context.createDatePickerDialog(dateSetListener: DatePickerDialog.OnDateSetListener): DatePickerDialog {
	return DatePickerDialog(
		this,
		dateSetListener,
		TimeUtil.getCurrentYear() - DEFAULT_AGE,
		TimeUtil.getCurrentMonth(),
		TimeUtil.getCurrentDay()
	)
}

fun Context.isNetworkConnected(): Boolean {
	val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	// Any active network counts as connected; whether it actually reaches the internet is not
	// checked.
	return connectivityManager.activeNetworkInfo != null
}

fun Context.createSectionToken(): String {
	// The random value falls in [100000000, 1000000000) and is a Double, so it interpolates in
	// scientific form such as "5.1234E8". The user ID follows it, or "null" when no user is saved.
	val uniqueToken = Math.random() * 900000000 + 100000000
	return "${uniqueToken}${getUserPrefObj()?.userID}"
}
