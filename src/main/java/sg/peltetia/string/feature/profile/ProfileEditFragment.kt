/*
 * Lets the signed-in user edit their username, bio, website, name, date of birth and avatar, then
 * sends the changes. The editable values live in data-bound ObservableFields seeded from
 * MainApplication's current user, and the layout reaches them through binding.data. The toolbar's
 * Done button runs handleError to mark bad fields, then isError to decide whether to call the view
 * model. A successful response replaces the stored current user and pops back, and a failed
 * network state shows a toast. A new avatar path arrives from ProfileEditPhotoActivity after a
 * storage permission check, and the date of birth is set by a date picker created in onCreate.
 */
package sg.peltetia.string.feature.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentEditProfileBinding
import sg.peltetia.string.ext.checkAlphanumeric
import sg.peltetia.string.ext.checkIsNotEmpty
import sg.peltetia.string.ext.checkWebsite
import sg.peltetia.string.feature.profile.editAvatar.ProfileEditPhotoActivity
import sg.peltetia.string.widget.AppCompatEditTextCustom
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.createDatePickerDialog
import sg.peltetia.string96.ext.hasReadStoragePermission
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.requestReadStoragePermission
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.auth.ChangeProfileParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.util.TimeUtil
import sg.peltetia.string96.viewmodel.profile.EditProfileViewModel
import sg.peltetia.string96.vo.feature.auth.User

/**
 * Handles every click on its registered views in one onClick, and receives the picked date through
 * onDateSet.
 */
