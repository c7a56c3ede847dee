/*
 * Shows a bottom sheet for blocking or unblocking the User passed in through newInstance, and
 * reports a completed change to its target fragment. onViewCreated reads the user back from the
 * arguments, binds it, wires the sheet's click listeners and registers the view model observers,
 * all before any request can be sent. Tapping tvBlock opens a confirmation popup through
 * StringAppEvent. Confirming either sends a follow request whose response then triggers the block
 * request, or sends the block request directly. A successful block response closes the popup,
 * sends RESULT_OK to the target fragment and dismisses the sheet.
 */
package sg.peltetia.string.feature.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.databinding.FragmentBlockedUserMoreBinding
import sg.peltetia.string96.builder.buildPopups
import sg.peltetia.string96.repository.blocked.BlockedUserRepository
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.viewmodel.blocked.BlockedUserViewModel
import sg.peltetia.string96.viewmodel.follow.FollowUserViewModel
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.popup.PopUp

class BlockedUserMoreFragment : BottomSheetDialogFragment(),
    View.OnClickListener {

    private lateinit var binding: FragmentBlockedUserMoreBinding

    private var user: User? = null

    /**
     * Resolved from Koin when the fragment is constructed, so it already exists when the lazy
     * viewModel delegate below first reads it as a parameter.
     */
    private val blockedUserRepository: BlockedUserRepository = get { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }

    private val blockedUserViewModel: BlockedUserViewModel by viewModel { parametersOf(blockedUserRepository) }

    private val followViewModel: FollowUserViewModel by viewModel()

    companion object {
        // The user is stored under the "ARGUMENT" key, which onViewCreated reads back with
        // getParcelable, so both sides must keep the same key. A null user leaves binding.user
        // null.
        fun newInstance(user: User?): BlockedUserMoreFragment {
            val fragment = BlockedUserMoreFragment()

            fragment.arguments = bundleOf(
                Pair("ARGUMENT", user)
            )

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_blocked_user_more,
            container,
            false
        )
        // Exposes the fragment itself to the layout's data variable.
        binding.data = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        user = arguments?.getParcelable("ARGUMENT")
        binding.user = user

        init()
        initEvent()
        // The observers are registered with the fragment as lifecycle owner, so they stay active
        // until the fragment itself is destroyed, not just its view.
        response()
    }

    private fun initEvent() {
        binding.tvBlock.setOnClickListener(this)
        binding.imgRemove.setOnClickListener(this)
    }

    private fun response() {
        // On success, the target fragment gets its request code with RESULT_OK, and then the sheet
        // closes.
        blockedUserViewModel.responseObjectLiveData.observe(this, response@{
            StringAppEvent.notifyClosePopUp()
            // Report the change back to the fragment that opened this sheet
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            dismiss()
        })

        blockedUserViewModel.networkObjectState.observe(this, error@{
            StringAppEvent.notifyClosePopUp()
        })

        // Any follow response chains into the block request for the same user id.
        followViewModel.responseLiveData.observe(this, response@{
            blockedUserViewModel.requestBlockedUser(user?.id)
        })

        // A failed follow request ends the chain, so it closes the popup too.
        followViewModel.networkState.observe(this, failure@{
            // Only FAILED closes the popup here; other statuses leave it shown while the chain
            // continues.
            if (it?.status == Status.FAILED) StringAppEvent.notifyClosePopUp()
        })
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.tvBlock -> {
                handlePopUp()
            }
            R.id.imgRemove, R.id.tvCancel -> {
                dismiss()
            }
        }
    }

    private fun handlePopUp() {
        StringAppEvent.notifyShowPopUp(
            PopUp(
                R.layout.layout_popup_blocked_user,
                false,
                buildPopups {
                    func { view, dialog ->

                        val tvTitle = view?.findViewById<AppCompatTextView>(R.id.tvTitle)
                        val tvDescription = view?.findViewById<AppCompatTextView>(R.id.tvDescription)
                        val tvBlock = view?.findViewById<AppCompatTextView>(R.id.tvBlock)
                        val tvCancel = view?.findViewById<AppCompatTextView>(R.id.tvCancel)
                        val ivRemove = view?.findViewById<AppCompatImageView>(R.id.ivRemove)

                        // binding.user is the same object assigned from the arguments in
                        // onViewCreated.
                        when(binding.user?.isBlocked) {
                            true -> {
                                tvTitle?.text = getString(R.string.unblocked_user_question)
                                tvDescription?.text = getString(R.string.description_unblock, "@" + binding.user?.username)
                                tvBlock?.text = getString(R.string.unblock)
                                tvBlock?.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple))
                            }
                            false -> {
                                tvTitle?.text = getString(R.string.blocked_user_question)
                                tvDescription?.text = getString(R.string.description_block, "@" + binding.user?.username)
                                tvBlock?.text = getString(R.string.block)
                                tvBlock?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_alert))
                            }
                            else -> {}
                        }

                        tvCancel?.setOnClickListener {
                            dialog?.dismiss()
                        }

                        ivRemove?.setOnClickListener {
                            dialog?.dismiss()
                        }

                        // The confirmation dialog is dismissed first, then replaced by the
                        // contentless popup while the requests run.
                        tvBlock?.setOnClickListener block@{
                            dialog?.dismiss()
                            // Shows the popup with no content; the observers in response() close
                            // it with notifyClosePopUp, on success, a network state change or a
                            // failed follow request.
                            StringAppEvent.notifyShowPopUp(null)

                            // For a followed user the follow request goes first; its response then triggers the block request
                            if(user?.isBlocked == false && user?.checkFollow == true) {
                                // With no user id, neither request is sent: the popup closes and
                                // the sheet stays open.
                                followViewModel.requestFollow(user?.id ?: return@block StringAppEvent.notifyClosePopUp())
                                return@block
                            }

                            // Covers every case not caught above, such as an already blocked user
                            // or one with checkFollow not true. Here user?.id is passed even when
                            // it is null.
                            blockedUserViewModel.requestBlockedUser(user?.id)
                        }
                    }
                }
            )
        )
    }

    private fun init() {

    }
}
