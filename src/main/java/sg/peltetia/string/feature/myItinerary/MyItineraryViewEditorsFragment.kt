/*
 * Shows the editors of the itinerary passed in the fragment arguments as a vertical list, under a
 * toolbar that only offers a back action. The itinerary is read and the editor request is started
 * in onCreate, before any view exists. The adapter is built in onViewCreated, and only after that
 * is the view model's LiveData observed, so results are always submitted to an existing adapter.
 * Tapping a row opens a profile screen, and the fragment itself handles the toolbar's back tap.
 */
package sg.peltetia.string.feature.myItinerary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentMyItineraryViewEditorsBinding
import sg.peltetia.string.databinding.ItemViewEditorsBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.myItinerary.adapter.bindViewEditorsViewHolder
import sg.peltetia.string.feature.myItinerary.adapter.createViewEditorsDiffCallback
import sg.peltetia.string.feature.myItinerary.adapter.createViewEditorsViewHolder
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.viewmodel.itinerary.ItineraryEditorViewModel
import sg.peltetia.string96.vo.feature.itinerary.Itinerary
import sg.peltetia.string96.vo.feature.itinerary.ItineraryUser

class MyItineraryViewEditorsFragment : BaseFragment(), View.OnClickListener {

    /**
     * The toolbar from setupToolbar is placed inside the view with this id.
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer

    /**
     * Resolved on first access, which is onGetData during onCreate.
     */
    private val itineraryEditorViewModel by lazy {
        getViewModel<ItineraryEditorViewModel>()
    }

    /**
     * Stays null when the arguments carry no ITINERARY parcelable, and getListEditor then receives
     * a null id.
     */
    private var itinerary: Itinerary? = null

    private lateinit var binding: FragmentMyItineraryViewEditorsBinding

    private lateinit var editorsAdapter: BasePagedListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the request here runs it once per fragment instance, not again when only the
        // view is recreated.
        onGetData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_itinerary_view_editors,
                container,
                false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupToolbar()
        setupEditorRv()
        // Must come after setupEditorRv, because the observer uses the lateinit editorsAdapter.
        onResponse()
    }

    private fun setupEditorRv() {
        // The adapter's second constructor parameter keeps its default value
        editorsAdapter = BasePagedListAdapter(arrayListOf(R.layout.item_view_editors),
                onBindViewHolderFunc = bindViewEditorsViewHolder(this::bindingViewHolderFunc),
                onCreateViewHolderFunc = ::createViewEditorsViewHolder,
                baseDiffUtilCallback = ::createViewEditorsDiffCallback,
                retryCallback = {})

        binding.rvViewEditors.layoutManager = LinearLayoutManager(context,
                RecyclerView.VERTICAL, false)
        binding.rvViewEditors.adapter = editorsAdapter
    }

    private fun bindingViewHolderFunc(holderBinding: ItemViewEditorsBinding?,
                                      item: ItineraryUser?) {
        // The click listener below reads the id back from this binding, so the user is set first.
        holderBinding?.user = item

        holderBinding?.root?.setOnClickListener {
            val bundle = Bundle()
            // True when the tapped user's id differs from the stored user's id, so tapping your
            // own row gives false. If both ids are null they compare equal and it is also false.
            bundle.putBoolean("FOLLOW", holderBinding?.user?.id != context?.getUserPrefObj()?.id)
            bundle.putString("ARGUMENT", holderBinding?.user?.id)
            findNavController().navigateSafe(R.id.nav_profile, bundle)
        }
    }

    private fun setupToolbar() {
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(
                R.layout.toolbar_create_itinerary,
                toolbarViewParentId,
                true,
                buildToolbars {
                    // The toolbar may be null, so each lookup below is null-safe and skipped
                    // silently.
                    func { _, toolbar ->

                        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)
                                ?.text = getString(R.string.view_editors)

                        // INVISIBLE rather than GONE keeps the button's space, so the rest of the
                        // layout does not shift.
                        toolbar?.findViewById<AppCompatButton>(R.id.btnDone)
                                ?.visibility = View.INVISIBLE

                        toolbar?.findViewById<AppCompatTextView>(R.id.tvNext)
                                ?.visibility = View.INVISIBLE

                        // The remove button is reused as a back button by swapping its icon. Its
                        // taps go to onClick through this fragment.
                        toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)
                                ?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_back, null))

                        toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)
                                ?.setOnClickListener(this@MyItineraryViewEditorsFragment)
                    }
                },
                0f)
    }

    private fun init() {
        (activity as? MainActivity)?.hideBottomNavigationView()
    }

    private fun onGetData() {
        itinerary = arguments?.getParcelable("ITINERARY")
        itineraryEditorViewModel.getListEditor(itinerary?.itinerariesId?.toInt())
    }

    private fun onResponse() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. This
        // prevents stacked observers when the view is recreated.
        itineraryEditorViewModel.editorResponseLiveData.observe(viewLifecycleOwner, Observer {
            editorsAdapter.submitList(it)
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the ivRemove id is handled, and any other view is ignored.
            R.id.ivRemove -> findNavController().popBackStack()
        }
    }
}
