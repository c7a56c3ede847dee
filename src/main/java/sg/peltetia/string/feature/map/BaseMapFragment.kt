package sg.peltetia.string.feature.map

// The map renderer (Google Maps' MapView/GoogleMap, a Play-services device service) cannot run
// under Robolectric, so the map view here is a plain stand-in: one tappable marker row per point.
// The points still travel the app's own way (MapViewModel.renderOnMap -> mapPoints) and a tap is a
// marker selection (MapListener.onMarkerSeleted), so MapFragment's own code runs unchanged.

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.peltetia.string.R
import sg.peltetia.string96.util.MapListener
import sg.peltetia.string96.viewmodel.map.MapViewModel
import sg.peltetia.string96.vo.feature.map.MapPoint

/**
 * The map inside MapFragment (R.id.map): shows the points given to newInstance and reports the
 * one the user picks to MapListener.
 */
class BaseMapFragment : Fragment() {

    private val mapViewModel: MapViewModel by viewModel()
    private var markerContainer: LinearLayout? = null

    companion object {
        private const val KEY_POINTS = "KEY_POINTS"

        fun newInstance(listMapPoint: List<MapPoint>): BaseMapFragment {
            return BaseMapFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList(KEY_POINTS, ArrayList(listMapPoint)) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        markerContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Leaves room for the back button above and the Direction panel below.
            setPadding(32, 160, 32, 240)
        }
        return ScrollView(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.bg_secondary))
            addView(markerContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapViewModel.mapPoints.observe(viewLifecycleOwner, Observer { renderMarkers(it.orEmpty()) })
        mapViewModel.renderOnMap(arguments?.getParcelableArrayList<MapPoint>(KEY_POINTS).orEmpty())
    }

    private fun renderMarkers(points: List<MapPoint>) {
        val container = markerContainer ?: return
        container.removeAllViews()
        points.forEach { point ->
            container.addView(AppCompatTextView(container.context).apply {
                text = listOfNotNull(
                    point.title,
                    "${point.position.latitude}, ${point.position.longitude}"
                ).joinToString("\n")
                gravity = Gravity.CENTER_VERTICAL
                setPadding(24, 24, 24, 24)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_purple_16dp, 0, 0, 0)
                compoundDrawablePadding = 16
                setBackgroundColor(if (point.isChosen) ContextCompat.getColor(context, R.color.over_purple) else Color.WHITE)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { bottomMargin = 16 }
                setOnClickListener { onMarkerClick(point, points) }
            })
        }
    }

    private fun onMarkerClick(point: MapPoint, points: List<MapPoint>) {
        points.forEach { it.isChosen = it == point }
        renderMarkers(points)
        MapListener.onMarkerSeleted(point)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        markerContainer = null
    }
}
