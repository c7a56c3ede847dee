package sg.peltetia.string.feature.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentSearchActiveBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.util.GpsUtils
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.createSectionToken
import sg.peltetia.string96.ext.getRecentPrefList
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.saveRecentPrefList
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.response.BasePlaceAutoCompleteResponse
import sg.peltetia.string96.response.BasePlaceResponse
import sg.peltetia.string96.viewmodel.search.PlaceDetailMapViewModel
import sg.peltetia.string96.viewmodel.search.SearchPlaceAutoCompleteViewModel
import sg.peltetia.string96.vo.feature.googlePlace.PlaceAutoCompleteResponse

/**
 * Search landing (start of nav_search): recent keywords and "nearby" (isRecent), city suggestions
 * while a city is typed (rvLocation), then the results screen with SEARCH, SEARCH_CITY and
 * LOCATION. A tag chip arrives with SEARCH and KEY_CHIP_FROM_HOME and goes straight on to the
 * results.
 */
class SearchActiveFragment : BaseFragment(), View.OnClickListener {

    override var toolbarViewParentId: Int = R.id.clMainContainer

    private val autoCompleteViewModel: SearchPlaceAutoCompleteViewModel by viewModel()
    private val placeDetailMapViewModel: PlaceDetailMapViewModel by viewModel()

    private lateinit var binding: FragmentSearchActiveBinding
    private lateinit var sectionToken: String
    private var runnable: Runnable? = null
    private var edtSearch: AppCompatEditText? = null
    private var edtSearchCity: AppCompatEditText? = null
    private var currentLocation: LatLng? = null
    private var isCityPicked = false
    private val predictionAdapter = PredictionAdapter { onPredictionClick(it) }

    companion object {
        private const val MAX_RECENT = 10
        private const val REQUEST_LOCATION = 1010
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionToken = requireContext().createSectionToken()
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_active, container, false)
        binding.data = this
        binding.isRecent = true
        binding.searchEmpty = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.showBottomNavigationView()
        setUpToolbar()
        binding.rvLocation.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvLocation.adapter = predictionAdapter
        binding.tvNearBy.setOnClickListener(this)
        showRecent()

