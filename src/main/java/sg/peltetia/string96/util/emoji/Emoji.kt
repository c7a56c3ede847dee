package sg.peltetia.string96.util.emoji

import com.google.gson.annotations.SerializedName
import java.nio.charset.Charset

data class Emoji(
        val description: String? = null,
        @SerializedName("supports_fitzpatrick")
        val supportsFitzpatrick: Boolean = false,
        val aliases: List<String>? = null,
        val tags: List<String>? = null,
        val emojiChar: String,
        val emoji: String,
        var unicode: String,
        var htmlDec: String,
        var htmlHex: String) {

    /**
     * Derives unicode, htmlDec and htmlHex from emoji after loading. Any exception is only
     * printed, and the fields keep their earlier values.
     */
    internal fun initProperties() {
        try {
            val test = emoji.toByteArray(Charsets.UTF_8)
            unicode = String(test, Charset.forName("UTF-8"))
            // Sized by char count, which is always enough because each code point takes at least
            // one char. Only the first unicodeTempCount slots get filled.
            val unicodeStr = arrayOfNulls<String>(unicode.length)
            val htmlHexStr = arrayOfNulls<String>(unicode.length)

            var unicodeTempCount = 0
            var i = 0
            while (i < unicode.length) {
                val charCode = unicode.codePointAt(i)
                // For example, U+1F600 is two chars but one code point. It yields "&#128512;" here
                // and "&#x1f600;" for hex.
                unicodeStr[unicodeTempCount] = String.format("&#%d;", charCode)
                htmlHexStr[unicodeTempCount] = String.format("&#x%x;", charCode)
                // Steps over both halves of a surrogate pair, so a pair produces one entry, not
                // two.
                i += Character.charCount(charCode)
                unicodeTempCount++
            }

            htmlDec = stringJoin(unicodeStr, unicodeTempCount)
            htmlHex = stringJoin(htmlHexStr, unicodeTempCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stringJoin(array: Array<String?>, size: Int): String {
        var result = ""
        for (i in 0 until size) {
            result += array[i]
        }
        return result
    }

    /**
     * This returns the unicode representation of the emoji. If a fitzpatrick is passed,
     * then the fitzpatrick modifier is appended to the unicode representation of the emoji.
     *
     * @param fitzpatrick The fitzpatrick modifier, or null if no fitzpatrick modifier is desired.
     * @return string with the emoji in it.
     */
    fun getUnicode(fitzpatrick: Fitzpatrick?): String {
        if (!supportsFitzpatrick) {
            UnsupportedOperationException("Cannot get the unicode with a fitzpatrick modifier, the emoji doesn't support fitzpatrick.").printStackTrace()
            return unicode
        } else if (fitzpatrick == null) {
            return unicode
        }
        if (fitzpatrick == null) {
            return unicode
        }
        return unicode + fitzpatrick.getUnicode()
    }

    /**
     * Equality and hashCode use only unicode. Emojis with the same unicode therefore collapse in
     * sets, whatever their aliases or tags.
     */
    override fun equals(other: Any?): Boolean {
        return other is Emoji && other.unicode == unicode
    }

    override fun hashCode(): Int {
        return unicode.hashCode()
    }

    override fun toString(): String {
        return "Emoji{" +
                "description='" + description + '\''.toString() +
                ", supportsFitzpatrick=" + supportsFitzpatrick +
                ", aliases=" + aliases +
                ", tags=" + tags +
                ", unicode='" + unicode + '\''.toString() +
                ", htmlDec='" + htmlDec + '\''.toString() +
                ", htmlHex='" + htmlHex + '\''.toString() +
                '}'.toString()
    }

}
