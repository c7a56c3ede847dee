package sg.peltetia.string.feature.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.databinding.FragmentProfileLuggageBinding
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.viewmodel.profile.ProfileWanderlustViewModel
import sg.peltetia.string96.vo.feature.auth.User

/**
 * Bottom sheet of the own profile's travelling (wanderlust) status: the switch turns it on or off
 * at the user's current location; Done sends POST users-wanderlust and reports RESULT_OK to the
 * target fragment.
 */
class ProfileWanderlustFragment : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        fun newInstance(user: User?): ProfileWanderlustFragment = ProfileWanderlustFragment().apply {
            arguments = bundleOf("ARGUMENT" to user)
        }
    }

    private lateinit var binding: FragmentProfileLuggageBinding
    private var user: User? = null
    private var location: String? = null
    private var isWanderlust = false
    private val buttonEnable = ObservableBoolean(false)
    private val hasLocation = ObservableBoolean(false)

    private val profileRepository: ProfileRepository by inject {
        parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT, null)
    }

    private val viewModel: ProfileWanderlustViewModel by viewModel { parametersOf(profileRepository) }

    /** Done is enabled once the switch differs from the saved status. */
    fun isButtonEnable(): ObservableBoolean = buttonEnable

    /** Whether a location is known to travel at. */
    fun isLocation(): ObservableBoolean = hasLocation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_luggage, container, false)
        binding.data = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = arguments?.getParcelable("ARGUMENT")
        isWanderlust = user?.wanderlust_details?.isWanderlust == true
        location = (if (isWanderlust) user?.wanderlust_details?.location?.name else null)
            .takeUnless { it.isNullOrBlank() } ?: user?.currentLocation
        hasLocation.set(!location.isNullOrBlank())
        binding.location = location
        binding.description = if (isWanderlust) user?.wanderlust_details?.location?.description else null
        binding.switchWanderlust.isChecked = isWanderlust
        binding.switchWanderlust.isEnabled = hasLocation.get() || isWanderlust
        binding.switchWanderlust.setOnCheckedChangeListener { _, checked ->
            buttonEnable.set(checked != isWanderlust)
        }
        binding.btnDone.setOnClickListener(this)
        binding.imgRemove.setOnClickListener(this)
        response()
    }

    private fun response() {
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            StringAppEvent.notifyClosePopUp()
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            dismiss()
        })
        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            if (it?.status == Status.FAILED) {
                StringAppEvent.notifyClosePopUp()
                activity?.showToast(it.msg)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDone -> {
                StringAppEvent.notifyShowPopUp(null)
                viewModel.requestPostUserWanderlust(location, binding.switchWanderlust.isChecked)
            }
            R.id.imgRemove -> dismiss()
        }
    }
}
