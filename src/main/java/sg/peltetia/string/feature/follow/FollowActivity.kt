/*
 * Shows a user's followers and following lists as two tabs in a pager, with the user and the
 * starting tab taken from the launching intent. onCreate reads the IS_FOLLOWING and USER extras
 * before calling setUpToolbar, because the toolbar callback uses both to fill the title, the tab
 * counts and the initial page. The same callback builds the pager adapter from listFragment, binds
 * the tab layout to the pager and keeps that tab layout in tabLayout. After that, setNumToolbar
 * lets callers replace the count shown on one tab.
 */
package sg.peltetia.string.feature.follow

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import sg.peltetia.string.R
import sg.peltetia.string.adapter.follow.FollowViewPagerAdapter
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.vo.feature.TypeFollow
import sg.peltetia.string96.vo.feature.auth.User

class FollowActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    override var tag: String = FollowActivity::class.java.name
    var tabLayout: TabLayout? = null
    var user: User? = null
    private var isFollowing = false
    /**
     * Created once per activity. Index 0 is followers and index 1 is following, matching the tab
     * indexes used for the titles and by setNumToolbar.
     */
    private val listFragment = listOf<Fragment>(FollowersFragment(), FollowingFragment())

    companion object {
        const val NUM_PAGE = 2
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow)
        // A null intent or a missing extra yields false, so the followers page opens.
        isFollowing = intent?.getBooleanExtra("IS_FOLLOWING", false) ?: false
        user = intent?.getParcelableExtra("USER")
        setUpToolbar()
        init()
    }

    private fun setUpToolbar() {
        setupToolbar(
            R.layout.toolbar_follow, R.id.clMainContainer, true, buildToolbars {
                func { _, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.apply {
                        text = user?.username
                    }
                    toolbar?.findViewById<AppCompatButton>(R.id.btnToolBar)?.apply {
                        visibility = View.GONE
                    }
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.apply {
                        setOnClickListener {
                            onBackPressed()
                        }
                    }
                    tabLayout = toolbar?.findViewById(R.id.tabLayout)
                    val vpProfile: ViewPager? = findViewById(R.id.vpProfile)
                    vpProfile?.offscreenPageLimit = NUM_PAGE
                    vpProfile?.adapter =
                        FollowViewPagerAdapter(
                            supportFragmentManager,
                            listFragment
                        )
                    // setupWithViewPager rebuilds the tabs from the adapter, so the count titles
                    // below must be set after this call or they would be replaced.
                    tabLayout?.setupWithViewPager(findViewById(R.id.vpProfile))
                    tabLayout?.getTabAt(0)?.text = getString(
                        R.string.num_followers,
                        user?.followerCounter
                    )
                    tabLayout?.getTabAt(1)?.text = getString(
                        R.string.num_following,
                        user?.followingCounter
                    )
                    // For example, IS_FOLLOWING set to true opens page 1, the following list.
                    findViewById<ViewPager>(R.id.vpProfile).currentItem =
                        if (isFollowing) 1 else 0
                    findViewById<ViewPager>(R.id.vpProfile)?.addOnPageChangeListener(this@FollowActivity)
                }
            }, 0f
        )
    }

    /**
     * Any type other than FOLLOWING updates tab 0. For example, (12, FOLLOWERS) puts "12" into the
     * followers title. Nothing changes while tabLayout is still null.
     */
    fun setNumToolbar(num: Int, typeFollow: TypeFollow) {
        if (typeFollow != TypeFollow.FOLLOWING) {
            tabLayout?.getTabAt(0)?.text =
                this.getString(R.string.num_followers, num.toString())
        } else {
            tabLayout?.getTabAt(1)?.text =
                this.getString(R.string.num_following, num.toString())
        }
    }

    private fun init() {

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
