/*
 * Shows search results in five tabs and reruns the search as the user types in the search and city
 * boxes. Arguments supply the starting location and texts, which are read once and then cleared.
 * Edits in either box are debounced by one second before the text is sent to the last attached
 * child page and that page is reloaded. Switching tabs also reloads the newly selected page. Page
 * 4 is reloaded without the location; every other page gets it.
 */
package sg.peltetia.string.feature.search.searchResult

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
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import sg.peltetia.string.R
import sg.peltetia.string.adapter.search.SearchResultViewPagerAdapter
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.search.SearchCallback
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.setupToolbar

class SearchResultFragment : BaseFragment(), TextWatcher, ViewPager.OnPageChangeListener {
    /**
     * Created in onCreate on the child fragment manager, so the pages it serves are child
     * fragments reported to onAttachFragment.
     */
    private var adapterViewPager: SearchResultViewPagerAdapter? = null
    private var textSearch: String? = null
    private var textSearchCity: String? = null
    private var currentLocation: LatLng? = null
    var edtSearch: AppCompatEditText? = null
    private var edtSearchCity: AppCompatEditText? = null
    /**
     * Holds whichever attached child was attached last and could be cast to SearchCallback;
     * cleared in onDetach.
     */
    private var listener: SearchCallback? = null
    /**
     * Reassigned on every text change; the posted runnable compares itself against this field to
     * tell whether a newer edit has replaced it.
     */
    private lateinit var runnable: Runnable
    /**
     * Toolbar layouts from setUpToolbar are placed inside this container.
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.showBottomNavigationView()
        adapterViewPager = SearchResultViewPagerAdapter(childFragmentManager)
        currentLocation = arguments?.getParcelable("LOCATION")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        init()
        initTab()
    }

    /**
     * The cast fails for any child that does not implement SearchCallback. The exception is caught
     * and printed, so the previous listener stays in place and super still runs. A matching child
     * is first given the location, if one exists, and then the texts known at that moment.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        try {
            listener = childFragment as SearchCallback
            if (currentLocation != null) {
                listener?.locationSearch(currentLocation ?: return)
            }
            listener?.dataSearch(textSearch, textSearchCity)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onAttachFragment(childFragment)
    }

    private fun init() {
        // The lambda returns true, so every IME action is consumed, but the keyboard is hidden
        // only for the search action.
        edtSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requireContext().hideKeyboard()
            }
            true
        }
    }

    /**
     * Clearing arguments after the first read means a recreated view keeps the texts already held
     * in the fields instead of resetting them to the starting values.
     */
    private fun setUpToolbar() {
        if (arguments != null) {
            textSearch = arguments?.getString("SEARCH")
            textSearchCity = arguments?.getString("SEARCH_CITY")
            arguments = null
        }
        (activity as? BaseActivity)?.removeChildrenToolbar()
        (activity as? BaseActivity)?.setupToolbar(
            R.layout.toolbar_search_active,
            toolbarViewParentId,
            false,
            buildToolbars {
                func { _, toolbar ->
                    edtSearch = toolbar?.findViewById(R.id.edtSearch)
                    // setText runs before the watcher is added, so filling in the starting text
                    // does not schedule a search.
                    edtSearch?.setText(textSearch)
                    edtSearch?.addTextChangedListener(this@SearchResultFragment)
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvCancel)?.setOnClickListener {
                        // The cancel button leaves search through the navigation action rather
                        // than clearing the fields.
                        findNavController().navigateSafe(R.id.action_search_cancel)
                    }

                    edtSearchCity = toolbar?.findViewById(R.id.edtSearchCity)
                    edtSearchCity?.setText(textSearchCity)
                    // The city field stores its text in textSearchCity and schedules a search.
                    edtSearchCity?.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {}

                        override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                        ) {
                        }

                        override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                        ) {
                            textSearchCity = s?.toString()
                            handleTextChange()
                        }
                    })
                }
            },
            0f
        )
    }

    /**
     * Handles the main search box, whose watcher is this fragment itself; the city box has its own
     * watcher that calls the same debounce.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textSearch = s?.toString()
        handleTextChange()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initTab() {
        // A limit of 5 keeps all five tabs alive once created, so switching tabs does not rebuild
        // pages.
        requireView().findViewById<ViewPager>(R.id.vpSearch)?.offscreenPageLimit = 5
        requireView().findViewById<ViewPager>(R.id.vpSearch)?.adapter = adapterViewPager
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(
            requireView().findViewById(
                R.id.vpSearch
            )
        )
        // Tab labels are set by index, so the adapter must supply pages in this order: all,
        // itineraries, places, post, users.
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(0)?.text = getString(R.string.all)
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(1)?.text = getString(R.string.itineraries)
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(2)?.text = getString(R.string.places)
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(3)?.text = getString(R.string.post)
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(4)?.text = getString(R.string.users)
        requireView().findViewById<ViewPager>(R.id.vpSearch)?.addOnPageChangeListener(this)
    }

    /**
     * Passes the query to the listener and reloads only page 0.
     */
    private fun searchAndReloadPageAll(textSearch: String?, textCity: String?) {
        listener?.dataSearch(textSearch, textCity)
        val currentFragment =
                adapterViewPager?.getItem(0) as? SearchResultBaseFragment
        currentFragment?.reloadPage(textSearch, currentLocation, this.textSearchCity)
    }

    /**
     * Debounce example: typing "a" then "ab" within one second posts two runnables. When the first
     * one runs, runnable already points to the second, so it does nothing. The second then
     * searches using the box contents at that moment, not the text captured when it was posted.
     */
    private fun handleTextChange() {
        runnable = object : Runnable {
            override fun run() {
                // Only the most recently posted runnable performs the search
                if (runnable == this && view != null) {
                    val textSearch = edtSearch?.text.toString()
                    val textCity = edtSearchCity?.text.toString()
                    listener?.dataSearch(textSearch, textCity)
                    // Page 4 is the users page. It gets the two-argument reloadPage, while every
                    // other page also receives currentLocation.
                    if (requireView().findViewById<ViewPager>(R.id.vpSearch)
                                    ?.currentItem != 4
                    ) {
                        val currentFragment =
                                adapterViewPager?.getItem(requireView().findViewById<ViewPager>(R.id.vpSearch)?.currentItem ?: 0) as? SearchResultBaseFragment
                        currentFragment?.reloadPage(textSearch, currentLocation, textCity)
                    } else {
                        val currentFragment =
                                adapterViewPager?.getItem(requireView().findViewById<ViewPager>(R.id.vpSearch)?.currentItem ?: 4) as? SearchResultUserFragment
                        currentFragment?.reloadPage(textSearch, textCity)
                    }
                }
            }
        }
        // Handler() binds to the calling thread's looper. Text watchers run on the main thread, so
        // the delayed search runs there as well.
        val handler = Handler()
        handler.postDelayed(runnable, 1000)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
    ) {
    }

    /**
     * The page is looked up by position, but the branch is chosen from the pager's currentItem.
     * The search text comes from the textSearch field, while the city is read fresh from its box.
     */
    override fun onPageSelected(position: Int) {
        val textCity = edtSearchCity?.text.toString()
        if (requireView().findViewById<ViewPager>(R.id.vpSearch)?.currentItem != 4) {
            val currentFragment =
                    adapterViewPager?.getItem(position) as? SearchResultBaseFragment
            currentFragment?.reloadPage(textSearch, currentLocation, textCity)
        } else {
            val currentFragment =
                    adapterViewPager?.getItem(4) as? SearchResultUserFragment
            currentFragment?.reloadPage(textSearch, textCity)
        }
    }


    override fun onPageScrollStateChanged(state: Int) {}
}
