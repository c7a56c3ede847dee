package sg.peltetia.string96.util.emoji

/**
 * Enum that represents the Fitzpatrick modifiers supported by the emojis.
 */
enum class Fitzpatrick(private val unicode: String) {
    /**
     * Fitzpatrick modifier of type 1/2 (pale white/white)
     */
    TYPE_1_2("\uD83C\uDFFB"),

    /**
     * Fitzpatrick modifier of type 3 (cream white)
     */
    TYPE_3("\uD83C\uDFFC"),

    /**
     * Fitzpatrick modifier of type 4 (moderate brown)
     */
    TYPE_4("\uD83C\uDFFD"),

    /**
     * Fitzpatrick modifier of type 5 (dark brown)
     */
    TYPE_5("\uD83C\uDFFE"),

    /**
     * Fitzpatrick modifier of type 6 (black)
     */
    TYPE_6("\uD83C\uDFFF");

    /**
     * The unicode representation of the Fitzpatrick modifier
     */
    fun getUnicode(): String {
        return unicode
    }

    companion object {
        /**
         * The modifier whose unicode is the given one, or null when none is.
         */
        fun fitzpatrickFromUnicode(unicode: String?): Fitzpatrick? {
            return values().firstOrNull { it.unicode == unicode }
        }
    }
}
