/*
 * Builds the push-notification settings screen, whose layout is bound to the user object read from
 * preferences so the switches start from the stored values. Pressing the toolbar's Done button
 * shows loading and hands the eight switch states to UpdatePushNotificationViewModel. That view
 * model works over a ProfileRepository created lazily from Koin. Observers registered in onCreate
 * handle the outcome: a response hides the popup, saves any returned User back to preferences and
 * pops the back stack. A FAILED network state hides the popup and toasts its message, leaving the
 * screen open so Done can be pressed again.
 */
package sg.peltetia.string.feature.setting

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
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentPushNotificationBinding
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.setting.PushNotificationParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.profile.UpdatePushNotificationViewModel
import sg.peltetia.string96.vo.feature.auth.User

/**
 * Settings "Push notifications": the switches show the stored user's notification settings; Done
 * sends them to users-notifications and stores the returned user.
 */
class PushNotificationFragment : BaseFragment(), View.OnClickListener {

    /**
     * Overrides the base container id and is passed to setupToolbar as the parent the toolbar
     * layout is placed in.
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var binding: FragmentPushNotificationBinding

    /**
     * Resolved on first use, which is the view model's first access in onCreate, with the
     * in-memory-by-object repository type and null as the second parameter.
     */
    private val profileRepository by lazy {
        getKoin().get<ProfileRepository> {
            parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT, null)
        }
    }

    /**
     * Created through Koin with the repository above as its parameter, so both are built together
     * the first time response() touches this property.
     */
    private val updatePushNotificationViewModel by lazy {
        getViewModel<UpdatePushNotificationViewModel> { parametersOf(profileRepository) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment, not the view, as owner, so they are attached once per
        // fragment instance and survive view recreation.
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_notification, container, false)
        binding.data = requireContext().getUserPrefObj()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun response() {
        updatePushNotificationViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            (it as? User)?.let { user -> context?.saveUserPrefObj(user) }
            // Runs for every response, User or not, so the screen closes after any successful
            // emission.
            findNavController().popBackStack()
        })
        updatePushNotificationViewModel.networkState.observe(this, Observer {
            // Only FAILED is handled; any other status leaves the loading popup up until a
            // response arrives.
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_main,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.push_notifications)
                    toolbar?.findViewById<AppCompatButton>(R.id.btnToolBar)?.apply {
                        text = getString(R.string.done)
                        isEnabled = true
                        // The fragment itself is the listener, so onClick must match this button's
                        // id, R.id.btnToolBar.
                        setOnClickListener(this@PushNotificationFragment)
                    }
                    // Back leaves without sending anything; switch changes only reach the server
                    // through Done.
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                        findNavController().popBackStack()
                    }
                }
            },
            0f
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnToolBar -> {
                showLoading()
                // The param takes the states by position, so this order must match
                // PushNotificationParam: likes, comments, new followers, contact joins, near, app
                // update, post save, string.
                updatePushNotificationViewModel.updatePushNotification(
                    PushNotificationParam(
                        binding.swLikes.isChecked,
                        binding.swComments.isChecked,
                        binding.swNewFollowers.isChecked,
                        binding.swContactJoinsString.isChecked,
                        binding.swNear.isChecked,
                        binding.swAppUpdate.isChecked,
                        binding.swPostSave.isChecked,
                        binding.swString.isChecked
                    )
                )
            }
        }
    }
}
