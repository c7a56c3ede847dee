/*
 * Builds one intro walkthrough page whose label is the intro_sections entry at the index
 * newInstance stored in its arguments.
 */
package sg.peltetia.string.feature.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import sg.peltetia.string.R

/**
 * One page of the intro walkthrough; shows the text of its section.
 */
class PlaceholderFragment : Fragment() {

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * The index rides in the arguments Bundle, which survives recreation of the fragment.
         */
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_intro, container, false)
        // No arguments means section 0; an index past the array's end, such as 4 of four entries,
        // leaves the label empty.
        val sectionNumber = arguments?.getInt(ARG_SECTION_NUMBER) ?: 0
        val sections = resources.getStringArray(R.array.intro_sections)
        root.findViewById<AppCompatTextView>(R.id.tvSectionLabel).text = sections.getOrNull(sectionNumber)
        return root
    }
}
