/*
 * Shows gallery images in a three-column grid and lets the user pick up to ten, numbering them in
 * the order they were picked. Images come from a ShareDataViewModel scoped to the activity.
 * onCreate asks it to load images when it has none cached. The loadedImage observer copies the
 * current selection onto each new list before giving it to the adapter. Taps go from the adapter
 * to onSelectedItemImage, which updates countImage, selectedImageList and the numbers on visible
 * cells, then sends the selection back to the view model.
 */
package sg.peltetia.string.feature.share

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import sg.peltetia.string.R
import sg.peltetia.string.adapter.share.SelectLibraryAdapter
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentSelectLibraryBinding
import sg.peltetia.string.widget.tooltip.CustomTooltip
import sg.peltetia.string.widget.tooltip.TooltipBuilder
import sg.peltetia.string.widget.tooltip.TooltipUtils
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.saveStep
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.viewmodel.post.ShareDataViewModel
import sg.peltetia.string96.vo.feature.Image

class SelectLibraryFragment : BaseFragment(), CustomTooltip.ShowListener {

	companion object {
		/**
		 * Created once when the companion loads, so every access returns the same fragment
		 * instance.
		 */
		val fragment = SelectLibraryFragment()
	}

	private lateinit var viewModelData: ShareDataViewModel
	override var toolbarViewParentId: Int =
		R.id.clMainContainer
	private lateinit var binding: FragmentSelectLibraryBinding
	private var selectLibraryAdapter: SelectLibraryAdapter? = null
	/**
	 * Tracks the size of the selection and caps new picks at 10 in onSelectedItemImage.
	 */
	private var countImage = 0
	private var tooltip: CustomTooltip? = null
	private var selectedImageList: ArrayList<Image>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		countImage = 0
		selectedImageList = arrayListOf()

