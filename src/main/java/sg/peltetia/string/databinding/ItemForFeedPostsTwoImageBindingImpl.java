/*
 * Binds one feed post with two images to its item layout. It keeps the views found in the inflated
 * tree and records which inputs changed as bits in mDirtyFlags. On executeBindings it writes the
 * post's description, tags, photo visibility and like/comment counters into those views. setData,
 * or a change in either observable counter, sets a bit and requests a rebind; executeBindings then
 * takes and clears the bits under the lock and refreshes only the views whose inputs are marked.
 * The two included layouts receive the same post and are invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.chip.ChipGroup;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public class ItemForFeedPostsTwoImageBindingImpl extends ItemForFeedPostsTwoImageBinding {

    /**
     * Describes where included layouts go in the bindings array: under root position 0,
     * layout_posts_base fills slot 5 and layout_image_only_two fills slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 7 to 10, so mapBindings can still
     * place those views in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bit set of stale inputs: 0x1 incBase, 0x2 comment counter, 0x4 incImgContent, 0x8 like
     * counter, 0x10 data, 0x40 everything. It starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 0x40. Guarded by this.
     */
    private long mDirtyFlags = -1L;

    public ItemForFeedPostsTwoImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and collects 11 entries: the root at 0, tagged views at 1 to 4,
        // included bindings at 5 and 6, and id-mapped views at 7 to 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemForFeedPostsTwoImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (ids 0 to 3) that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (ChipGroup) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (LayoutPostsBaseBinding) bindings[5], (LayoutImageOnlyTwoBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so the views are not matched
        // again.
        this.chipGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberComment.setTag(null);
        this.numberHeart.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first executeBindings fills every bound view.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_posts_base", "layout_image_only_two"},
            new int[] {5, 6},
            new int[] {sg.peltetia.string.R.layout.layout_posts_base,
                sg.peltetia.string.R.layout.layout_image_only_two});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sg.peltetia.string.R.id.imgHeart, 7);
        sViewsWithIds.put(sg.peltetia.string.R.id.imgComment, 8);
        sViewsWithIds.put(sg.peltetia.string.R.id.imgMore, 9);
        sViewsWithIds.put(sg.peltetia.string.R.id.view01, 10);
    }

    /**
     * Passes the full invalidation on to both included bindings, because this object's own flags
     * do not cover their views.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so all
                // sections run on the next pass.
                mDirtyFlags = 0x40L;
        }
        incBase.invalidateAll();
        incImgContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this object has any dirty bit or either included binding still has
     * work. The local flags are checked first.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBase.hasPendingBindings()) {
            return true;
        }
        if (incImgContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the post and 2 is the saved flag; any other id returns false so the caller
     * knows it was not handled. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((AllFeed) variable);
        }
        else if (2 == variableId) {
            setSaved((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of the data, tags, photos and both counter masks, so all of those sections
     * run on the next pass.
     */
    public void setData(AllFeed Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSaved(Boolean Saved) {
        this.saved = Saved;
    }

    /**
     * Gives both included bindings the same owner as this one.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incBase.setLifecycleOwner(lifecycleOwner);
        incImgContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncBase((LayoutPostsBaseBinding) object, fieldId);
            case 1 :
                return onChangeDataObservableCommentCounter((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIncImgContent((LayoutImageOnlyTwoBinding) object, fieldId);
            case 3 :
                return onChangeDataObservableLikeCounter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBase(LayoutPostsBaseBinding IncBase, int fieldId) {
        // Acts only on fieldId 0, the all-properties change id; any other field id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObservableCommentCounter(ObservableField<String> DataObservableCommentCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImgContent(LayoutImageOnlyTwoBinding IncImgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObservableLikeCounter(ObservableField<String> DataObservableLikeCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = 0;
        boolean dataTaglistNullOrEmpty = false;
        float dataTaglistTagsTipOrTagFeedTaglistTagsTipOrTagItemMarginTop = 0f;
        android.content.res.Resources dataTaglistTagsTipOrTagRes = null;
        int dataTaglistTagsTipOrTagDimen = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObservableLikeCounter = null;
        sg.peltetia.string96.vo.feature.feed.AllFeed data = this.data;
        java.util.List<sg.peltetia.string96.vo.feature.Tags> dataTaglist = null;
        java.lang.String dataObservableLikeCounterGet = null;
        boolean dataObservableCommentCounterEqualsNumberCommentGetResourcesGetStringChcZero = false;
        int dataObservableCommentCounterEqualsNumberCommentGetResourcesGetStringChcZeroVISIBLEVIEWGONE = 0;
        int dataTaglistVisibility = 0;
        int dataViewContentValueNullVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObservableCommentCounter = null;
        boolean dataObservableLikeCounterEqualsNumberHeartGetResourcesGetStringChcZero = false;
        int dataObservableLikeCounterEqualsNumberHeartGetResourcesGetStringChcZeroVISIBLEVIEWGONE = 0;
        java.lang.String dataViewContent = null;
        java.util.List<sg.peltetia.string96.vo.feature.CoverImage> dataPhotos = null;
        boolean dataTaglistTagsTipEmptyView = false;
        java.lang.Boolean dataPhotosValueNullVISIBLEGONE1 = null;
        boolean dataPhotosNull = false;
        int dataPhotosValueNullVISIBLEGONE = 0;
        boolean dataViewContentValueNullVISIBLEGONE1 = false;
        java.lang.String dataObservableCommentCounterGet = null;

        // 0x5a = 0x40 | 0x10 | 0x08 | 0x02, so a change to the post or to either counter enters
        // this reading block.
        if ((dirtyFlags & 0x5aL) != 0) {

            if ((dirtyFlags & 0x52L) != 0) {
                    if (data != null) {
                        // read data.observableCommentCounter
                        dataObservableCommentCounter = data.getObservableCommentCounter();
                    }
                    // Moves the comment listener to the current counter field. With null data the
                    // field is null, which drops the old registration, so the previous post's
                    // counter no longer triggers rebinds.
                    updateRegistration(1, dataObservableCommentCounter);

                    if (dataObservableCommentCounter != null) {
                        // read data.observableCommentCounter.get()
                        dataObservableCommentCounterGet = dataObservableCommentCounter.get();
                    }

                    if (dataObservableCommentCounterGet != null) {
                        // Compares the text with the hc_zero string resource. A null counter text
                        // leaves the flag false, so the view stays visible and shows no text.
                        dataObservableCommentCounterEqualsNumberCommentGetResourcesGetStringChcZero = dataObservableCommentCounterGet.equals(numberComment.getResources().getString(R.string.hc_zero));
                    }
                // Bits above 0x40 exist only in this local copy and record which branch was taken.
                if ((dirtyFlags & 0x52L) != 0) {
                    if (dataObservableCommentCounterEqualsNumberCommentGetResourcesGetStringChcZero) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // a zero comment counter is hidden
                dataObservableCommentCounterEqualsNumberCommentGetResourcesGetStringChcZeroVISIBLEVIEWGONE = dataObservableCommentCounterEqualsNumberCommentGetResourcesGetStringChcZero ? View.GONE : View.VISIBLE;
            }
            // Runs only when the post itself changed (0x10) or everything was invalidated (0x40);
            // a counter change alone does not reread photos, description or tags.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (data != null) {
                        // read data.photos
                        dataPhotos = data.getPhotos();
                        // read data.description
                        dataViewContent = data.getDescription();
                        // read data.tags
                        dataTaglist = data.getTags();
                    }

                    // read data.photos == null
                    dataPhotosValueNullVISIBLEGONE1 = (dataPhotos) == (null);
                    // read data.description == null
                    dataViewContentValueNullVISIBLEGONE1 = (dataViewContent) == (null);
                    // read data.tags == null
                    dataTaglistTagsTipEmptyView = (dataTaglist) == (null);
                if ((dirtyFlags & 0x50L) != 0) {
                    if (dataViewContentValueNullVISIBLEGONE1) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (dataTaglistTagsTipEmptyView) {
                        // A null tag list sets 0x100000 and skips the size read. A non-null list
                        // sets 0x80000, which enables the size check below.
                        dirtyFlags = dirtyFlags | 0x100L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                    }
                }

                // safeUnbox turns a null Boolean into false; here the value is always set by the
                // comparison above.
                dataPhotosNull = ViewDataBinding.safeUnbox(dataPhotosValueNullVISIBLEGONE1);
                // read data.description == null ? GONE : VISIBLE
                dataViewContentValueNullVISIBLEGONE = dataViewContentValueNullVISIBLEGONE1 ? View.GONE : View.VISIBLE;
                // read data.tags == null ? GONE : VISIBLE
                dataTaglistVisibility = dataTaglistTagsTipEmptyView ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x50L) != 0) {
                    if (dataPhotosNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read data.photos == null ? GONE : VISIBLE
                dataPhotosValueNullVISIBLEGONE = dataPhotosNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (data != null) {
                        // read data.observableLikeCounter
                        dataObservableLikeCounter = data.getObservableLikeCounter();
                    }
                    // Slot 3 holds the like counter's listener, replaced the same way as the
                    // comment counter's in slot 1.
                    updateRegistration(3, dataObservableLikeCounter);

                    if (dataObservableLikeCounter != null) {
                        // read data.observableLikeCounter.get()
                        dataObservableLikeCounterGet = dataObservableLikeCounter.get();
                    }

                    if (dataObservableLikeCounterGet != null) {
                        dataObservableLikeCounterEqualsNumberHeartGetResourcesGetStringChcZero = dataObservableLikeCounterGet.equals(numberHeart.getResources().getString(R.string.hc_zero));
                    }
                if ((dirtyFlags & 0x58L) != 0) {
                    if (dataObservableLikeCounterEqualsNumberHeartGetResourcesGetStringChcZero) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // a zero like counter is hidden
                dataObservableLikeCounterEqualsNumberHeartGetResourcesGetStringChcZeroVISIBLEVIEWGONE = dataObservableLikeCounterEqualsNumberHeartGetResourcesGetStringChcZero ? View.GONE : View.VISIBLE;
            }
        }
        // Only a non-null tag list reaches this block. Example: tags = [] gives dataSize 0, so
        // dataTaglistNullOrEmpty is true and the no_padding margin is used.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (dataTaglist != null) {
                    // read data.tags.size()
                    dataSize = dataTaglist.size();
                }
                dataTaglistNullOrEmpty = (dataSize) == (0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // A null list also counts as empty, because the size block above was skipped for
                // it.
                if (dataTaglistTagsTipEmptyView) {
                    dataTaglistNullOrEmpty = true;
                }
            if ((dirtyFlags & 0x50L) != 0) {
                if (dataTaglistNullOrEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // the chip group has no top margin when there are no tags
            if (dataTaglistNullOrEmpty) {
                dataTaglistTagsTipOrTagRes = chipGroup.getResources();
                dataTaglistTagsTipOrTagDimen = R.dimen.no_padding;
            } else {
                dataTaglistTagsTipOrTagRes = chipGroup.getResources();
                dataTaglistTagsTipOrTagDimen = R.dimen.margin_extra_medium;
            }
            // Resolves the chosen dimension to pixels, as a float, from the chip group's own
            // resources.
            dataTaglistTagsTipOrTagFeedTaglistTagsTipOrTagItemMarginTop = dataTaglistTagsTipOrTagRes.getDimension(dataTaglistTagsTipOrTagDimen);
        }

        // The chip group is GONE for a null tag list. An empty list keeps it visible but with zero
        // top margin.
        if ((dirtyFlags & 0x50L) != 0) {

            this.chipGroup.setVisibility(dataTaglistVisibility);
            sg.peltetia.string.util.BindingUtil.setMarginTop(chipGroup, dataTaglistTagsTipOrTagFeedTaglistTagsTipOrTagItemMarginTop);
                // Hands the same post to both included layouts; their own bindings run at the end
                // of this method.
                this.incBase.setData(data);
            // Hides the whole included image layout when the post has no photo list.
            this.incImgContent.getRoot().setVisibility(dataPhotosValueNullVISIBLEGONE);
                this.incImgContent.setData(data);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataViewContent);
            this.tvContent.setVisibility(dataViewContentValueNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.numberComment.setVisibility(dataObservableCommentCounterEqualsNumberCommentGetResourcesGetStringChcZeroVISIBLEVIEWGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberComment, dataObservableCommentCounterGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.numberHeart.setVisibility(dataObservableLikeCounterEqualsNumberHeartGetResourcesGetStringChcZeroVISIBLEVIEWGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberHeart, dataObservableLikeCounterGet);
        }
        // Included bindings run last so they see the data set above in this same pass.
        executeBindingsOn(incBase);
        executeBindingsOn(incImgContent);
    }
}
