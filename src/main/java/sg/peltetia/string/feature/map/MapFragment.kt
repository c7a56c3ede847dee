/*
 * Shows the map points passed under "LOCATION" in a child map fragment, tracks the marker the user
 * picks, and opens turn-by-turn navigation to it. The fragment registers with MapListener in
 * onViewCreated and unregisters in onDestroyView, so marker picks reach onMarkerSelected only
 * while the view exists. That method stores the point for the direction button and binds it to the
 * layout. Full screen is requested one second after view creation, and onDestroyView drops that
 * pending callback before clearing full screen, so a late callback cannot switch it back on.
 */
package sg.peltetia.string.feature.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.core.os.HandlerCompat
import androidx.databinding.DataBindingUtil

import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentMapBinding
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.clearFullScreen
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showFullScreen
import sg.peltetia.string96.util.MapListener
import sg.peltetia.string96.util.MarkerSelectListener
import sg.peltetia.string96.vo.feature.map.MapPoint

class MapFragment : BaseFragment(), MarkerSelectListener {
    private lateinit var binding: FragmentMapBinding
    private var mapPoint: MapPoint? = null
    private var listMapPoint = listOf<MapPoint>()
    /**
     * Bound to the main looper, so the delayed full-screen call runs on the UI thread;
     * onDestroyView empties it.
     */
    private val fullScreenHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Posted with a null token and a 1000 ms delay, so removeCallbacksAndMessages(null) in
        // onDestroyView removes it if the view goes away first.
        HandlerCompat.postDelayed(fullScreenHandler, {
            activity?.showFullScreen()
        }, null, 1000)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.hideBottomNavigationView()
        MapListener.addMarkerEventListener(this)
        setupToolBar()

        // Missing arguments or a missing "LOCATION" key give an empty list, so the child map is
        // still created, just with no points.
        val arrayListMapPoint: ArrayList<MapPoint> = arguments?.getParcelableArrayList(
            "LOCATION"
        ) ?: arrayListOf()
        listMapPoint = arrayListMapPoint.toList()
        val baseMapFragment = BaseMapFragment.newInstance(listMapPoint)
        // Placed in the child fragment manager, so the map fragment's lifetime follows this
        // fragment.
        childFragmentManager.beginTransaction().replace(R.id.map, baseMapFragment).commit()
        setClickEvent()
    }

    override fun changeStatusBar() {
    }

    private fun setupToolBar() {
        (activity as? BaseActivity)?.removeChildrenToolbar()
        (activity as? BaseActivity)?.setupToolbar(
            R.layout.toolbar_map,
            R.id.ctlMapContainer,
            false,
            buildToolbars {
                func { _, toolbar ->
                    toolbar?.findViewById<ImageButton>(R.id.btnBack)?.setOnClickListener {
                        activity?.onBackPressed()
                    }
                }
            },
            0f
        )
    }

    private fun setClickEvent() {
        binding.btnDirection.setOnClickListener {
            // Until a marker is picked, mapPoint is null, so both coordinates are null and showMap
            // returns at once.
            showMap(mapPoint?.position?.latitude, mapPoint?.position?.longitude)
        }
    }

    override fun onMarkerSelected(point: MapPoint) {
        mapPoint = point
        binding.point = point
    }

    private fun showMap(lat: Double?, lng: Double?) {
        lat ?: return
        lng ?: return
        // Create an intent from the URI. Set the action to ACTION_VIEW
        val mapIntent: Intent = Uri.parse(
            "google.navigation:q=${lat}+${lng}"
        ).let { location ->
            Intent(Intent.ACTION_VIEW, location)
        }
        // Limits the intent to one app package, so no chooser appears and only that app can handle
        // it.
        mapIntent.setPackage("com.google.android.apps.maps")
        // Try to invoke the intent.
        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before clearFullScreen so a full-screen call still pending cannot run afterwards
        // and undo it.
        fullScreenHandler.removeCallbacksAndMessages(null)
        activity?.clearFullScreen()
        MapListener.unRegisterMarkerEventListener(this)
        removeToolbar()
    }
}
