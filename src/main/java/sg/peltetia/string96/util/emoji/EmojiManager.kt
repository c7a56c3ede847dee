package sg.peltetia.string96.util.emoji

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

object EmojiManager {

    private const val PATH = "emoticons/emoji.json"

    // The list of all emojis. This list gets populated when the initEmojiData(Context) method
    // is called. initEmojiData(Context) must be called before calling any other EmojiManager methods.
    internal val ALL_EMOJIS by lazy {
        arrayListOf<Emoji>()
    }

    /**
     * Built once, on first access, from whatever ALL_EMOJIS holds at that moment. Touched before
     * initEmojiData, it stays empty. If two emojis share an alias, the later one wins.
     */
    private val EMOJIS_BY_ALIAS by lazy {
        hashMapOf<String, Emoji>().also { map ->
            ALL_EMOJIS.forEach { emoji ->
                emoji.aliases?.forEach { alias ->
                    map[alias] = emoji
                }
            }
        }
    }

    private val EMOJIS_BY_TAG by lazy {
        // Emojis with equal unicode count once per tag, because sets rely on Emoji.equals.
        hashMapOf<String, MutableSet<Emoji>?>().also { map ->
            ALL_EMOJIS.forEach { emoji ->
                emoji.tags?.forEach { tag ->
                    map[tag] = map[tag] ?: hashSetOf()
                    map[tag]!!.add(emoji)
                }
            }
        }
    }

    /**
     * Built once, on first access, so it needs initEmojiData to have run first.
     */
    private val EMOJI_TRIE by lazy {
        EmojiTrie(ALL_EMOJIS)
    }

    /**
     * This method must be called in order to generate the emoji collections. Once the emojis
     * are loaded, calling it again does nothing.
     *
     * @param context The application context used for retrieving the json file out of the assets.
     */
    fun initEmojiData(context: Context) {
        // The list being empty is the only "not loaded" signal. A JSON file with no entries is
        // read again on every call.
        if (ALL_EMOJIS.isEmpty()) {
            val gson = GsonBuilder().enableComplexMapKeySerialization().setLenient().create()
            InputStreamReader(context.assets.open(PATH)).use {
                BufferedReader(it).use {
                    ALL_EMOJIS.addAll(gson.fromJson(it, EmojiListType().type))
                    // Runs after every entry is parsed, because the derived fields come from
                    // emoji.
                    ALL_EMOJIS.forEach { it.initProperties() }
                }
            }
        }
    }

    /**
     * Searches for the emoji with the given tag.
     *
     * @param tag The tag used for searching.
     * @return A set of the emojis which match the tag. Null if no matches are found.
     */
    fun getForTag(tag: String?): Set<Emoji>? {
        // Returns the stored set itself, or null for an unknown or null tag.
        return EMOJIS_BY_TAG[tag]
    }

    /**
     * Searches for the emoji with the given alias. Surrounding colons are ignored.
     *
     * @param alias The alias used for searching.
     * @return null if no emoji is found, otherwise return the matched emoji.
     */
    fun getForAlias(alias: String?): Emoji? {
        return if (alias == null) null else EMOJIS_BY_ALIAS[trimAlias(alias)]
    }

    private fun trimAlias(alias: String): String {
        var trimedAlias = alias
        if (trimedAlias.startsWith(":")) {
            // Strips at most one colon per side, so "::smile::" becomes ":smile:".
            trimedAlias = trimedAlias.substring(1, trimedAlias.length)
        }
        if (trimedAlias.endsWith(":")) {
            trimedAlias = trimedAlias.substring(0, trimedAlias.length - 1)
        }
        return trimedAlias
    }

    /**
     * Searches for the emoji that matches the given unicode.
     *
     * @param unicode The unicode used for searching.
     * @return The emoji if found, otherwise, null.
     */
    fun getByUnicode(unicode: String?): Emoji? {
        return if (unicode == null) null else EMOJI_TRIE.getEmoji(unicode)
    }

    /**
     * Gets all of the loaded emojis.
     *
     * @return All loaded emojis. Empty until initEmojiData(Context) has been called.
     */
    fun getAll(): Collection<Emoji> {
        // Returns the backing list itself, not a copy.
        return ALL_EMOJIS
    }

    /**
     * Detect if the string is an emoji. Only detects if the entire string is an emoji and not if the
     * string contains an emoji.
     *
     * @param string The string to check for being an emoji.
     * @return true if the string is an emoji, otherwise false.
     */
    fun isEmoji(string: String?): Boolean {
        if (string == null) {
            return false
        }
        val candidate = EmojiParser.getNextUnicodeCandidate(string.toCharArray(), 0)
        // True only when the first candidate starts at index 0 and, including any modifier, ends
        // exactly at the string's length.
        return candidate != null && candidate.emojiStartIndex == 0 && candidate.fitzpatrickEndIndex == string.length
    }

    /**
     * Finds if the given string contains **only** emojis in it, and no other text.
     *
     * @param string The string that potentially contains emojis.
     * @return true if string contains only emojis, false if string contains other characters as well.
     */
    fun isOnlyEmojis(string: String?): Boolean {
        return string != null && EmojiParser.removeAllEmojis(string).isEmpty()
    }

    /**
     * Detect if the supplied UTF-16 encoded sequence is an emoji.
     *
     * @param sequence The UTF-16 encoded sequence to check if it is an emoji.
     * @return The matches containing if the sequence is an emoji or not and if so, how many chars
     * match.
     */
    fun isEmoji(sequence: CharArray): EmojiTrie.Matches {
        return EMOJI_TRIE.isEmoji(sequence)
    }

    /**
     * @return The collection of the tags that the EmojiManager recognizes.
     */
    fun getAllTags(): Collection<String> {
        // A live view of the map's keys.
        return EMOJIS_BY_TAG.keys
    }

    /**
     * The subclass keeps the ArrayList<Emoji> type argument for Gson, which erasure would
     * otherwise drop.
     */
    internal class EmojiListType : TypeToken<java.util.ArrayList<Emoji>>()
}
