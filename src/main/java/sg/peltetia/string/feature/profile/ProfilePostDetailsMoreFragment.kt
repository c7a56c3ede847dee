/*
 * Shows a bottom sheet of post actions whose last row means either delete or report, depending on
 * the flag given to newInstance. The flag travels through the fragment arguments and is read in
 * init once the view exists. It is also pushed into the binding so the layout can change with it,
 * and onClick checks it again to pick which response to send.
 */
package sg.peltetia.string.feature.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sg.peltetia.string.R
import sg.peltetia.string.databinding.FragmentPostDetailMoreBinding

/**
 * Bottom sheet of post actions. Each choice is sent to targetFragment as onActivityResult with
 * its request code and a "KEY_RESPONSE" extra, then the sheet closes.
 */
class ProfilePostDetailsMoreFragment : BottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var binding: FragmentPostDetailMoreBinding
    /**
     * Stays false until init reads the arguments; onClick depends on that value, and the click
     * listeners are attached in that same init call.
     */
    private var isEdit: Boolean = false

    companion object {
        fun newInstance(isEdit: Boolean): ProfilePostDetailsMoreFragment {
            val fragment = ProfilePostDetailsMoreFragment()
            val bundle = Bundle()
            // This key must match the one read in init, or the sheet falls back to report mode.
            bundle.putBoolean("ARGUMENT", isEdit)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns the lateinit binding here, before onViewCreated calls init, which reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_detail_more, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.imgRemove.setOnClickListener(this)
        binding.tvEditPost.setOnClickListener(this)
        binding.tvShareTo.setOnClickListener(this)
        binding.tvCopyLink.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)

        // With no arguments, for example when the constructor is used instead of newInstance, this
        // becomes false, which means report mode.
        isEdit = arguments?.getBoolean("ARGUMENT") ?: false
        binding.isEdit = isEdit

        // Outside edit mode, the same tvDelete view is relabelled as report, so one view serves
        // both actions.
        if (!isEdit) {
            binding.tvDelete.text = this.getString(R.string.report)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgRemove -> {
                // Closes the sheet without sending anything to the target fragment.
                dismiss()
            }
            R.id.tvEditPost -> {
                // If no target fragment is set, the result is dropped, but the sheet still closes.
                this.targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("KEY_RESPONSE", "KEY_EDIT_POST"))
                dismiss()
            }
            R.id.tvShareTo -> {
                this.targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("KEY_RESPONSE", "KEY_SHARE_TO"))
                dismiss()
            }
            R.id.tvCopyLink -> {
                this.targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("KEY_RESPONSE", "KEY_COPY_LINK"))
                dismiss()
            }
            R.id.tvDelete -> {
                if (isEdit) {
                    this.targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("KEY_RESPONSE", "KEY_DELETE"))
                } else {
                    this.targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("KEY_RESPONSE", "KEY_REPORT"))
                }
                dismiss()
            }
        }
    }

}
