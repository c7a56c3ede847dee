/*
 * Shows long text as a shortened summary ending in "..." plus a colored more label, and on click
 * switches between that summary and the full text followed by an optional colored less label.
 * setText stores the full text and estimates a cut point from the screen width with getLinesCount.
 * It shows that prefix at once. setup then waits for a layout pass and posts work that rebuilds
 * the summary from the real layout through createSummary and installs the toggle listener. These
 * steps share state: mText holds the full text that getText returns, isReadMore records whether
 * shortening applies, and isTextExist marks that the summary has already replaced the prefix for
 * the current text.
 */
package sg.peltetia.string.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import sg.peltetia.string.R
import kotlin.math.min

/**
 * A TextView that shows a shortened summary followed by a "more" label
 * and toggles to the full text (followed by a "less" label) on click.
 */
class ReadMoreTextView : AppCompatTextView {

    /**
     * Label appended after the ellipsis in the summary; when null or empty, createSummary returns
     * the full text unchanged.
     */
    private var mMoreText: String? = null
    /**
     * Label appended after the full text when expanded; null or empty means the full text is shown
     * with no label.
     */
    private var lessText: String? = null
    /**
     * Colors default to Color.BLUE when the attribute is absent; they stay 0 when the context-only
     * constructor is used, since it skips init.
     */
    private var mMoreColor: Int = 0
    private var mLessColor: Int = 0
    /* Flags for read more, summary and original text functionality */
    private var isReadMore: Boolean = false // set when the text is long enough to be shortened
    /**
     * True once setTextInternal has replaced the displayed text; reset by each public setText, so
     * the deferred setup work replaces the text at most once per setText.
     */
    private var isTextExist: Boolean = false

    /**
     * Line count given to setMaxLines; 0 makes createSummary use the last line of the layout.
     */
    private var mMaxLines = 0
    /**
     * Full text as last given to setText; the displayed text may be a prefix or a summary built
     * from it.
     */
    private lateinit var mText: CharSequence
    private lateinit var mBufferType: TextView.BufferType

    /**
     * Skips init, so no labels or colors are loaded and createSummary returns the full text.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // Reads both labels and both colors from the ReadMoreTextView styleable before any text is
        // reapplied below.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        mMoreText = array.getString(R.styleable.ReadMoreTextView_moreText)
        lessText = array.getString(R.styleable.ReadMoreTextView_lessText)
        mMoreColor = array.getInteger(R.styleable.ReadMoreTextView_moreColor, Color.BLUE) // default color is BLUE
        mLessColor = array.getInteger(R.styleable.ReadMoreTextView_lessColor, Color.BLUE)
        array.recycle()

        ellipsize = TextUtils.TruncateAt.END // at the end sentence, display ellipsize sign

        // Kotlin initializes this class's fields only after the TextView constructor, which may
        // already have called setText; redoing setText here recomputes the summary now that the
        // labels and colors are loaded.
        if (::mText.isInitialized) setText(mText, mBufferType)
    }


    /**
     * Only records the line index used by createSummary; TextView's own max-lines limit is never
     * set here. At the default 0, the last line of the current layout is used.
     */
    override fun setMaxLines(maxlines: Int) {
        mMaxLines = maxlines
    }

    /**
     * Returns the full text, not the shortened or labelled text on screen; empty before any text
     * is set.
     */
    override fun getText(): CharSequence {
        return if (::mText.isInitialized) mText else ""
    }

    override fun setText(text: CharSequence, type: BufferType) {
        isTextExist = false

        mBufferType = type
        mText = text

        // setup only schedules work for after layout, so the isReadMore value set by getLinesCount
        // below is already in place when that work runs.
        setup()

        val lineCount = if (text != "") getLinesCount(text) else 0

        if (isReadMore) {
            // Shows the first lineCount characters as a plain String, dropping spans, until the
            // layout-based summary replaces them.
            super.setText(text.subSequence(0, lineCount).toString(), type)
        } else {
            super.setText(text, type)
        }
    }

