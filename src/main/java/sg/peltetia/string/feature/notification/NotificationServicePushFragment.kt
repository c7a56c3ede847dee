/*
 * Onboarding step that asks the user to allow push notifications. Tapping OK shows a loader and
 * sends an update through UpdatePushNotificationViewModel with every flag enabled. Observers
 * registered in onCreate then react. On a non-null response they hide the loader, store a returned
 * User in preferences and move on to the location step. On a FAILED network state they hide the
 * loader and show a toast. The skip link moves to the location step without sending a request.
 */
package sg.peltetia.string.feature.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.setting.PushNotificationParam
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.profile.UpdatePushNotificationViewModel
import sg.peltetia.string96.vo.feature.auth.User

class NotificationServicePushFragment : BaseFragment(), View.OnClickListener {

    /**
     * Resolved lazily from Koin's root scope, with the IN_MEMORY_BY_OBJECT repo type and a null
     * second parameter, when the view model is first built.
     */
    private val profileRepository: ProfileRepository by lazy {
        getKoin().rootScope.get<ProfileRepository> {
            parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT, null)
        }
    }

    /**
     * Also lazy, but first read in response() during onCreate, so the repository and view model
     * are built at that point.
     */
    private val viewModel: UpdatePushNotificationViewModel by lazy {
        getViewModel<UpdatePushNotificationViewModel> {
            parametersOf(profileRepository)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered in onCreate with the fragment as lifecycle owner, so they
        // attach once per fragment instance rather than each time the view is recreated.
        response()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification_service_push, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        view!!.findViewById<AppCompatButton>(R.id.btnOk)?.setOnClickListener(this)
        view!!.findViewById<AppCompatTextView>(R.id.tvMaybeLater)?.setOnClickListener(this)
    }

    private fun response() {
        viewModel.responseLiveData.observe(this, Observer {
            // Any non-null response counts as success, even if it is not a User; null values are
            // ignored.
            it?.let {
                hidePopUp()
                (it as? User)?.let { user -> context?.saveUserPrefObj(user) }
                // The success path and the skip link use the same navigation action to reach the
                // location step.
                findNavController().navigateSafe(R.id.action_notification_location)
            }

        })

        viewModel.networkState.observe(this, Observer {
            handleNetworkState(it)
        })
    }

    private fun handleNetworkState(it: RepoState) {
        // Only FAILED is handled; all other statuses are ignored here, so success is detected only
        // through responseLiveData.
        when (it.status) {
            Status.FAILED -> {
                hidePopUp()
                activity?.showToast(it.msg)
            }
            else -> {}
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnOk -> {
                // The loader is hidden only by the response observer or by a FAILED network state.
                showLoading()

                // All eight PushNotificationParam fields are set to true, so one request turns
                // every setting on.
                viewModel.updatePushNotification(
                    PushNotificationParam(
                        true,
                        true,
                        true,
                        true,
                        true,
                        true,
                        true,
                        true
                    )
                )
            }
            R.id.tvMaybeLater -> {
                // Skipping sends no update, so push settings keep their current values.
                findNavController().navigateSafe(R.id.action_notification_location)
            }
        }
    }

}
