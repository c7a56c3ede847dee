/*
 * Shows a confirm step for account deletion: onCreateView inflates a data-bound layout, then
 * onViewCreated wires the delete button and builds a toolbar on the host activity. The delete
 * button and the toolbar back button both send clicks to this fragment's onClick, which picks the
 * action by view id.
 */
package sg.peltetia.string.feature.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.navigation.fragment.findNavController
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentConfirmDeleteAccountBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar

class ConfirmDeleteAccountFragment : BaseFragment(), View.OnClickListener {
    /**
     * The toolbar layout is placed inside the view with this id when setupToolbar runs.
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer
    val confirmPassword = ObservableField("")

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentConfirmDeleteAccountBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirm_delete_account,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so binding is already set when init reads it.
        init()
        setupToolbar()
    }

    private fun init() {
        binding.btnDeleteAccount.setOnClickListener(this)
    }

    /**
     * The cast throws ClassCastException if the host activity is not a BaseActivity.
     */
    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar, toolbarViewParentId, true,
            buildToolbars {
                this.func { _, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text =
                        getString(R.string.delete_account)
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.let {
                        it.setImageDrawable(
                            it.resources.getDrawable(
                                R.drawable.ic_back,
                                null
                            )
                        )
                        // The back button shares onClick with the delete button and is told apart
                        // by the id ivBack.
                        it.setOnClickListener(this@ConfirmDeleteAccountFragment)
                    }
                }
            }
        )
    }
    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so the click does nothing.
        when(v?.id){
            R.id.btnDeleteAccount -> findNavController().navigateSafe(R.id.action_delete_account)
            R.id.ivBack -> this.activity?.onBackPressed()
        }
    }
}