    /**
     * Estimates without a layout how many leading characters fit in two lines of the available
     * width, leaving room for "... More", and sets isReadMore; returns 0 when no shortening is
     * needed.
     */
    private fun getLinesCount(text: CharSequence): Int {
        // Check the display resolution
        val metrics = resources.displayMetrics
        // Width comes from the whole screen minus 48dp, not from the view; for example, 1080px at
        // density 3 gives 1080 − 144 = 936px.
        val width = metrics.widthPixels - 48 * metrics.density

        // Reserves room for the default label, not for mMoreText.
        val moreWidth = paint.measureText(ELLIPSIZE + MORE_TEXT, 0, (ELLIPSIZE + MORE_TEXT).length)
        var startIndex = 0
        var counter = 0

        // Counts newlines but stops at two, because only the first two lines decide the cut.
        while (startIndex != -1 && counter < 2) {
            startIndex = text.indexOf("\n", startIndex)
            if (startIndex != -1) {
                counter++
                startIndex += "\n".length
            }
        }

        when (counter) {
            // With no newline, shortening applies only past two full widths; with width 936 and
            // moreWidth 100, breakText returns how many characters fit in 1772px.
            0 -> {
                val contentWidth = paint.measureText(text, 0, text.length)
                return if (contentWidth > width * 2) {
                    isReadMore = true
                    (paint.breakText(text.toString(), true, width * 2 - moreWidth, null))
                } else {
                    isReadMore = false
                    (0)
                }
            }
            1 -> {
                // With one newline: a first line wider than two widths is cut inside it, one
                // between one and two widths is cut at its end, and otherwise the text after the
                // newline decides.
                val firstLine = text.subSequence(0, text.indexOf("\n", 0)).toString()
                val firstLineWidth = paint.measureText(firstLine, 0, firstLine.length)
                return when {
                    firstLineWidth > width * 2 -> {
                        isReadMore = true
                        (paint.breakText(text.toString(), true, width * 2 - moreWidth, null))
                    }
                    firstLineWidth > width && firstLineWidth <= width * 2 -> {
                        isReadMore = true
                        (firstLine.length)
                    }
                    else -> {
                        // The second line is everything after the newline; if it is wider than one
                        // width, the cut is the first line's length plus what fits of it in width
                        // − moreWidth.
                        val secondLine = text.subSequence(firstLine.length + 1, text.length).toString()
                        val secondLineWidth = paint.measureText(secondLine, 0, secondLine.length)
                        if (secondLineWidth > width) {
                            isReadMore = true
                            (firstLine.length + paint.breakText(text.subSequence(firstLine.length + 1, text.length).toString(),
                                    true,
                                    width - moreWidth,
                                    null))
                        } else {
                            isReadMore = false
                            (0)
                        }
                    }
                }
            }
        }

        // Reached only with two or more newlines, since every branch above returns; the second
        // line runs up to the second newline.
        val firstLine = text.subSequence(0, text.indexOf("\n", 0)).toString()
        val firstLineWidth = paint.measureText(firstLine, 0, firstLine.length)
        val secondLine = text.subSequence(firstLine.length + 1, text.indexOf("\n", firstLine.length + 1)).toString()
        val secondLineWidth = paint.measureText(secondLine, 0, secondLine.length)
        // Each of the four conditions sets isReadMore, so text with two or more newlines is always
        // cut to at most its first two lines.
        return when {
            firstLineWidth > width * 2 -> {
                isReadMore = true
                (paint.breakText(text.toString(), true, width * 2 - moreWidth, null))
            }
            firstLineWidth > width -> {
                isReadMore = true
                firstLine.length
            }
            firstLineWidth <= width && secondLineWidth > width -> {
                isReadMore = true
                firstLine.length + 1 + paint.breakText(text.subSequence(firstLine.length + 1, text.length).toString(),
                        true,
                        width - moreWidth,
                        null)
            }
            firstLineWidth <= width && secondLineWidth <= width -> {
                isReadMore = true
                // Two consecutive newlines leave an empty second line, so the cut stays at the end
                // of the first line.
                if (secondLine.isEmpty()) {
                    (firstLine.length)
                } else {
                    (firstLine.length + 1 + secondLine.length)
                }
            }
            else -> 0
        }
    }

