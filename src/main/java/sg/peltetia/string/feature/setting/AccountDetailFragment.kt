/*
 * Shows an account details form filled from the stored user preferences, lets the user pick a
 * gender from a popup, and sends the email and gender to UpdateAccountViewModel when the toolbar's
 * done button is pressed. The view model is created lazily over a profile repository resolved
 * through Koin. When the update response arrives, it is saved back to preferences and the screen
 * leaves the navigation stack. Network states that end in failure or success hide the popup and
 * show the state's message as a toast.
 */
package sg.peltetia.string.feature.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string96.builder.buildPopups
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.viewmodel.profile.UpdateAccountViewModel
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.popup.PopUp

class AccountDetailFragment : BaseFragment(), View.OnClickListener {

    //region Properties & Initialization
    private val profileRepository by lazy {
        // The repository is requested with the in-memory-by-object type and a null second
        // parameter, and this same instance is handed to the view model factory below.
        getKoin().get<ProfileRepository> {
            parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT, null)
        }
    }

    /**
     * Because bindEvent reads this property, the view model is actually created during
     * onViewCreated, and that is also when the repository above is first resolved.
     */
    private val updateAccountViewModel by lazy {
        getViewModel<UpdateAccountViewModel>(parameters = {
            parametersOf(profileRepository)
        })
    }
    //endregion

    //region Override BaseFragment
    override var toolbarViewParentId: Int = R.id.clMainContainer
    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: init fills the fields, setupToolbar wires the done button that reads
        // those fields, and bindEvent subscribes to the update results.
        init()
        setupToolbar()
        bindEvent()
    }
    //endregion

    //region Init
    private fun init() {
        this.view?.findViewById<AppCompatButton>(R.id.btnGender)?.setOnClickListener(this)
        this.view?.findViewById<AppCompatEditText>(R.id.edtEmailAddress)?.apply {
            // If the context or the stored preference object is null, setText receives null and
            // the field is shown empty.
            setText(this@AccountDetailFragment.context?.getUserPrefObj()?.email)
        }
        requireContext().getUserPrefObj()?.run {
            // The gender is written only when the stored value is non-blank; otherwise tvGender
            // keeps the text its layout gives it.
            if (!this.gender.isNullOrBlank()) {
                view?.findViewById<AppCompatTextView>(R.id.tvGender)?.apply {
                    setText(this@AccountDetailFragment.context?.getUserPrefObj()?.gender)
                }
            }
        }
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(R.layout.toolbar_main,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, view ->
                    view?.findViewById<AppCompatTextView>(R.id.tvTitle)
                        ?.setText(getString(R.string.account_details))
                    view?.findViewById<AppCompatButton>(R.id.btnToolBar)
                        ?.setText(getString(R.string.done))
                    view?.findViewById<AppCompatButton>(R.id.btnToolBar)?.isEnabled = true
                    view?.findViewById<AppCompatButton>(R.id.btnToolBar)?.setOnClickListener {
                        showLoading()
                        // The email is sent exactly as typed. The gender is sent as tvGender's
                        // text unless that text equals R.string.not_gender or cannot be read, and
                        // then an empty string is sent. For example, "Female" is sent as "Female",
                        // while the not_gender text becomes "".
                        updateAccountViewModel.updateAccount(
                            this@AccountDetailFragment.view?.findViewById<AppCompatEditText>(R.id.edtEmailAddress)
                                ?.text?.toString(),
                            if (this@AccountDetailFragment.view?.findViewById<AppCompatTextView>(R.id.tvGender)
                                    ?.text?.toString()?.let { it != getString(R.string.not_gender) } == true
                            ) {
                                this@AccountDetailFragment.view?.findViewById<AppCompatTextView>(R.id.tvGender)
                                    ?.text?.toString()
                            } else {
                                ""
                            }
                        )
                    }
                    view?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                        // Leaves the screen without sending an update, so the form edits are
                        // dropped.
                        findNavController().popBackStack()
                    }
                }
            },
            0f)
    }
    //endregion

    //region Events
    private fun bindEvent() {
        // Both observers use the fragment as lifecycle owner. The response is cast to User, so any
        // other type would throw. It is saved before popping so that later getUserPrefObj reads
        // see the new email and gender.
        updateAccountViewModel.responseLiveData.observe(this, {
            hidePopUp()
            context?.saveUserPrefObj(it as User)
            findNavController().popBackStack()
        })
        updateAccountViewModel.networkState.observe(this, {
            // Any other status is ignored, so the loading shown when done was pressed stays
            // visible until a failed or success state arrives.
            if (it.status == Status.FAILED || it.status == Status.SUCCESS) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }
    //endregion

    //region Action
    override fun onClick(view: View?) {
        // Only btnGender is registered with this listener in init.
        if (view?.id == R.id.btnGender) {
            dialogChoseGender()
        }
    }

    private fun dialogChoseGender() {
        StringAppEvent.notifyShowPopUp(
            PopUp(
                R.layout.layout_popup_account_detail,
                true,
                buildPopups {
                    func { view, builder ->
                        view?.findViewById<AppCompatTextView>(R.id.tvTitle)
                            ?.setText(getString(R.string.chose_option))
                        // Each option dismisses the popup and then writes fixed English text into
                        // tvGender. The done handler later sends that text unchanged.
                        view?.findViewById<AppCompatTextView>(R.id.tvMale)?.setOnClickListener {
                            builder?.dismiss()
                            this@AccountDetailFragment.view?.findViewById<AppCompatTextView>(R.id.tvGender)
                                ?.setText("Male")
                        }
                        view?.findViewById<AppCompatTextView>(R.id.tvMale)?.setOnClickListener {
                            builder?.dismiss()
                            this@AccountDetailFragment.view?.findViewById<AppCompatTextView>(R.id.tvGender)
                                ?.setText("Male")
                        }
                        view?.findViewById<AppCompatTextView>(R.id.tvFemale)?.setOnClickListener {
                            builder?.dismiss()
                            this@AccountDetailFragment.view?.findViewById<AppCompatTextView>(R.id.tvGender)
                                ?.setText("Female")
                        }
                        // The OK button only closes the popup and leaves the current gender text
                        // as it is.
                        view?.findViewById<AppCompatTextView>(R.id.btnOk)?.setOnClickListener {
                            builder?.dismiss()
                        }
                    }
                })
        )
    }
    //endregion
}