		viewModelData = ViewModelProviders.of(this.requireActivity()).get(ShareDataViewModel::class.java)
		// Builds the adapter here, before any view exists, so viewModelData must already be set;
		// init() attaches the adapter later in onViewCreated.
		loadThumbsFromGallery()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_library, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		init()
		response()
	}

	private fun init() {
		with(binding) {
			progressBar.setVisible()
			rcvSelectLibrary.apply {
				layoutManager = GridLayoutManager(this@SelectLibraryFragment.context, 3)
				adapter = selectLibraryAdapter
			}

			val tv = TypedValue()
			requireContext().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
			val actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)

			val view = tvContent
			// A view's window rect is only valid after layout, so the bottom edge is read inside
			// doOnLayout.
			view.doOnLayout {
				Log.e(
					"aaaa",
					TooltipUtils.calculateRectInWindow(it).bottom.toString()
				)
			}
		}
	}

	private fun loadThumbsFromGallery() {
		var list = viewModelData.loadedImage.value as ArrayList<Image>?
		if (list.isNullOrEmpty()) {
			viewModelData.requestImage(requireContext())
		}
		// The adapter always starts with an empty list; its rows arrive through the loadedImage
		// observer in response().
		list = arrayListOf()
		selectLibraryAdapter =
			SelectLibraryAdapter(list, { view, image ->
				onSelectedItemImage(view, image)
			}, this)
	}

	private fun response() {
		val testImageResData = viewModelData.currentSelectedImage
		// Keeps countImage and selectedImageList in step with the selection held by the view
		// model.
		testImageResData.observe(viewLifecycleOwner, Observer {
			countImage = it.size
			selectedImageList = it
		})

		viewModelData.loadedImage.observe(
			viewLifecycleOwner,
			Observer<ArrayList<Image>> {
				binding.progressBar.setGone()
				// A null or empty emission still hides the progress bar but leaves the adapter's
				// current rows in place.
				if (it.isNullOrEmpty()) return@Observer

				onUpdateSelectedImage(it)
			})
	}

	private fun onSelectedItemImage(itemView: View, image: Image?) {
		val imageView = itemView.findViewById<AppCompatImageView>(R.id.ivAlpha)
		val countTextView = itemView.findViewById<AppCompatTextView>(R.id.tvCount)

		// Gives null when there is no adapter and -1 when the image is not in the adapter's list.
		val tooltipPosition = selectLibraryAdapter?.list?.indexOf(image)

		if (image?.isSelected == true) {
			// The tooltip is anchored to the first picked cell, so it is dismissed when the last
			// image, or the one numbered 1, is deselected.
			if (countImage == 1 || image.countNumber == 1) {
				tooltip?.dismiss()
				selectLibraryAdapter?.tooltipPos = null
			}
			image.handleSelectImage(imageView, countTextView)
			// With picks numbered 1, 2 and 3, deselecting 2 turns 3 into 2 before the image leaves
			// the selection.
			decreaseCountImage(selectLibraryAdapter?.list ?: arrayListOf(), image)
			removeImage(selectedImageList, image)
		} else if (image?.isSelected == false && countImage < 10) {
			if (countImage == 0
				&& context?.getStep("create_a_post") == 4f
			) {
				// Moves the step to 4.1 so the tooltip shows only on the first pick at step 4.
				context?.saveStep(4.1f, "create_a_post")
				tooltip = TooltipBuilder(itemView.context)
					.anchorView(itemView)
					.contentView(
						R.layout.layout_tooltip,
						R.id.tvTitleTooltip,
						R.id.tvDescriptionTooltip
					)
					.text(
						R.string.reorder_your_photos,
						R.string.reorder_your_photos_desc
					)
					.textGravity(Gravity.START)
					.windowPadding(24, 0, 0, 0)
					.gravity(Gravity.BOTTOM)
					.build()

				selectLibraryAdapter?.tooltipPos = tooltipPosition
				tooltip?.show()
			}
			// Incremented before numbering, so the first pick gets 1.
			countImage++
			image.handleSelectImage(imageView, countTextView, countImage)

			selectedImageList?.add(image)
			viewModelData.requestSelectedImage(selectedImageList ?: arrayListOf())
		}
	}

	/**
	 * Removes the last entry whose non-null path matches, renumbers the rest 1..n in list order
	 * and publishes them. An image with a null path is never matched.
	 */
	private fun removeImage(imageList: java.util.ArrayList<Image>?, removedImage: Image) {
		var index = -1
		run {
			imageList?.forEachIndexed { i, image ->
				if (image.path != null && image.path == removedImage.path) {
					index = i
				}
			}
			if (index >= 0) imageList?.removeAt(index)
			imageList?.forEachIndexed { index, image ->
				image.countNumber = index + 1
			}
			run {
				viewModelData.requestSelectedImage(imageList ?: arrayListOf())
			}
		}
	}

	/**
	 * Shifts every number above the removed one down by one. findViewByPosition gives null for
	 * rows that are not on screen, so only visible cells have their count text rewritten.
	 */
	private fun decreaseCountImage(imageList: java.util.ArrayList<Image>, removedImage: Image) {
		run {
			imageList.forEach {
				if (it.countNumber > removedImage.countNumber) {
					it.countNumber -= 1
				}
			}
			run {
				selectLibraryAdapter?.list = imageList
				selectLibraryAdapter?.list?.forEachIndexed { index, image ->
					if (image.isSelected) {
						val viewHolder = binding.rcvSelectLibrary.layoutManager?.findViewByPosition(index)
						val countTextView = viewHolder?.findViewById<AppCompatTextView>(R.id.tvCount)
						countTextView?.text = image.countNumber.toString()
					}
				}
			}
		}
	}

	/**
	 * Matches entries by non-null path so that selection and numbering carry over to a reloaded
	 * list; selected images missing from the new list are skipped.
	 */
	private fun onUpdateSelectedImage(imageList: java.util.ArrayList<Image>) {
		selectedImageList?.forEach { imageToCopy ->
			val imageNeedToSetUp = imageList.firstOrNull {
				imageToCopy.path != null && imageToCopy.path == it.path
			}
			imageNeedToSetUp?.isSelected = imageToCopy.isSelected
			imageNeedToSetUp?.countNumber = imageToCopy.countNumber
		}

		selectLibraryAdapter?.list = imageList
		selectLibraryAdapter?.notifyDataSetChanged()
	}

	fun dismissTooltip() {
		tooltip?.dismiss()
		selectLibraryAdapter?.tooltipPos = null
	}

	/**
	 * Stores the tooltip that CustomTooltip reports, so that dismissTooltip and deselection can
	 * close it.
	 */
	override fun onShow(tooltip: CustomTooltip) {
		this.tooltip = tooltip
	}
}