    /**
     * Once laid out, replaces the text with the summary and attaches
     * the click listener that toggles between summary and original text
     */
    private fun setup() {
        // High-quality breaking applies to the layout measured before the summary; the posted work
        // switches to simple breaking once the summary is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            breakStrategy =
                    Layout.BREAK_STRATEGY_HIGH_QUALITY
        }
        // With a valid layout already in place, the work is posted to run after the current
        // setText; otherwise it waits for the next layout change.
        if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
            Handler(Looper.getMainLooper()).post {
                // Skipped when no shortening applies, or when an earlier queued callback has
                // already replaced the text for this setText.
                if (isReadMore && !isTextExist) {
                    // A null summary leaves the estimated prefix from setText in place, with no
                    // click listener.
                    val summary = createSummary() ?: return@post
                    setTextInternal(summary)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                    }
                    // Each summary gets a new listener with its own expanded state and cached
                    // content.
                    setOnClickListener(onClick(summary))
                }
            }
        } else {
            this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed on its first call, so this listener fires once per setup.
                    view.removeOnLayoutChangeListener(this)
                    Handler(Looper.getMainLooper()).post {
                        if (isReadMore && !isTextExist) {
                            val summary = createSummary() ?: return@post
                            setTextInternal(summary)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                            }
                            setOnClickListener(onClick(summary))
                        }
                    }
                }
            })
        }
    }

    private fun onClick(summary: CharSequence): OnClickListener {
        return object : OnClickListener {
            /**
             * True while the summary is shown, meaning the next click expands; flipped after each
             * handled click.
             */
            var isExpanded = true
            /**
             * Full text with the less label, built on the first expand and reused afterwards, so
             * it reflects mText as it was at that click.
             */
            var content: CharSequence? = null

            override fun onClick(view: View) {
                // Read at click time, so if a later setText gives text that needs no shortening,
                // this listener ignores clicks.
                if (isReadMore) {
                    if (isExpanded) {
                        // ReadMore - Display original text
                        if (content == null) {
                            content = createContent()
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                        }
                        val toShow = content ?: return
                        setTextInternal(toShow)
                    } else {
                        // ReadLess - Display summary click event
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                        }
                        setTextInternal(summary)
                    }
                    isExpanded = !isExpanded
                }
            }
        }
    }

    /**
     * Create and returns the original text with the colored LessText appended
     *
     * @return Original Text
     */
    private fun createContent(): CharSequence {
        // ReadMore - Display original text
        val lessText = lessText
        // With no less label, the expanded view is the stored full text as it is.
        if (lessText == null || lessText.isEmpty()) return mText

        return create(
                mText, lessText, mLessColor
        )
    }

    /**
     * Create and returns the shortened text with the colored MoreText appended
     *
     * @return Summary Text
     */
    private fun createSummary(): CharSequence? {
        val moreText = mMoreText
        // With no more label, the full text itself is returned, so the summary and the expanded
        // content can be identical.
        if (moreText == null || moreText.isEmpty()) return mText

        try {
            // The label goes at the end of line mMaxLines − 1 if set, otherwise at the end of the
            // layout's last line, which holds the prefix set by setText.
            val lastLine = if (mMaxLines > 0) mMaxLines - 1 else layout.lineCount - 1
            val lineStart = layout.getLineStart(lastLine)
            val lineLength = layout.getLineEnd(lastLine) - lineStart
            // Runs from that line's start to the end of the full text, so breakText measures the
            // full text rather than the displayed prefix.
            val text = mText.subSequence(lineStart, mText.length)
            val readMore = ELLIPSIZE + moreText
            val ellipsizeWidth = paint.measureText(readMore, 0, readMore.length)
            val maxWidth = layout.width
            val remainingWidth = maxWidth - ellipsizeWidth

            // Counts the characters from lineStart that fit beside the label; for example, layout
            // width 900 and label width 120 leave 780px.
            val trimmedLineEndIndex =
                    paint.breakText(text, 0, text.length, true, remainingWidth, null)
            // If the line ends in a newline, the cut stops before it so the label stays on that
            // line.
            val endIndex = if (lineLength != 0 && text.length > lineLength && text[lineLength - 1] == '\n') {
                lineLength - 1
            } else {
                lineLength
            }

            // Cuts at whichever comes first, where the label fits or where the line ends; if 40
            // characters fit and the line has 55, the cut is lineStart + 40.
            val lineEndIndex = lineStart + min(trimmedLineEndIndex, endIndex)

            // Whitespace at both ends is trimmed before the ellipsis is added.
            val readMoreContent: CharSequence = SpannableStringBuilder(mText.subSequence(0, lineEndIndex).trim())
                    .append(ELLIPSIZE)
            return create(
                    readMoreContent, moreText, mMoreColor
            )
        } catch (e: Exception) {
            // Any exception, such as one from a null layout or a line index the layout lacks, logs
            // the full text under tag Gray and yields null.
            Log.d("Gray", mText.toString())
        }

        return null
    }

    /**
     * Create text to given color and append it to passed content
     *
     * @param content Textview Content
     * @param type    Read More or Read Less text
     * @param color   Text Color
     * @return Spanned SpannableStringBuilder instance with read more/ less text
     */
    private fun create(content: CharSequence, type: String, color: Int): Spanned {
        // The color span covers only the label, inclusive at its start and exclusive at its end;
        // content keeps its own spans in the new builder.
        val moreSpan = ForegroundColorSpan(color)
        val readMoreSpan = SpannableStringBuilder(type)
        readMoreSpan.setSpan(moreSpan, 0, type.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannableStringBuilder(content).append(readMoreSpan)
    }

    /**
     * Calls the superclass directly, so mText, isReadMore and the pending setup stay unchanged,
     * and marks the text as already replaced.
     */
    private fun setTextInternal(text: CharSequence) {
        super.setText(text, mBufferType)
        isTextExist = true
    }

    companion object {
        /**
         * Placed between the cut text and the more label; it is not added before the less label.
         */
        const val ELLIPSIZE = "..."
        /**
         * Used only to size the label room in getLinesCount; the label shown comes from mMoreText.
         */
        const val MORE_TEXT = " More"
    }
}
