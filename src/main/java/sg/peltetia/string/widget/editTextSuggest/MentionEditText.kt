package sg.peltetia.string.widget.editTextSuggest

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that reports the "@mention" being typed: onMentionQuery gets the text after "@" up to
 * the cursor with the range [start, end) of the whole "@..." word, so a picked user can replace
 * it; onMentionCleared when the cursor is no longer in a mention; onPaste when text is pasted.
 */
class MentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface MentionListener {
        fun onMentionQuery(query: String, start: Int, end: Int)
        fun onMentionCleared()
        fun onPaste()
    }

    private val listeners = arrayListOf<MentionListener>()

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkMention()
            }
        })
    }

    fun addListener(listener: MentionListener) {
        listeners.add(listener)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Called from the super constructor too, before the listener list exists.
        @Suppress("SENSELESS_COMPARISON")
        if (listeners != null) checkMention()
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val consumed = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste) listeners.forEach { it.onPaste() }
        return consumed
    }

    private fun checkMention() {
        val text = text?.toString() ?: return
        val cursor = selectionEnd
        if (cursor < 0 || cursor != selectionStart) {
            listeners.forEach { it.onMentionCleared() }
            return
        }
        // The word under the cursor starts after the last whitespace before it.
        var start = cursor
        while (start > 0 && !text[start - 1].isWhitespace()) start--
        var end = cursor
        while (end < text.length && !text[end].isWhitespace()) end++
        val word = text.substring(start, cursor)
        if (word.startsWith("@") && word.length > 1 && word.indexOf('@', 1) < 0) {
            listeners.forEach { it.onMentionQuery(word.substring(1), start, end) }
        } else {
            listeners.forEach { it.onMentionCleared() }
        }
    }
}
