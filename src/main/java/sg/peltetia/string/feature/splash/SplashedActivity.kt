/*
 * Shows a splash image, plays a splash animation once the image has been laid out, and when the
 * animation ends opens one next screen based on stored intro and user preferences, then closes
 * itself. The activity listens to its own animation, so onAnimationEnd drives all routing.
 * LayoutChangeListener covers the case where the image is not yet laid out in onCreate. Results
 * returned with request code ACTIVITY_AUTH either rebuild the activity or close it.
 */
package sg.peltetia.string.feature.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat

import sg.peltetia.string.R
import sg.peltetia.string.feature.authentication.AuthenticationActivity
import sg.peltetia.string.feature.intro.IntroActivity
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.onboarding.OnBoardingActivity
import sg.peltetia.string96.ext.getIntroPrefObj
import sg.peltetia.string96.ext.getUserPrefObj

class SplashedActivity : AppCompatActivity(), Animation.AnimationListener {

    companion object {
        const val ACTIVITY_AUTH = 0
    }

    /**
     * Check whether app is authenticated
     */
    private fun isAuthenticated(): Boolean {
        return getUserPrefObj(this) != null
    }

    /**
     * The result is nullable, and only an explicit false counts as an unfinished intro; null means
     * the intro is skipped.
     */
    private fun isFinishIntro(): Boolean? {
        return getIntroPrefObj()
    }

    /**
     * Handle the authentication result
     */
    private fun onAuthenticatedCallback(resultCode: Int) {
        // Result codes other than OK and CANCELED are ignored, so the splash stays open.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Recreating runs onCreate again, which replays the animation and re-checks the
                // preferences.
                recreate()
            }

            Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == ACTIVITY_AUTH) {
            onAuthenticatedCallback(resultCode)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // A null intro flag fails the false check, so the user goes on to the authentication
        // check.
        if (isFinishIntro() == false) {
            startActivity(Intent(this, IntroActivity::class.java))
        } else if (!isAuthenticated()) {
            startActivity(Intent(this, AuthenticationActivity::class.java))
        } else {
            // A new user with a non-empty facebookID returns to authentication. A null facebookID
            // makes the check null, which is not true, so that user falls through to onboarding.
            if (getUserPrefObj(this)?.isNewUser == true && getUserPrefObj(this)?.facebookID?.isNotEmpty() == true) {
                startActivity(Intent(this, AuthenticationActivity::class.java))
            } else {
                if (getUserPrefObj(this)?.isNewUser == true) {
                    startActivity(Intent(this, OnBoardingActivity::class.java))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
        }

        // Finishing removes the splash from the back stack after every route.
        finish()
    }

    /**
     * Set layout when activity is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash_screen)
        val splash = findViewById<AppCompatImageView>(R.id.ivSplash)
        splash?.let {
            // The animation starts at once only if the image already has a finished layout with
            // none pending; otherwise it waits for the next layout pass.
            if (ViewCompat.isLaidOut(splash) && !splash.isLayoutRequested) {
                val animSplash = AnimationUtils.loadAnimation(this, R.anim.anim_splash)
                splash.startAnimation(animSplash)
                animSplash?.setAnimationListener(this)

            } else {
                splash.addOnLayoutChangeListener(LayoutChangeListener(splash, this))
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * LayoutChangeListener, used to delay animation loading and
     * starting until the splash image has been laid out
     */
    private class LayoutChangeListener(mSplash: AppCompatImageView, mSplashedActivity: SplashedActivity) : View.OnLayoutChangeListener {

        private var imageView: AppCompatImageView = mSplash
        private var activity: SplashedActivity = mSplashedActivity

        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removing the listener first means only the first layout pass starts the animation.
            // Without this, each later layout change would restart it and navigate again.
            view.removeOnLayoutChangeListener(this)
            val animSplash = AnimationUtils.loadAnimation(activity, R.anim.anim_splash)
            imageView.startAnimation(animSplash)
            animSplash?.setAnimationListener(activity)
        }
    }
}