class ProfileEditFragment : BaseFragment(), DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private lateinit var binding: FragmentEditProfileBinding

    /**
     * Null until onCreate builds it with this fragment as the date listener, so tapping the date
     * field before then does nothing.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * These fields read the current user once, when the fragment is constructed, and Done sends
     * whatever values they hold at that moment.
     */
    val userName = ObservableField<String>(MainApplication.getInstance().currentUser?.username)

    val description = ObservableField<String>(MainApplication.getInstance().currentUser?.bio)

    val website = ObservableField<String>(MainApplication.getInstance().currentUser?.website)

    val name = ObservableField<String>(MainApplication.getInstance().currentUser?.name)

    /**
     * onDateSet writes this as day/month/year joined by slashes.
     */
    val dateOfBirth = ObservableField<String>(MainApplication.getInstance().currentUser?.date_of_birth)

    override var toolbarViewParentId = R.id.clMainContainer

    /**
     * Stays null unless the photo activity returns a path, and is sent as an empty string in that
     * case.
     */
    private var photoPath: String? = null

    private var user: User? = null

    /**
     * Koin builds the repository with the in-memory type and passes it to the view model as its
     * constructor parameter.
     */
    private val profileRepository: ProfileRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT, null) }

    private val viewModel: EditProfileViewModel by viewModel<EditProfileViewModel> { parametersOf(profileRepository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode shifts the window so the focused field stays visible, instead of resizing the
        // layout.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        datePickerDialog = requireContext().createDatePickerDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        // Gives layout expressions access to the ObservableFields and numberLength.
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupToolbar()
        response()
    }

    private fun init() {
        // The initial texts are set before handleEditText attaches its watchers, so filling them
        // in does not run the error-clearing code.
        setInitView()
        binding.incAvatar.ivAvatar.setOnClickListener(this)
        binding.clContent.setOnClickListener(this)
        binding.tvChangProfilePhoto.setOnClickListener(this)
        binding.ivErrorUserName.setOnClickListener(this)
        binding.ivErrorWebsite.setOnClickListener(this)
        binding.edtDateOfBirth.setOnClickListener(this)
        handleEditText()
    }

    private fun response() {
        // Success path: the loading popup is hidden, the result is cast to User (a
        // ClassCastException if it is any other type), stored as the current user, and the screen
        // closes.
        viewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            val userResult = it as User
            MainApplication.getInstance().saveCurrentUser(userResult)
            findNavController().popBackStack()
        })
        viewModel.networkState.observe(this, Observer {
            // A null emission throws here. Only FAILED is handled, so any other status leaves the
            // loading popup showing.
            val network = it!!
            if (network.status == Status.FAILED) {
                hidePopUp()
                activity?.let { activity -> showToast(activity, network.msg) }
            }
        })

    }

    private fun setInitView() {
        user = MainApplication.getInstance().currentUser
        binding.urlImage = user?.profilePhoto
        binding.edtUserName.setText(user?.username)
        // A missing bio or website shows as an empty field rather than the text "null".
        binding.edtDescription.setText((if (user?.bio != null) user?.bio else ""))
        binding.edtWebsite.setText((if (user?.website != null) user?.website else ""))
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(R.layout.toolbar_main, toolbarViewParentId, true, buildToolbars {
            func { _, toolBar ->
                toolBar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.edit_profile)
                toolBar?.findViewById<AppCompatButton>(R.id.btnToolBar)?.apply {
                    text = getString(R.string.done)
                    isEnabled = true
                }
                // Done is routed through onClick under the btnToolBar id, together with the other
                // views.
                toolBar?.findViewById<AppCompatButton>(R.id.btnToolBar)?.setOnClickListener(this@ProfileEditFragment)
                toolBar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                    findNavController().popBackStack()
                }
            }
        }, 0f)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivAvatar,
            R.id.tvChangProfilePhoto -> {
                browseGallery()
            }
            R.id.btnToolBar -> {
                // handleError only shows the markers. isError separately decides whether the
                // request is sent, and the loading popup appears only when it returns true.
                handleError()
                if (isError()) {
                    showLoading()
                    viewModel.requestChangeProfile(ChangeProfileParam(
                        userName.get(),
                        description.get(),
                        website.get(),
                        photoPath ?: "",
                        dateOfBirth.get(),
                        name.get()))
                }
            }
            // Tapping an error icon clears that field's error look, but it leaves the binding's
            // error flag as it is.
            R.id.ivErrorWebsite -> binding.edtWebsite.setError(false)
            R.id.ivErrorUserName -> binding.edtUserName.setError(false)
            R.id.edtDateOfBirth -> datePickerDialog?.show()
            R.id.clContent -> {
                requireContext().hideKeyboard()
            }
        }
    }

    private fun handleError() {
        // An empty website is allowed; only non-empty text that fails checkWebsite is flagged.
        if (website.get() != null && (!(website.get())!!.checkWebsite() && (website.get())!!.checkIsNotEmpty())) {
            // doOnLayout defers setError until the view is laid out, or runs it at once if it
            // already is.
            binding.edtWebsite.doOnLayout { (it as AppCompatEditTextCustom).setError(true) }
            binding.isErrorWebsite = true

        }
        if (userName.get() != null && !(userName.get())!!.checkAlphanumeric()) {
            binding.edtUserName.doOnLayout { (it as AppCompatEditTextCustom).setError(true) }
            binding.isErrorUserName = true
        }
        // An empty date is flagged directly. Otherwise calculatorAge judges the date, and it is
        // also called when the date is null; in that case the inner non-empty check stops anything
        // being flagged.
        if (dateOfBirth.get() != null && (!(dateOfBirth.get())!!.checkIsNotEmpty())) {
            binding.edtDateOfBirth.doOnLayout { (it as AppCompatEditTextCustom).setError(true) }
            binding.isDateOfBirth = true
        } else if (!TimeUtil.calculatorAge(dateOfBirth.get())) {
            if (dateOfBirth.get() != null && (dateOfBirth.get())!!.checkIsNotEmpty()) {
                // The age-limit message replaces the field's error text before the error look is
                // applied.
                binding.edtDateOfBirth.setTextError(getString(R.string.hc_message_date_of_birth_13))
                binding.edtDateOfBirth.doOnLayout { (it as AppCompatEditTextCustom).setError(true) }
                binding.isDateOfBirth = true
            }
        }
    }

    // Returns true when every field is valid and the profile can be submitted.
    private fun isError(): Boolean {
        // Uses the same rules as handleError, except that an empty username also blocks submission
        // here.
        if (website.get() != null && (!(website.get())!!.checkWebsite() && (website.get())!!.checkIsNotEmpty())) {
            return false
        }
        if (userName.get() != null && (!(userName.get())!!.checkAlphanumeric() || !(userName.get())!!.checkIsNotEmpty())) {
            return false
        }
        if (dateOfBirth.get() != null && (!(dateOfBirth.get())!!.checkIsNotEmpty())) {
            return false
        } else if (!TimeUtil.calculatorAge(dateOfBirth.get())) {
            if (dateOfBirth.get() != null && (dateOfBirth.get())!!.checkIsNotEmpty()) {
                return false
            }
        }
        return true
    }

    private fun handleEditText() {
        // Any edit clears the website error, restores black text and resets the binding flag, so
        // the error shows only until the user starts typing.
        binding.edtWebsite.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtWebsite.setError(false)
                binding.edtWebsite.setTextColor(Color.BLACK)
                binding.isErrorWebsite = false
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        binding.edtUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same reset for the username, done on every text change.
                binding.edtUserName.setError(false)
                binding.edtUserName.setTextColor(Color.BLACK)
                binding.isErrorUserName = false
            }
        })
    }

    /**
     * Runs when a date is picked, and clears any date error first, because only the picker changes
     * this value.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.edtDateOfBirth.setError(false)
        binding.edtDateOfBirth.setTextColor(Color.BLACK)
        binding.isDateOfBirth = false
        // DatePicker months start at zero, so March arrives as 2 and is written as 3.
        dateOfBirth.set("${TimeUtil.formatNumber(dayOfMonth)}/${TimeUtil.formatNumber((month + 1))}/${year}")
    }

    /**
     * EasyPermissions calls this method again once the permission with this request code is
     * granted, so the gallery opens without another tap.
     */
    @AfterPermissionGranted(REQUEST_PERMISSION_READ_STORAGE)
    private fun browseGallery() {
        if (context?.hasReadStoragePermission() == true) {
            // The extra is sent under the key "ARGUMENT", and onActivityResult reads the chosen
            // path back from the same key.
            startActivityForResult(Intent(context, ProfileEditPhotoActivity::class.java).putExtra("ARGUMENT", true), REQUEST_PHOTO)
        } else {
            requestReadStoragePermission(REQUEST_PERMISSION_READ_STORAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or unrelated result leaves the current avatar and photoPath as they were.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            photoPath = data?.getStringExtra("ARGUMENT")
            // Shows the picked image at once, although it is uploaded only when Done succeeds.
            binding.urlImage = photoPath
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Passes the result to EasyPermissions, which then runs the @AfterPermissionGranted method
        // for a matching granted request.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Gives the characters still allowed as text, counting null as empty; for a limit of 150 and
     * 40 characters of text it returns "110". If the text is over the limit the result is
     * negative, for example "-5".
     */
    fun numberLength(maxLength: Int, text: String?): String {
        var textLength: Int = 0
        if (text != null) {
            textLength = text.length
        }
        return (maxLength - textLength).toString()
    }

    companion object {
        private const val REQUEST_PERMISSION_READ_STORAGE = 1
        /**
         * Links the result from ProfileEditPhotoActivity back to this fragment.
         */
        const val REQUEST_PHOTO = 999
    }

}
