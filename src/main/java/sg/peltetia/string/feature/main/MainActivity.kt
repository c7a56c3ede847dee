/*
 * Hosts the app's navigation graph in the frNavigator NavHostFragment and ties the five-item
 * bottom bar to it, with per-item click hooks that run before NavigationUI's own handling.
 * Onboarding tooltips are anchored to bar items and are driven by step values read and written
 * through getStep and saveStep. Deep links arriving as ACTION_VIEW in onStart or onNewIntent are
 * cleaned and resolved through the Branch SDK. A local "data" broadcast refreshes a bar badge only
 * between onStart and onStop. Feed changes from fragments are merged into listUpdate and published
 * through StringAppEvent while isRequestUpdateForFeed is true.
 */
package sg.peltetia.string.feature.main

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationMenuView

import io.branch.referral.Branch

import me.leolin.shortcutbadger.ShortcutBadger

import java.io.File

import org.jetbrains.anko.doAsync

import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.databinding.ActivityMainBinding
import sg.peltetia.string.ext.dumpIntentShareDetail
import sg.peltetia.string.feature.feed.FeedFragment
import sg.peltetia.string.feature.post.photo.PostPhotoFragment
import sg.peltetia.string.feature.post.video.PlaceVideoFragment.OnFullScreenClick
import sg.peltetia.string.feature.service.StringShowBadgeService
import sg.peltetia.string.feature.share.NewFragment
import sg.peltetia.string.feature.share.NewFragment.CreateItineraryListener
import sg.peltetia.string.widget.tooltip.CustomTooltip
import sg.peltetia.string.widget.tooltip.TooltipBuilder
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.saveStep
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.updateNumberBadge
import sg.peltetia.string96.ext.visibleWithTime
import sg.peltetia.string96.util.ImageUtil
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.viewmodel.feed.MainViewModel
import sg.peltetia.string96.vo.feature.feed.UpdateObject

/**
 * Implements three callback interfaces so that hosted fragments can call back into the activity;
 * each callback either changes state held here or is forwarded to the current photo fragment.
 */
class MainActivity : BaseActivity(), FeedUpdateListener, OnFullScreenClick, CreateItineraryListener {

    /**
     * Set by setContentView in onCreate; tooltips, badges and error text all reach the views
     * through it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Assigned only when frNavigator holds a NavHostFragment; in any other case it stays
     * uninitialised and none of the bar item listeners are installed.
     */
    lateinit var host: NavHostFragment

    /**
     * Rebuilt on every tap of bar item 2, so each tap shows a fresh dialog instance.
     */
    private lateinit var newFragment: NewFragment
    /**
     * The tooltip references are kept so the previous instance can be dismissed before it is
     * replaced, and so tooltips can be hidden when the bar is hidden or its items are tapped.
     */
    var profileTooltip: CustomTooltip? = null
    private var createTooltip: CustomTooltip? = null
    var strungProfileTooltip: CustomTooltip? = null
    var mergedProfileTooltip: CustomTooltip? = null

    /**
     * Created in receiverMessage; onStart and onStop return early instead of registering or
     * unregistering when it is still null.
     */
    private var messageReceiver: BroadcastReceiver? = null

    private lateinit var mainViewModel: MainViewModel

    /**
     * Gates onUpdateFeed; tapping item 0 sets it true, while items 1, 3 and 4 and
     * onCreateItinerary set it false. The checks use == true, so null acts like false.
     */
    var isRequestUpdateForFeed: Boolean? = true

