package sg.peltetia.string96.util.emoji

/**
 * Finds the emojis of a text with the emoji data loaded by EmojiManager.
 */
object EmojiParser {

    /**
     * Removes all emojis, with their Fitzpatrick modifiers, from a String.
     *
     * @param str The string to clean.
     * @return The string without any emoji.
     */
    fun removeAllEmojis(str: String): String {
        var prev = 0
        val sb = StringBuilder(str.length)
        getUnicodeCandidates(str).forEach { candidate ->
            sb.append(str, prev, candidate.emojiStartIndex)
            prev = candidate.fitzpatrickEndIndex
        }
        return sb.append(str.substring(prev)).toString()
    }

    /**
     * Detects all unicode emojis in a string, with their Fitzpatrick modifiers.
     *
     * @param input The string to search.
     * @return The unicode of each emoji found, in order.
     */
    fun extractEmojis(input: String): List<String> {
        return getUnicodeCandidates(input).map { emoji ->
            if (emoji.hasFitzpatrick()) emoji.emoji.getUnicode(emoji.fitzpatrick) else emoji.emoji.unicode
        }
    }

    private fun getUnicodeCandidates(input: String): List<UnicodeCandidate> {
        val inputCharArray = input.toCharArray()
        val candidates = arrayListOf<UnicodeCandidate>()
        var next = getNextUnicodeCandidate(inputCharArray, 0)
        while (next != null) {
            candidates.add(next)
            next = getNextUnicodeCandidate(inputCharArray, next.fitzpatrickEndIndex)
        }
        return candidates
    }

    /**
     * Finds the first emoji at or after start, choosing the longest emoji that starts there.
     *
     * @param chars The text.
     * @param start The index where the search starts.
     * @return The candidate, or null when no emoji follows start.
     */
    fun getNextUnicodeCandidate(chars: CharArray, start: Int): UnicodeCandidate? {
        for (i in start until chars.size) {
            val emojiEnd = getEmojiEndPos(chars, i)
            if (emojiEnd != -1) {
                val emoji = EmojiManager.getByUnicode(String(chars, i, emojiEnd - i)) ?: continue
                val fitzpatrickString = if (emojiEnd + 2 <= chars.size) String(chars, emojiEnd, 2) else null
                return UnicodeCandidate(emoji, fitzpatrickString, i)
            }
        }
        return null
    }

    /**
     * The end (exclusive) of the longest emoji starting at startPos, or -1 when none starts
     * there.
     */
    private fun getEmojiEndPos(text: CharArray, startPos: Int): Int {
        var best = -1
        for (j in startPos + 1..text.size) {
            val status = EmojiManager.isEmoji(text.copyOfRange(startPos, j))
            if (status.exactMatch()) {
                best = j
            } else if (status.impossibleMatch()) {
                return best
            }
        }
        return best
    }
}
