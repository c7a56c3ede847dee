/*
 * Shows either the terms of service or the privacy policy from bundled HTML assets in a WebView,
 * picked by the boolean "ARGUMENT" fragment argument. onViewCreated calls init first, which finds
 * the nav controller and reads that argument, and only then builds the toolbar and loads the page,
 * since both depend on the flag. The toolbar's back button and the continue button both pop the
 * back stack.
 */
package sg.peltetia.string.feature.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentTermsOfServiceBinding
import sg.peltetia.string.util.MyWebViewClient
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar

class ServiceAndPrivacyFragment : BaseFragment(), View.OnClickListener {
    /**
     * Starts as true, but init overwrites it; with no arguments it becomes null, and since every
     * check compares with true, null shows the privacy policy.
     */
    private var isService: Boolean? = true
    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var binding: FragmentTermsOfServiceBinding
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_service, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

        setupToolbar()

        binding.wvTerms.webViewClient = WebViewClient()
        val url = if (isService == true) {
            "file:///android_asset/terms_of_service.html"
        } else {
            "file:///android_asset/privacy_of_policy.html"
        }
        binding.wvTerms.webViewClient = MyWebViewClient(requireContext())
        binding.wvTerms.loadUrl(url)
    }

    private fun init() {
        // Found from the inflated root, so init can only run after onCreateView has set binding.
        navController = Navigation.findNavController(binding.root)
        isService = arguments?.getBoolean("ARGUMENT")
        binding.ivSelected.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    private fun setupToolbar() {
        // Assumes the host activity is a BaseActivity; any other host throws ClassCastException
        // here.
        val activity = activity as BaseActivity
        activity.setupToolbar(
            R.layout.toolbar,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.apply {
                        text = if (isService == true) {
                            getString(R.string.terms_service)
                        } else {
                            getString(R.string.privacy_policy)
                        }
                    }
                    val btnBack: AppCompatImageButton? =
                        toolbar?.findViewById(R.id.ivBack)
                    btnBack?.setImageDrawable(resources.getDrawable(R.drawable.ic_remove, null))
                    // The back button gets the remove icon and leaves the screen by popping the
                    // navigation back stack.
                    btnBack?.setOnClickListener(View.OnClickListener { navController.popBackStack() })
                }
            },
            0f
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivSelected -> {
                // An unset isChecked counts as false, so the first tap sets it to true; the icon's
                // isSelected is flipped on its own rather than taken from isChecked.
                val isChecked = binding.isChecked ?: false
                binding.isChecked = !isChecked
                binding.ivSelected.run {
                    isSelected = !binding.ivSelected.isSelected
                }
            }
            // Leaves the screen whether or not isChecked is set.
            R.id.btnContinue -> navController.popBackStack()
        }
    }
}
