package sg.peltetia.string.feature.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.viewmodel.interest.InterestCategoriesListViewModel
import sg.peltetia.string96.viewmodel.post.EditPostViewModel
import sg.peltetia.string96.vo.feature.interest.InterestCategories
import sg.peltetia.string96.vo.feature.feed.AllFeed

/**
 * Edits one's own post (action_edit_post from the post detail's more sheet, ARGUMENT = the post as AllFeed):
 * its description and its tags; Done sends them and goes back to the detail, which reloads.
 */
class EditPostFragment : BaseFragment() {

    override var toolbarViewParentId: Int = R.id.clMainContainer
    private val viewModel: EditPostViewModel by viewModel()
    private val tagsViewModel: InterestCategoriesListViewModel by viewModel()
    private var post: AllFeed? = null
    private val tags = mutableListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        post = arguments?.getParcelable("ARGUMENT")
        post?.tags?.mapNotNullTo(tags) { it.tagsId?.toIntOrNull() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_edit_post, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edtDescription = view.findViewById<AppCompatEditText>(R.id.edtDescription)
        edtDescription.setText(post?.description)
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(R.layout.toolbar_create_itinerary, toolbarViewParentId, true, buildToolbars {
            func { _, toolbar ->
                toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.edit_post)
                toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)?.setOnClickListener { findNavController().popBackStack() }
                toolbar?.findViewById<AppCompatButton>(R.id.btnDone)?.isEnabled = true
                toolbar?.findViewById<AppCompatButton>(R.id.btnDone)?.setOnClickListener {
                    showLoading()
                    viewModel.requestEditPost(post?.feedId.toString(), edtDescription.text.toString().trim(), tags)
                }
            }
        }, 0f)
        tagsViewModel.interestedCategoriesListLiveData.observe(viewLifecycleOwner, Observer { list ->
            view.findViewById<ChipGroup>(R.id.chipGroup).showTagChips(list, tags)
        })
        tagsViewModel.getInterestCategoriesList(true)
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            hidePopUp()
            findNavController().popBackStack()
        })
        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }
}

/** Shows the interest categories of [list] as checkable tag chips, checked for the ids in [tags], which follows the checks. */
internal fun ChipGroup.showTagChips(list: List<Any>, tags: MutableList<Int>) {
    removeAllViews()
    list.filterIsInstance<InterestCategories>().forEach { category ->
        val chip = LayoutInflater.from(context).inflate(R.layout.layout_tag_chip, this, false) as Chip
        chip.text = category.title
        chip.isCheckable = true
        chip.isChecked = category.id in tags
        chip.setOnCheckedChangeListener { _, checked -> if (checked) tags.add(category.id) else tags.remove(category.id) }
        addView(chip)
    }
}