    /**
     * Holds at most one UpdateObject per feedId, as onUpdateFeed keeps it; tapping items 1, 3 or 4
     * clears it.
     */
    var listUpdate: ArrayList<UpdateObject> = ArrayList()
    override var tag: String = MainActivity::class.java.name
    var isSeekToZero = true

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the menu listeners are attached, because the item 0 listener posts to
        // its LiveData.
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // Starts the asynchronous picture cleanup; it does not block the layout inflation below.
        clearData()
        // Must run before onStart, which registers messageReceiver only when it is non-null.
        receiverMessage()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val fragment = supportFragmentManager.findFragmentById(R.id.frNavigator)
        if (fragment is NavHostFragment) {
            host = fragment
            val btnNav = binding.btnNav
            // A null tint list makes the bar draw each icon in its own colours instead of tinting
            // them.
            btnNav.itemIconTintList = null
            // A menu item's click listener runs before the bar's selection handling, so a listener
            // that returns false still lets NavigationUI navigate, and one that returns true
            // blocks it.
            NavigationUI.setupWithNavController(btnNav, host.navController)
            btnNav.menu.apply {
                getItem(0).setOnMenuItemClickListener {
                    val fragment = FeedFragment.getInstance()
                    // Re-tapping the checked feed item posts true to response and false to
                    // responseWanderlust; a tap that arrives from another tab checks the item and
                    // posts false.
                    if (it.isChecked) {
                        mainViewModel.response.postValue(true)
                        mainViewModel.responseWanderlust.postValue(false)
                    } else {
                        it.isChecked = true
                        mainViewModel.response.postValue(false)
                        host.fragmentManager?.beginTransaction()?.show(fragment)
                    }
                    isRequestUpdateForFeed = true
                    // Returning false hands the tap on to NavigationUI, which switches the
                    // destination.
                    false
                }
                getItem(1).setOnMenuItemClickListener {
                    isRequestUpdateForFeed = false
                    listUpdate.clear()
                    false
                }
                getItem(2).setOnMenuItemClickListener {
                    // Step 3 is the only state in which checkShowTooltip shows the create tooltip;
                    // moving to step 10 dismisses it for good.
                    if (getStep(this@MainActivity, "create_post_or_itinerary") == 3f) {
                        createTooltip?.dismiss()
                        saveStep(this@MainActivity, 10f, "create_post_or_itinerary")
                    }

                    newFragment = NewFragment.newInstance()
                    if (!newFragment.isAdded) {
                        newFragment.show(supportFragmentManager, newFragment.tag)
                    }
                    // Consumes the tap, so the checked item and the destination stay the same
                    // while the dialog is open.
                    true
                }
                getItem(3).setOnMenuItemClickListener {
                    isRequestUpdateForFeed = false
                    listUpdate.clear()
                    // On Huawei devices, opening this tab also clears the launcher badge, resets
                    // the badge service counter and cancels every notification of the app.
                    if (Build.MANUFACTURER.toLowerCase().contains("huawei")) {
                        ShortcutBadger.removeCount(btnNav.context)
                        StringShowBadgeService.count = 0
                        val notificationManager =
                            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                        notificationManager?.cancelAll()
                    }
                    // Same call as updateBadgeNotification with the last argument 0 instead of 1,
                    // made when the item at position 3 is opened.
                    binding.btnNav.updateNumberBadge(R.layout.layout_number_notification, R.id.tvNumber, 3, 0)
                    false
                }
                getItem(4).setOnMenuItemClickListener {
                    // Navigates and checks the item itself, then returns false, so NavigationUI
                    // also handles the same tap.
                    host.navController.navigate(R.id.nav_profile)
                    val item = btnNav.menu.getItem(4)
                    item.isChecked = true
                    // At save_post step 2.1 a profile tooltip, single or merged, is on item 4;
                    // opening the profile dismisses it and advances to 2.2.
                    if (getStep(this@MainActivity, "save_post") == 2.1f) {
                        profileTooltip?.dismiss()
                        mergedProfileTooltip?.dismiss()
                        saveStep(this@MainActivity, 2.2f, "save_post")
                    }
                    // Advancing string_itinerary from 7.2 to 7.3 changes what checkShowTooltip
                    // will show, so it is re-run. For example, with create step 3 and save_post
                    // already moved to 2.2 above, the create tooltip is rebuilt with right padding
                    // 0 instead of 100.
                    if (getStep(this@MainActivity, "string_itinerary") == 7.2f) {
                        strungProfileTooltip?.dismiss()
                        mergedProfileTooltip?.dismiss()
                        saveStep(this@MainActivity, 7.3f, "string_itinerary")
                        checkShowTooltip()
                    }

                    isRequestUpdateForFeed = false
                    listUpdate.clear()
                    false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Only view intents carry links; a launcher start skips Branch handling.
        if (intent.action == Intent.ACTION_VIEW) {
            // Strip encoded spaces and plus signs from the deep link before handing it to Branch
            intent.data = Uri.parse(intent?.data?.toString()?.replace("%20", "")?.replace("+", ""))
            handleDynamicLink()
        }
        // Listens for the "data" action; registering here and unregistering in onStop keeps badge
        // updates to the time the activity is visible.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(messageReceiver ?: return, IntentFilter("data"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver ?: return)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.frNavigator).navigateUp()
    }

    override fun onCreateItinerary() {
        // Both destinations are popped inclusively before navigating, so repeated calls do not
        // pile up copies of the create screen on the back stack.
        findNavController(R.id.frNavigator).popBackStack(R.id.nav_my_itinerary, true)
        findNavController(R.id.frNavigator).popBackStack(R.id.fragment_create_itinerary, true)
        findNavController(R.id.frNavigator).navigate(
            R.id.action_main_to_create_itinerary,
            bundleOf("ARGUMENT" to true)
        )
        // Stops feed updates from being collected while the itinerary flow is open.
        isRequestUpdateForFeed = false
    }

    private fun handleDynamicLink() {
        val branch = Branch.getInstance()
        // Resolves the link held in the current intent's data; the result arrives asynchronously
        // in the listener.
        branch.initSession(
            Branch.BranchReferralInitListener { referringParams, error ->

                if (error == null) {
                    // params are the deep linked params associated with the link that the user clicked.
                    if (referringParams?.has("type") == true || referringParams?.has("id") == true) {
                        // optString returns the "" default when a key is absent, so a link
                        // carrying only "id" passes type as "".
                        val type = referringParams?.optString("type", "")
                        val id = referringParams?.optString("id", "")
                        dumpIntentShareDetail(this, type, id)
                        // An empty Intent has a null action, so the next onStart does not handle
                        // the same link again.
                        this.intent = Intent()
                    }
                } else {
                    // Branch failures are only logged; nothing is shown to the user.
                    Log.d("BRANCH SDK", error.message)
                }
            }, this.intent.data, this
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            // Applies the same cleaning as onStart, but only when data is present; for example
            // "a%20b+c" becomes "abc".
            if (!data?.toString().isNullOrEmpty()) {
                data = Uri.parse(data?.toString()?.replace("%20", "")?.replace("+", ""))
            }
        }
        // Replaces the stored intent so that handleDynamicLink and later onStart calls read the
        // new link.
        this.intent = intent
        if (this.intent.action == Intent.ACTION_VIEW) {
            handleDynamicLink()
        }
    }

    fun hideBottomNavigationView() {
        // Tooltips are anchored to bar items, so they are dismissed before the bar is hidden.
        hideAllTooltip()
        binding.btnNav.setGone()
    }

    fun showBottomNavigationView() {
        binding.btnNav.setVisible()
    }

    @SuppressLint("RestrictedApi")
    fun enableKeyboardPush() {
        window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    @SuppressLint("RtlHardcoded")
    fun showError(
        message: String = getString(R.string.post_saved),
        isMyItineraryFragment: Boolean = false
    ) {
        // The new layout params stay on tvError after this call, so later calls without the flag
        // still place it below appBarLayout at full width.
        if (isMyItineraryFragment) {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.topToBottom = R.id.appBarLayout
            binding.tvError.layoutParams = params
        }
        binding.tvError.text = message
        // visibleWithTime shows the text; the message defaults to the post_saved string.
        binding.tvError.visibleWithTime()
    }

    private fun clearData() {
        doAsync {
            // Every entry in the app's external Pictures directory is deleted on a background
            // thread; when that directory is unavailable the array is empty and nothing happens.
            val rootPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.listFiles() ?: emptyArray<File>()
            rootPath.forEach {
                ImageUtil.deleteImageFromDisk(it.path)
            }
        }
    }

    private fun updateBadgeNotification() {
        // Called for every "data" broadcast, from the receiver built in receiverMessage.
        binding.btnNav.updateNumberBadge(R.layout.layout_number_notification, R.id.tvNumber, 3, 1)
    }

    private fun receiverMessage() {
        messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                updateBadgeNotification()
            }
        }
        val intent = Intent(applicationContext, StringShowBadgeService::class.java)
        // The badge service is started only on Huawei devices, which matches the badge reset done
        // by item 3.
        if (Build.MANUFACTURER.toLowerCase().contains("huawei")) {
            startService(intent)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onUpdateFeed(
        feedId: Int?,
        isLiked: Boolean?,
        likeCounter: String?,
        commentCounter: String?,
        isSaved: Boolean?,
        saveCounter: String?,
        strungCounter: String?
    ) {
        // Merges one feed change into listUpdate: the first change for a feedId adds an entry, and
        // later changes overwrite only the fields passed as non-null. For example, an entry
        // {feedId 5, likeCounter "3"} updated with isLiked true and likeCounter null keeps "3" and
        // gets isLiked true. A null feedId matches an entry that also has a null feedId.
        if (isRequestUpdateForFeed == true) {
            val checkExistItem = listUpdate.isNotEmpty()
            if (checkExistItem) {
                val updateObject = listUpdate.find { it.feedId == feedId }
                if (updateObject == null) {
                    addItemListUpdate(feedId, commentCounter, isLiked, likeCounter, isSaved, saveCounter, strungCounter)
                } else {
                    listUpdate.find { it.feedId == feedId }?.let {
                        isLiked?.let { data ->
                            it.isLiked = data
                        }
                        likeCounter?.let { data ->
                            it.likeCounter = data
                        }
                        commentCounter?.let { data ->
                            it.commentCounter = data
                        }
                        isSaved?.let { data ->
                            it.isSaved = data
                        }
                        saveCounter?.let { data ->
                            it.saveCounter = data
                        }
                        strungCounter?.let { data ->
                            it.strungCounter = data
                        }
                    }
                }
            } else {
                if (!checkExistItem) {
                    addItemListUpdate(feedId, commentCounter, isLiked, likeCounter, isSaved, saveCounter, strungCounter)
                }
            }
            // Publishes the whole accumulated list on every call, not just the changed entry.
            StringAppEvent.updateFeed(listUpdate)
        }
    }

    private fun addItemListUpdate(
        feedId: Int?,
        commentCounter: String?,
        isLiked: Boolean?,
        likeCounter: String?,
        isSaved: Boolean?,
        saveCounter: String?,
        strungCounter: String?
    ) {
        listUpdate.add(
            UpdateObject(
                feedId = feedId,
                commentCounter = commentCounter,
                isLiked = isLiked,
                likeCounter = likeCounter,
                isSaved = isSaved,
                saveCounter = saveCounter,
                strungCounter = strungCounter
            )
        )
    }

    fun selectBtnNavigation(index: Int) {
        // Marks the item checked without invoking its click listener or navigating; an index
        // outside 0 to 4 throws.
        val item = binding.btnNav.menu.getItem(index)
        item.isChecked = true
    }

    fun moveToSearchResult(title: String?) {
        val bundle = Bundle()
        bundle.putString("SEARCH", title)
        bundle.putBoolean("KEY_CHIP_FROM_HOME", true)
        // Opens the result screen single-top, popping back to fragment_search while keeping it. If
        // that navigation throws, for example because the destination cannot be reached from the
        // current one, it falls back to nav_search with the same bundle.
        try {
            val builder = NavOptions.Builder()
            builder.setLaunchSingleTop(true)
            builder.setPopUpTo(R.id.fragment_search, false)
            val navOption = builder.build()
            findNavController(R.id.frNavigator).navigate(
                R.id.fragment_search_result,
                bundle,
                navOption
            )
        } catch (e: Exception) {
            findNavController(R.id.frNavigator).navigate(R.id.nav_search, bundle)
        }
    }

    @SuppressLint("RestrictedApi")
    fun checkShowTooltip() {
        // Each block is checked on its own, and a missing anchor view returns from the whole
        // method, which skips the blocks after it. With save_post 2.1, string_itinerary 7.2 and
        // create step 3, only the create tooltip, with padding 100, and the merged tooltip are
        // shown.
        if (getStep(this, "save_post") == 2.1f && getStep(
                this,
                "string_itinerary"
            ) != 7.2f
        ) {
            profileTooltip?.dismiss()
            // Child 0 of the bar is its BottomNavigationMenuView, and its children are the item
            // views in menu order, so 4 is the profile item.
            val menuView = binding.btnNav[0] as? BottomNavigationMenuView
            val view = menuView?.getChildAt(4)
            profileTooltip = TooltipBuilder(this)
                .anchorView(view ?: return)
                .contentView(
                    R.layout.layout_tooltip,
                    R.id.tvTitleTooltip,
                    R.id.tvDescriptionTooltip
                )
                .text(
                    R.string.view_your_profile,
                    R.string.view_your_profile_desc
                )
                .textGravity(Gravity.START)
                .gravity(Gravity.TOP)
                .build()
            profileTooltip?.show()
        }
        if (getStep(this, "create_post_or_itinerary") == 3f) {
            createTooltip?.dismiss()
            // Right padding is 100 whenever one of the profile tooltip blocks also applies,
            // otherwise 0.
            val marginRight = if (getStep(this, "string_itinerary") == 7.2f || getStep(
                    this,
                    "save_post"
                ) == 2.1f
            ) {
                100
            } else {
                0
            }
            val menuView = binding.btnNav[0] as? BottomNavigationMenuView
            // Child 2 is the create item that opens NewFragment.
            val view = menuView?.getChildAt(2)
            createTooltip = TooltipBuilder(this)
                .anchorView(view ?: return)
                .contentView(
                    R.layout.layout_tooltip,
                    R.id.tvTitleTooltip,
                    R.id.tvDescriptionTooltip
                )
                .text(
                    R.string.tap_to_create,
                    R.string.tap_to_create_desc
                )
                .textGravity(Gravity.CENTER)
                .windowPadding(0, 0, marginRight, 0)
                .gravity(Gravity.TOP)
                .build()
            createTooltip?.show()
        }
        if (getStep(this, "string_itinerary") == 7.2f && getStep(
                this,
                "save_post"
            ) != 2.1f
        ) {
            strungProfileTooltip?.dismiss()
            val menuView = binding.btnNav[0] as? BottomNavigationMenuView
            val view = menuView?.getChildAt(4)
            strungProfileTooltip = TooltipBuilder(this)
                .anchorView(view ?: return)
                .contentView(
                    R.layout.layout_tooltip,
                    R.id.tvTitleTooltip,
                    R.id.tvDescriptionTooltip
                )
                .text(
                    R.string.view_profile_strung,
                    R.string.view_profile_strung_desc
                )
                .textGravity(Gravity.START)
                .gravity(Gravity.TOP)
                .build()
            strungProfileTooltip?.show()
        }
        if (getStep(this, "string_itinerary") == 7.2f && getStep(
                this,
                "save_post"
            ) == 2.1f
        ) {
            // When both steps are pending, one merged tooltip with two title and description pairs
            // replaces the two single ones.
            profileTooltip?.dismiss()
            strungProfileTooltip?.dismiss()
            mergedProfileTooltip?.dismiss()
            val menuView = binding.btnNav[0] as? BottomNavigationMenuView
            val view = menuView?.getChildAt(4)
            mergedProfileTooltip = TooltipBuilder(this)
                .anchorView(view ?: return)
                .contentView(
                    R.layout.layout_tooltip,
                    R.id.tvTitleTooltip,
                    R.id.tvDescriptionTooltip,
                    R.id.tvTitle2Tooltip,
                    R.id.tvDescription2Tooltip
                )
                .text(
                    R.string.view_your_profile,
                    R.string.view_your_profile_desc,
                    R.string.view_profile_strung,
                    R.string.view_profile_strung_desc
                )
                .textGravity(Gravity.START)
                .gravity(Gravity.TOP)
                .build()
            mergedProfileTooltip?.show()
        }
    }

    fun hideAllTooltip() {
        profileTooltip?.dismiss()
        createTooltip?.dismiss()
        strungProfileTooltip?.dismiss()
        mergedProfileTooltip?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        hidePopUp()
    }

    /**
     * Takes the first child of the primary navigation fragment and casts it, so callers may only
     * use it while a PostPhotoFragment is that child; any other fragment, or none, makes the cast
     * throw.
     */
    private fun getCurrentlyPhotoFragment() =
        this.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.get(
            0
        ) as PostPhotoFragment

    /**
     * Each full-screen and swipe callback is forwarded unchanged to the current photo fragment.
     */
    override fun fullScreenClick() = getCurrentlyPhotoFragment().onFullScreenClicked()

    override fun hideViewOnFullScreen() = getCurrentlyPhotoFragment().hideViewOnFullScreen()

    override fun showViewOnNormalScreen() = getCurrentlyPhotoFragment().showViewOnNormalScreen()

    override fun disableSwipe() = getCurrentlyPhotoFragment().disableSwipe()

    override fun enableSwipe() = getCurrentlyPhotoFragment().enableSwipe()

}