        // A tag chip: search its title at once. The flag is cleared so coming back shows the
        // landing itself.
        if (arguments?.getBoolean("KEY_CHIP_FROM_HOME") == true) {
            val title = arguments?.getString("SEARCH")
            arguments?.putBoolean("KEY_CHIP_FROM_HOME", false)
            openResult(title, null, null)
        }
    }

    private fun setUpToolbar() {
        (activity as? BaseActivity)?.removeChildrenToolbar()
        (activity as? BaseActivity)?.setupToolbar(
            R.layout.toolbar_search_active,
            toolbarViewParentId,
            false,
            buildToolbars {
                func { _, toolbar ->
                    edtSearch = toolbar?.findViewById(R.id.edtSearch)
                    edtSearchCity = toolbar?.findViewById(R.id.edtSearchCity)
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvCancel)?.setOnClickListener(this@SearchActiveFragment)
                    val onSearch = { _: android.widget.TextView, actionId: Int, _: android.view.KeyEvent? ->
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
                        true
                    }
                    edtSearch?.setOnEditorActionListener(onSearch)
                    edtSearchCity?.setOnEditorActionListener(onSearch)
                    edtSearchCity?.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {}
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            onCityChanged(s?.toString().orEmpty())
                        }
                    })
                }
            },
            0f
        )
    }

    private fun response() {
        autoCompleteViewModel.responseLiveData.observe(this, Observer {
            val predictions = (it as? BasePlaceAutoCompleteResponse)?.predictions.orEmpty()
            // A city already picked (or cleared) meanwhile keeps the landing.
            if (isCityPicked || edtSearchCity?.text.isNullOrBlank()) return@Observer
            binding.isRecent = false
            binding.searchEmpty = predictions.isEmpty()
            predictionAdapter.setItems(predictions)
        })
        autoCompleteViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) activity?.showToast(it.msg)
        })
        placeDetailMapViewModel.responseLiveData.observe(this, Observer {
            val location = (it as? BasePlaceResponse)?.result?.geometry?.location ?: return@Observer
            currentLocation = LatLng(location.lat, location.lng)
        })
        placeDetailMapViewModel.networkState.observe(this, Observer {
            if (it?.status == Status.FAILED) activity?.showToast(it.msg)
        })
    }

    /**
     * City suggestions are asked once typing pauses for 500 ms; an empty city goes back to the
     * landing and drops the picked location.
     */
    private fun onCityChanged(city: String) {
        if (isCityPicked) return
        currentLocation = null
        if (city.isBlank()) {
            runnable = null
            binding.isRecent = true
            binding.searchEmpty = false
            return
        }
        val task = object : Runnable {
            override fun run() {
                if (runnable == this) autoCompleteViewModel.requestSearchPlace(city, sectionToken)
            }
        }
        runnable = task
        Handler().postDelayed(task, 500L)
    }

    private fun onPredictionClick(prediction: PlaceAutoCompleteResponse) {
        isCityPicked = true
        edtSearchCity?.setText(prediction.description)
        edtSearchCity?.setSelection(edtSearchCity?.text?.length ?: 0)
        isCityPicked = false
        runnable = null
        binding.isRecent = true
        binding.searchEmpty = false
        placeDetailMapViewModel.requestPlaceDetail(prediction.place_id)
    }

    private fun showRecent() {
        binding.lnRecent.removeAllViews()
        requireContext().getRecentPrefList().forEach { keyword ->
            binding.lnRecent.addView(AppCompatTextView(requireContext()).apply {
                text = keyword
                setTextColor(ContextCompat.getColor(context, R.color.black))
                setPadding(48, 24, 48, 24)
                setOnClickListener {
                    edtSearch?.setText(keyword)
                    search()
                }
            })
        }
    }

    private fun search() {
        val keyword = edtSearch?.text?.toString()?.trim().orEmpty()
        val city = edtSearchCity?.text?.toString()?.trim().orEmpty()
        if (keyword.isEmpty() && city.isEmpty()) return
        if (keyword.isNotEmpty()) {
            val recent = requireContext().getRecentPrefList()
            recent.remove(keyword)
            recent.add(0, keyword)
            requireContext().saveRecentPrefList(recent.take(MAX_RECENT).toMutableList())
        }
        requireContext().hideKeyboard()
        openResult(keyword, city, currentLocation)
    }

    private fun openResult(keyword: String?, city: String?, location: LatLng?) {
        findNavController().navigateSafe(
            R.id.fragment_search_result,
            bundleOf("SEARCH" to keyword, "SEARCH_CITY" to city, "LOCATION" to location)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                edtSearch?.setText("")
                edtSearchCity?.setText("")
                requireContext().hideKeyboard()
            }
            R.id.tvNearBy -> searchNearBy()
        }
    }

    /**
     * Results around the device's position (one location fix).
     */
    private fun searchNearBy() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(permission), REQUEST_LOCATION)
            return
        }
        GpsUtils.SingleShotLocationProvider.requestSingleUpdate(
            requireContext(),
            object : GpsUtils.SingleShotLocationProvider.SingleLocationCallback {
                override fun onLocationReceived(coordinates: GpsUtils.SingleShotLocationProvider.GPSCoordinates) {
                    if (!isAdded) return
                    openResult(
                        edtSearch?.text?.toString()?.trim(),
                        null,
                        LatLng(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())
                    )
                }
            })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            searchNearBy()
        }
    }

    /**
     * City suggestions (rvLocation): one text row per prediction.
     */
    class PredictionAdapter(private val onClick: (PlaceAutoCompleteResponse) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<PlaceAutoCompleteResponse> = listOf()

        fun setItems(items: List<PlaceAutoCompleteResponse>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = AppCompatTextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(48, 32, 48, 32)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_black_16dp, 0, 0, 0)
                compoundDrawablePadding = 24
                setTextColor(ContextCompat.getColor(parent.context, R.color.black))
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as AppCompatTextView).text = item.description
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }
}
