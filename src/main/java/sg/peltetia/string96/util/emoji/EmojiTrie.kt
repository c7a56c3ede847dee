package sg.peltetia.string96.util.emoji

/**
 * A tree of the emojis' UTF-16 chars: each path from the root spells the unicode of an emoji, and
 * the node where it ends holds that emoji.
 */
class EmojiTrie(emojis: Collection<Emoji>) {

    private val root = Node()

    /**
     * The length in chars of the longest emoji.
     */
    val maxDepth: Int

    init {
        var depth = 0
        emojis.forEach { emoji ->
            var tree = root
            val chars = emoji.unicode.toCharArray()
            depth = Math.max(depth, chars.size)
            chars.forEach { c ->
                tree = tree.children.getOrPut(c) { Node() }
            }
            tree.emoji = emoji
        }
        maxDepth = depth
    }

    /**
     * Checks if the sequence of chars within the given bounds is an emoji, or could be the
     * beginning of one.
     *
     * @param sequence Sequence of char that may contain emoji in comparison.
     * @param start Start index, inclusive.
     * @param end End index, exclusive.
     * @return EXACTLY if the sequence is an emoji, POSSIBLY if it is the start of one, and
     * IMPOSSIBLE if no emoji starts with it.
     */
    fun isEmoji(sequence: CharArray, start: Int = 0, end: Int = sequence.size): Matches {
        if (start < 0 || start > end || end > sequence.size) {
            throw ArrayIndexOutOfBoundsException("start $start, end $end, length ${sequence.size}")
        }
        var tree = root
        for (i in start until end) {
            tree = tree.children[sequence[i]] ?: return Matches.IMPOSSIBLE
        }
        return if (tree.emoji != null) Matches.EXACTLY else Matches.POSSIBLY
    }

    /**
     * Finds the emoji for the given unicode.
     *
     * @param unicode The unicode of the emoji.
     * @return The emoji, or null when there is none.
     */
    fun getEmoji(unicode: String): Emoji? {
        var tree = root
        unicode.forEach { c ->
            tree = tree.children[c] ?: return null
        }
        return tree.emoji
    }

    enum class Matches {
        EXACTLY, POSSIBLY, IMPOSSIBLE;

        fun exactMatch(): Boolean {
            return this == EXACTLY
        }

        fun impossibleMatch(): Boolean {
            return this == IMPOSSIBLE
        }
    }

    private class Node {
        val children = hashMapOf<Char, Node>()
        var emoji: Emoji? = null
    }
}
