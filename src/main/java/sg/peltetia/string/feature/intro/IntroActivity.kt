package sg.peltetia.string.feature.intro

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import sg.peltetia.string.R
import sg.peltetia.string.adapter.pager.SectionsPagerAdapter
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.feature.authentication.AuthenticationActivity

/**
 * Walkthrough shown before the first sign-in: the pages of SectionsPagerAdapter, then on to
 * AuthenticationActivity. The intro flag itself is stored by a successful sign-in.
 */
class IntroActivity : BaseActivity() {

    override var tag: String = IntroActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        val sectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        val viewPager = findViewById<ViewPager>(R.id.vpIntro)
        viewPager.adapter = sectionsPagerAdapter
        findViewById<TabLayout>(R.id.tlIntro).setupWithViewPager(viewPager)
        findViewById<AppCompatButton>(R.id.btnIntroNext).setOnClickListener {
            // Next page, and from the last page on to sign-in.
            if (viewPager.currentItem < sectionsPagerAdapter.count - 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                startActivity(Intent(this, AuthenticationActivity::class.java))
                finish()
            }
        }
    }
}
