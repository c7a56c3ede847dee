/*
 * Bottom sheet with two ways to create content. The camera and post entries close the sheet and
 * start ShareActivity. The map and itinerary entries close it and call back into the host
 * activity. The host is picked up in onAttach only if it implements CreateItineraryListener, and
 * it is dropped again in onDetach, so the callback exists only while the sheet is attached.
 */
package sg.peltetia.string.feature.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sg.peltetia.string.R
import sg.peltetia.string.databinding.FragmentNewBinding

/**
 * The create sheet of the bottom bar: Post opens ShareActivity, Itinerary asks the host
 * (a CreateItineraryListener) to open the itinerary creation screen.
 */
class NewFragment : BottomSheetDialogFragment(), View.OnClickListener {

    interface CreateItineraryListener {
        fun onCreateItinerary()
    }

    companion object {
        fun newInstance(): NewFragment = NewFragment()
    }

    private lateinit var binding: FragmentNewBinding
    private var createItineraryListener: CreateItineraryListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast: a host that does not implement the interface leaves this null, and the
        // itinerary entries then only close the sheet.
        createItineraryListener = context as? CreateItineraryListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icRemove.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.tvPost.setOnClickListener(this)
        binding.ivMap.setOnClickListener(this)
        binding.tvItinerary.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so such a click is ignored.
        when (view?.id) {
            R.id.ivCamera, R.id.tvPost -> {
                dismiss()
                startActivity(Intent(requireContext(), ShareActivity::class.java))
            }
            R.id.ivMap, R.id.tvItinerary -> {
                dismiss()
                createItineraryListener?.onCreateItinerary()
            }
            R.id.icRemove -> dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        createItineraryListener = null
    }
}
