/*
 * Lets the user save a copy of a feed's itinerary under an edited name, description and privacy
 * setting, then closes the host activity with a result. onCreate reads the AllFeed argument, and
 * onViewCreated seeds the data-bound observable fields from it. It then installs a toolbar whose
 * done and remove buttons route to onClick, subscribes to the view model's LiveData, and watches
 * the name field. Pressing done rejects emoji input, shows loading and sends a CopyItineraryParam.
 * A response finishes the activity with RESULT_OK, and walkthrough step 7.1 adds a tooltip on the
 * done button.
 */
package sg.peltetia.string.feature.myItinerary.stringItinerary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentStringItineraryBinding
import sg.peltetia.string.ext.checkEmojis
import sg.peltetia.string.widget.tooltip.CustomTooltip
import sg.peltetia.string.widget.tooltip.TooltipBuilder
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.saveStep
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.param.feature.itinerary.CopyItineraryParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.viewmodel.itinerary.CopyItineraryViewModel
import sg.peltetia.string96.vo.feature.feed.AllFeed

class StringItineraryFragment : BaseFragment(), View.OnClickListener {

    /**
     * Container into which the toolbar layout is placed by setupToolbar.
     */
    override var toolbarViewParentId: Int = R.id.clStringItineraryMainContainer
    private lateinit var binding: FragmentStringItineraryBinding
    private var allFeed: AllFeed? = null

    /**
     * Assigned inside the toolbar callback and null until then; the text watcher and the
     * walkthrough both go through it with safe calls, so they do nothing while it is unset.
     */
    private var btnDone: AppCompatButton? = null

    /**
     * Resolved lazily from Koin with the IN_MEMORY_BY_OBJECT type and then handed to the view
     * model as its parameter.
     */
    private val itineraryRepository: ItineraryRepository by lazy { getKoin().get<ItineraryRepository> { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) } }

    private val viewModel: CopyItineraryViewModel by lazy { getViewModel<CopyItineraryViewModel> { parametersOf(itineraryRepository) } }
    /**
     * These fields are exposed to the layout through binding.data; isPrivate is only seeded here,
     * while the request later reads the privacy switch directly.
     */
    val description = ObservableField("")
    val itineraryName = ObservableField("")
    val isPrivate = ObservableField(false)
    private var builder: CustomTooltip? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the "ARGUMENT" parcelable is missing, allFeed stays null and the fields keep their
        // empty defaults.
        allFeed = arguments?.getParcelable<AllFeed>("ARGUMENT")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_string_itinerary, container, false)
        // Gives the layout access to the observable fields and to numberLength.
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allFeed?.let {
            initView()
        }
        // Must run before checkShowWalkThrough, because the walkthrough anchors to btnDone, which
        // only this toolbar callback sets.
        setupToolbar()
        binding.apply {
            edtItineraryName.setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        response()
        onTextChangeEvent()
        checkShowWalkThrough()
    }

    private fun initView() {
        itineraryName.set(allFeed?.title)
        description.set(allFeed?.description)
        isPrivate.set(allFeed?.isPrivate)
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_create_itinerary,
            toolbarViewParentId,
            true,
            buildToolbars {
                // Done starts enabled; afterwards only the name watcher changes its state.
                func { _, toolbar ->
                    btnDone = toolbar?.findViewById(R.id.btnDone) as AppCompatButton?
                    btnDone?.isEnabled = true
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.string_itinerary)
                    toolbar?.findViewById<AppCompatButton>(R.id.btnDone)?.setOnClickListener(this@StringItineraryFragment)
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)?.setOnClickListener(this@StringItineraryFragment)
                    btnDone?.setOnClickListener(this@StringItineraryFragment)
                }
            },
            0f
        )
    }

    private fun response() {
        // Any emission is treated as a completed copy: the loading popup is hidden and the
        // activity returns RESULT_OK with the "ITINERARY" extra set to true.
        viewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            val returnIntent = Intent()
            returnIntent.putExtra("ITINERARY", true)
            activity?.setResult(Activity.RESULT_OK, returnIntent)
            activity?.finish()
        })
        viewModel.networkState.observe(this, Observer {
            // Loading is hidden only on the two terminal states; any other status leaves it
            // showing.
            if (it.status == Status.FAILED || it.status == Status.SUCCESS) {
                hidePopUp()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDone -> {
                // Blocks the request; the error is shown only when the host is a
                // StringItineraryActivity.
                if (isEmojis()) {
                    (requireActivity() as? StringItineraryActivity)?.showError(getString(R.string.error_emojis))
                } else {
                    showLoading()
                    // Step 7.1 means the done-button tooltip is active, so it is dismissed and the
                    // step advanced to 7.2 to keep it from returning.
                    if (context?.getStep("string_itinerary") == 7.1f) {
                        builder?.dismiss()
                        context?.saveStep(7.2f, "string_itinerary")
                    }
                    viewModel.requestCopyItinerary(CopyItineraryParam(allFeed?.feedId.toString(), itineraryName.get(), binding.switchPrivate.isChecked, description.get()))
                }
            }

            R.id.ivRemove -> activity?.onBackPressed()
        }
    }

    /**
     * Remaining character count as text, with null text counted as length 0; for example,
     * maxLength 50 and "Tokyo" gives "45", and text longer than the limit gives a negative number.
     */
    fun numberLength(maxLength: Int, text: String?) = (maxLength - (text?.length ?: 0)).toString()

    private fun isEmojis(): Boolean {
        // True when either field contains emoji according to checkEmojis; null fields count as
        // emoji-free.
        return itineraryName.get()?.checkEmojis() == true || description.get()?.checkEmojis() == true
    }

    private fun onTextChangeEvent() {
        binding.edtItineraryName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is trimmed first, so a name of only spaces disables done; edits to the
                // description never change the button.
                btnDone?.isEnabled = s.toString().trim().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun checkShowWalkThrough() {
        // The tooltip appears only at the exact stored step 7.1.
        if (context?.getStep("string_itinerary") == 7.1f) {
            btnDone?.let { doneButton ->
                if (ViewCompat.isLaidOut(doneButton) && !doneButton.isLayoutRequested) {
                    context?.let {
                        val tooltipBuilder = TooltipBuilder(it)
                        btnDone?.let { button ->
                            builder = tooltipBuilder
                                .anchorView(button)
                                .contentView(R.layout.layout_tooltip, R.id.tvTitleTooltip, R.id.tvDescriptionTooltip)
                                .text(R.string.save_changes, R.string.save_changes_desc)
                                .textGravity(Gravity.START)
                                .gravity(Gravity.BOTTOM)
                                .build()
                            builder?.show()
                        }
                    }
                } else {
                    // Wait for the first layout pass so the tooltip can anchor to the button
                    doneButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                            // Removed on the first callback so the tooltip is built and shown only
                            // once.
                            view.removeOnLayoutChangeListener(this)
                            // Context is checked again because the fragment may have detached
                            // before the layout pass.
                            context?.let {
                                val tooltipBuilder = TooltipBuilder(it)
                                btnDone?.let { button ->
                                    builder = tooltipBuilder
                                        .anchorView(button)
                                        .contentView(R.layout.layout_tooltip, R.id.tvTitleTooltip, R.id.tvDescriptionTooltip)
                                        .text(R.string.save_changes, R.string.save_changes_desc)
                                        .textGravity(Gravity.START)
                                        .gravity(Gravity.BOTTOM)
                                        .build()
                                    builder?.show()
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
