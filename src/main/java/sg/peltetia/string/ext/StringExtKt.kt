/*
 * String helpers for form validation and tracking names. Most checks trim the receiver first;
 * checkEmojis and checkWebsite test it as given. formatTrackingName prepends the event type's
 * valueName to the receiver.
 */
package sg.peltetia.string.ext

import android.util.Patterns
import java.util.regex.Pattern
import sg.peltetia.string96.util.emoji.EmojiParser
import sg.peltetia.string96.vo.feature.tracking.EventDescription

private const val KEY_EMPTY = ""
/**
 * Matches one or more ASCII letters, digits, underscores or dots across the whole string, so
 * "a.b_1" passes but "a b" fails because of the inner space.
 */
private const val regex = "^[a-zA-Z0-9_.]+$"

fun String.checkIsNotEmpty(): Boolean {
    return this.trim().isNotEmpty()
}

fun String.checkEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()
}

/**
 * Needs at least six characters after trimming; "  abcde " trims to five characters and fails.
 */
fun String.checkPassword(): Boolean {
    return this.trim().length > 5
}

fun String.checkAlphanumeric(): Boolean {
    return Pattern.compile(regex).matcher(this.trim()).matches()
}

fun String.checkEmojis(): Boolean {
   return EmojiParser.extractEmojis(this).isNotEmpty()
}

fun String.checkWebsite() = Patterns.WEB_URL.matcher(this).matches()

fun String.formatTrackingName(type: EventDescription): String {
    // Only INTEREST, USER and SEARCH get a prefix; any other EventDescription drops the receiver
    // and returns KEY_EMPTY.
    return when (type) {
        EventDescription.INTEREST -> EventDescription.INTEREST.valueName + this
        EventDescription.USER -> EventDescription.USER.valueName + this
        EventDescription.SEARCH -> EventDescription.SEARCH.valueName + this
        else -> KEY_EMPTY
    }
}
