/*
 * A bottom sheet with two actions, adding a new section or adding places. It reports the chosen
 * action by calling its target fragment's onActivityResult directly with REQUEST_ADD_MENU,
 * RESULT_OK and an intent whose KEY_RESPONSE extra is KEY_NEW_SECTION or KEY_ADD_PLACES, then
 * dismisses itself. It also joins a walkthrough kept through getStep/saveStep under
 * "organize_itinerary". When the stored step is 5.3f, a tooltip is anchored above the new-section
 * text. Picking new section then dismisses that tooltip and saves 5.4f. The tooltip is held in
 * builder so onDestroy can close one still showing.
 */
package sg.peltetia.string.feature.myItinerary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import sg.peltetia.string.R
import sg.peltetia.string.databinding.FragmentMyItineraryOrganiseAddBinding
import sg.peltetia.string.widget.tooltip.CustomTooltip
import sg.peltetia.string.widget.tooltip.TooltipBuilder
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.saveStep

class MyItineraryAddMenuFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private var myItineraryOrganiseFragment: MyItineraryOrganiseFragment? = null
    /**
     * Walkthrough tooltip, kept so both the new-section click and onDestroy can dismiss it; stays
     * null when the step is not 5.3f.
     */
    private var builder: CustomTooltip? = null
    private lateinit var binding: FragmentMyItineraryOrganiseAddBinding

    companion object {
        /**
         * Request code sent to the target fragment, which tells results from this sheet apart by
         * it and by KEY_RESPONSE.
         */
        const val REQUEST_ADD_MENU = 111
        const val KEY_RESPONSE = "key_response"
        const val KEY_ADD_PLACES = "key_add_places"
        const val KEY_NEW_SECTION = "key_new_section"

        /**
         * A new sheet for each show, so no shown sheet's views or activity outlive it.
         */
        fun getInstance(): MyItineraryAddMenuFragment {
            return MyItineraryAddMenuFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_itinerary_organise_add,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myItineraryOrganiseFragment = MyItineraryOrganiseFragment()
        init()
        checkShowWalkThrough()
    }

    private fun init() {
        binding.apply {
            imgRemove.setOnClickListener(this@MyItineraryAddMenuFragment)
            tvNewSection.setOnClickListener(this@MyItineraryAddMenuFragment)
            tvAddPlaces.setOnClickListener(this@MyItineraryAddMenuFragment)
        }
    }

    /**
     * One listener serves all three views, matched by id; a null view or any other id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgRemove -> {
                dismiss()
            }
            R.id.tvNewSection -> {
                // The walkthrough moves on before the result is sent. For example, a stored step
                // of 5.3f dismisses the tooltip and saves 5.4f, while any other stored value
                // leaves the step as it is.
                context?.let { steps ->
                    if (steps.getStep(
                            "organize_itinerary"
                        ) == 5.3f
                    ) {
                        builder?.dismiss()
                        steps.saveStep(
                            5.4f,
                            "organize_itinerary"
                        )
                    }
                }
                // Calls onActivityResult on the target fragment directly rather than through the
                // fragment manager. With no target fragment set, nothing is reported, but the
                // sheet still closes.
                targetFragment?.onActivityResult(
                    REQUEST_ADD_MENU,
                    Activity.RESULT_OK,
                    Intent().putExtra(KEY_RESPONSE, KEY_NEW_SECTION)
                )
                dismiss()
            }
            R.id.tvAddPlaces -> {
                targetFragment?.onActivityResult(
                    REQUEST_ADD_MENU,
                    Activity.RESULT_OK,
                    Intent().putExtra(KEY_RESPONSE, KEY_ADD_PLACES)
                )
                dismiss()
            }
        }
    }

    /**
     * Shows the "add a section" tooltip above tvNewSection only when the stored walkthrough step
     * equals 5.3f. Building waits for layout when the anchor has not been measured yet, because
     * the tooltip needs the anchor's position.
     */
    private fun checkShowWalkThrough() {
        context?.let { steps ->
            if (steps.getStep("organize_itinerary") != 5.3f) return

            binding.tvNewSection?.let { tvNewSection ->
                if (!ViewCompat.isLaidOut(tvNewSection) || tvNewSection.isLayoutRequested) {
                    // Not yet laid out, or a new layout is pending: the anchor's bounds are not
                    // final, so building waits for the next layout pass.
                    tvNewSection.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed first so the tooltip is built once, even though later layout
                            // changes would call this again.
                            view.removeOnLayoutChangeListener(this)
                            // By the time layout happens the sheet may be detached; context is
                            // then null and no tooltip is shown.
                            context?.let { ctx ->
                                TooltipBuilder(ctx)
                                    .also {
                                        binding.tvNewSection?.let { it1 ->
                                            builder = it
                                                .anchorView(it1)
                                                .contentView(
                                                    R.layout.layout_tooltip,
                                                    R.id.tvTitleTooltip,
                                                    R.id.tvDescriptionTooltip
                                                )
                                                .text(
                                                    R.string.add_a_section,
                                                    R.string.add_a_section_desc
                                                )
                                                .textGravity(Gravity.CENTER)
                                                .gravity(Gravity.TOP)
                                                .build()
                                            builder?.show()
                                        }
                                    }
                            }
                        }
                    })
                } else {
                    // The anchor already has its final bounds, so the tooltip is built and shown
                    // straight away, with the same settings as the delayed path.
                    context?.let { ctx ->
                        TooltipBuilder(ctx)
                            .also {
                                binding.tvNewSection?.let { it1 ->
                                    builder = it
                                        .anchorView(it1)
                                        .contentView(
                                            R.layout.layout_tooltip,
                                            R.id.tvTitleTooltip,
                                            R.id.tvDescriptionTooltip
                                        )
                                        .text(
                                            R.string.add_a_section,
                                            R.string.add_a_section_desc
                                        )
                                        .textGravity(Gravity.CENTER)
                                        .gravity(Gravity.TOP)
                                        .build()
                                    builder?.show()
                                }

                            }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a walkthrough tooltip that is still showing, so it does not outlive the sheet
        // that anchored it.
        builder?.dismiss()
    }
}
