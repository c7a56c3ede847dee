package sg.peltetia.string96.util.emoji

/**
 * An emoji found in a text at startIndex, with the Fitzpatrick modifier that directly follows it,
 * if any.
 */
class UnicodeCandidate internal constructor(val emoji: Emoji, fitzpatrick: String?, private val startIndex: Int) {

    val fitzpatrick: Fitzpatrick? = Fitzpatrick.fitzpatrickFromUnicode(fitzpatrick)

    fun hasFitzpatrick(): Boolean {
        return fitzpatrick != null
    }

    val emojiStartIndex: Int
        get() = startIndex

    val emojiEndIndex: Int
        get() = startIndex + emoji.unicode.length

    val fitzpatrickEndIndex: Int
        get() = emojiEndIndex + if (fitzpatrick != null) 2 else 0
}
