/*
 * Lets the user create an itinerary from a title, a description and a privacy switch, then adds
 * the host activity's place to it. Tapping Done sends the create request. Its response supplies
 * the new id for an add-place request, and a successful add returns RESULT_OK to the parent
 * activity and navigates up to it. If adding the place fails, the itinerary just created is
 * deleted. All three view models are observed from onCreate, and the create and delete view models
 * share one repository instance.
 */
package sg.peltetia.string.feature.places

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentCreateItineraryBinding
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.itinerary.EditItineraryParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.viewmodel.itinerary.CreateItineraryViewModel
import sg.peltetia.string96.viewmodel.itinerary.DeleteItineraryViewModel
import sg.peltetia.string96.viewmodel.place.AddPlaceViewModel
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

class StringPlaceCreateItineraryFragment : BaseFragment(), View.OnClickListener {

    override var toolbarViewParentId: Int = R.id.clMainContainer

    private lateinit var binding: FragmentCreateItineraryBinding
    /**
     * Read on Done as the request's description and title; this class never writes them, so their
     * values arrive through the binding that receives this fragment as its data.
     */
    val description = ObservableField<String>("")
    val title = ObservableField<String>("")

    /**
     * Stays null until the toolbar callback runs, which is why the click and text-change code use
     * safe calls.
     */
    private var btnDone: AppCompatButton? = null

    /**
     * Set from the create response, then reused both for adding the place and for deleting the
     * itinerary if that add fails.
     */
    private var itineraryId: String? = null

    /**
     * Built once with the in-memory type and passed to both the create and delete view models, so
     * both work against the same repository.
     */
    private val itineraryRepository: ItineraryRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val viewModelCreate: CreateItineraryViewModel by viewModel { parametersOf(itineraryRepository) }
    private val addPlaceViewModel: AddPlaceViewModel by viewModel()
    private val deleteItineraryViewModel: DeleteItineraryViewModel by viewModel { parametersOf(itineraryRepository) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment as lifecycle owner, so the observers are
        // attached once per fragment instance rather than once per recreated view.
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_itinerary, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        binding.edtTitle.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.edtTitle.setRawInputType(InputType.TYPE_CLASS_TEXT)

        onTextChangeEvent()
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
                R.layout.toolbar_create_itinerary, toolbarViewParentId, true,
                buildToolbars {
                    // Runs with the inflated toolbar view: it sets the title, captures btnDone for
                    // the text watcher, and gives ivRemove a back icon that acts as the close
                    // action.
                    func { _, viewToolbar ->
                        viewToolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
                                getString(R.string.create_itinerary)

                        btnDone = viewToolbar?.findViewById(R.id.btnDone)
                        btnDone?.setOnClickListener(this@StringPlaceCreateItineraryFragment)

                        viewToolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)?.apply {
                            setImageDrawable(resources.getDrawable(R.drawable.ic_back, null))
                            setOnClickListener(this@StringPlaceCreateItineraryFragment)
                        }
                    }
                }
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDone -> {
                // The loading indicator stays up until an observer in response calls hidePopUp on
                // success or failure.
                showLoading()
                viewModelCreate.requestCreateItinerary(EditItineraryParam(title = title.get(), isPrivate = binding.switchPrivate.isChecked, description = description.get()))
            }

            R.id.ivRemove -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun response() {
        viewModelCreate.responseLiveData.observe(this, Observer {
            // This cast throws if the LiveData ever emits something that is not an Itinerary.
            val response = it as Itinerary
            itineraryId = response.itinerariesId
            val activity = activity as? StringPlaceActivity
            // Falls back to "0" when no id came back, or when the host is not a
            // StringPlaceActivity.
            addPlaceViewModel.requestAddPlace(itineraryId ?: "0", listOf(activity?.placeID ?: "0"))
        })

        // Only FAILED is handled here; a successful create is handled by the responseLiveData
        // observer above.
        viewModelCreate.networkState.observe(this, Observer { networkState ->
            if (networkState.status == Status.FAILED) {
                hidePopUp()
                activity?.let { showToast(it, networkState.msg) }
            }
        })

        addPlaceViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            // The parent comes from the activity's declared parent. The result is set even when
            // upIntent is null, but navigation only happens when it exists.
            val upIntent = NavUtils.getParentActivityIntent(requireActivity())
            upIntent?.putExtra("ARGUMENT", "Place strung to Itinerary")
            val parentActivity = requireActivity()
            parentActivity.setResult(android.app.Activity.RESULT_OK, upIntent)
            if (upIntent != null) {
                NavUtils.navigateUpTo(parentActivity, upIntent)
            }
        })

        addPlaceViewModel.networkState.observe(this, Observer { networkState ->
            if (networkState.status == Status.FAILED) {
                hidePopUp()
                activity?.let { showToast(it, networkState.msg) }
                // Remove the itinerary just created, since the place could not be added to it
                deleteItineraryViewModel.requestDeleteItinerary(itineraryId = itineraryId)
            }
        })

        // A successful rollback only hides the popup; the failure toast from the add step has
        // already told the user.
        deleteItineraryViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
        })

        deleteItineraryViewModel.networkState.observe(this, Observer { networkState ->
            if (networkState.status == Status.FAILED) {
                hidePopUp()
                activity?.let { showToast(it, networkState.msg) }
            }
        })
    }

    private fun onTextChangeEvent() {
        binding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming means "  " leaves Done disabled, while " a " enables it.
                btnDone?.isEnabled = s?.trim()?.isNotEmpty() == true
            }
        })
    }

    /**
     * Returns the characters left as text, for example maxLength 50 and "Paris" gives "45", and
     * null text gives "50". A longer text gives a negative count, such as "-2" for 52 characters.
     */
    fun numberLength(maxLength: Int, text: String?) : String {
        return (maxLength - (text?.length ?: 0)).toString()
    }
}
