/*
 * A base fragment that locks the host activity to portrait unless told otherwise, and applies a
 * light status bar once its view exists. It registers itself with StringAppEvent as a sign-out
 * listener when attached and unregisters when detached or destroyed. While registered, a sign-out
 * call shows an error popup whose OK button clears the user preferences and restarts at
 * AuthenticationActivity. Subclasses share helpers that send popup and close requests to
 * StringAppEvent and that remove a toolbar by its parent view id.
 */
package sg.peltetia.string.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.jetbrains.anko.intentFor
import sg.peltetia.string.R
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.authentication.AuthenticationActivity
import sg.peltetia.string96.builder.buildPopups
import sg.peltetia.string96.ext.deleteUserPrefObj
import sg.peltetia.string96.ext.removeToolbar
import sg.peltetia.string96.ext.setCompleteTutorial
import sg.peltetia.string96.ext.setLightStatusBar
import sg.peltetia.string96.util.SignOutListener
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.vo.popup.PopUp

abstract class BaseFragment : Fragment(), SignOutListener {
    /**
     * Parent view id that removeToolbar passes to the host activity; the default 0 means no
     * toolbar is removed.
     */
    open var toolbarViewParentId: Int = 0
    // default is portrait
    open var isRequestedOrientation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that set isRequestedOrientation to true skip this step, so the activity keeps
        // whatever orientation it already had.
        if (!isRequestedOrientation) activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStatusBar()
    }

    /**
     * Called from onViewCreated; subclasses override it to style the status bar differently.
     */
    open fun changeStatusBar() {
        activity?.setLightStatusBar()
    }

    fun removeToolbar() {
        (activity as? BaseActivity)?.let {
            // This return exits removeToolbar itself, so nothing happens when the id is 0 or the
            // host is not a BaseActivity.
            if (toolbarViewParentId == 0) return
            it.removeToolbar(toolbarViewParentId)
        }
    }

    fun showLoading() {
        // Sends a null popup rather than a PopUp object.
        StringAppEvent.notifyShowPopUp(null)
    }

    fun hidePopUp() {
        StringAppEvent.notifyClosePopUp()
    }

    /**
     * Every step inside the OK handler uses a safe cast, so on a host that is not a BaseActivity
     * the button only dismisses the dialog.
     */
    override fun onSignOut() {
        StringAppEvent.notifyShowPopUp(PopUp(
            layoutId = R.layout.layout_popup_error,
            isCancelable = true,
            popupBuilder = buildPopups {
                func { view, dialog ->
                    view?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
                        activity?.getString(R.string.error)
                    view?.findViewById<AppCompatTextView>(R.id.tvDescription)?.text =
                        activity?.getString(R.string.popup_logout_message)
                    view?.findViewById<AppCompatTextView>(R.id.btnOk)?.setOnClickListener {
                        dialog?.dismiss()
                        (activity as? BaseActivity)?.deleteUserPrefObj()
                        (activity as? BaseActivity)?.startActivity((activity as? BaseActivity)?.intentFor<AuthenticationActivity>())
                        (activity as? BaseActivity)?.finish()
                    }
                }
            }
        ))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Any exception from registering is printed and ignored, so attaching the fragment
            // still succeeds.
            StringAppEvent.registerUserAuthListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering also runs again in onDestroy, so each attach is followed by two unregister
        // calls.
        StringAppEvent.unRegisterUserAuthListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        StringAppEvent.unRegisterUserAuthListener(this)
    }

    /**
     * Declared as a member extension, so it can only be called from code inside a BaseFragment
     * subclass.
     */
    fun Fragment.showCompleteTutorial() {
        StringAppEvent.notifyShowPopUp(PopUp(layoutId = R.layout.layout_help_video,
            isCancelable = false,
            popupBuilder = buildPopups {
                func { view, dialog ->
                    this@showCompleteTutorial.context?.setCompleteTutorial()
                    view?.findViewById<AppCompatButton>(R.id.btnSkip)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    view?.findViewById<AppCompatButton>(R.id.btnVideo)?.setOnClickListener {
                        dialog?.dismiss()
                        // Navigation uses this fragment's NavController, so it must still be
                        // attached to a navigation host.
                        this@showCompleteTutorial.findNavController().navigateSafe(R.id.action_setting)
                    }
                }
            }))
    }
}
