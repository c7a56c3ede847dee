/*
 * Fills a place screen from a Poi. It shows or hides the tags group, the related-itineraries
 * group, the top-comment list with its empty message, and the related-post empty title and
 * view-all link, and it sets the comment header and comment-count texts. The constructor maps
 * nineteen views, clears their binding tags and calls invalidateAll. setPoi marks bit 0x2 and
 * requests a rebind, and the framework later runs executeBindings. The shared state is the
 * mDirtyFlags word, guarded by synchronized(this): setters and invalidateAll write bits into it,
 * hasPendingBindings reads it, and executeBindings copies and clears it, then works only on the
 * local copy.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.Tags;
import sg.peltetia.string96.vo.feature.comment.Comment;
import sg.peltetia.string96.vo.feature.feed.AllFeed;
import sg.peltetia.string96.vo.feature.itinerary.ItineraryRelated;
import sg.peltetia.string96.vo.feature.poi.Poi;

/**
 * Its superclass LayoutPlaceHavePostBinding owns the view fields, such as groupTags and tvComment,
 * that the private constructor fills with cast views.
 */
public class LayoutPlaceHavePostBindingImpl extends LayoutPlaceHavePostBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives indices 10 to 18 to views that have an id but no binding expression. Indices 0 to 9
     * are the root and the views with bound attributes, which mapBindings finds through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCategories, 10);
        sViewsWithIds.put(R.id.chipGroup, 11);
        sViewsWithIds.put(R.id.ctlViewPostContainer, 12);
        sViewsWithIds.put(R.id.tvContentEmpty, 13);
        sViewsWithIds.put(R.id.btnAddPost, 14);
        sViewsWithIds.put(R.id.view03, 15);
        sViewsWithIds.put(R.id.ctlTopComment, 16);
        sViewsWithIds.put(R.id.tvTitleRelated, 17);
        sViewsWithIds.put(R.id.rcvListRelated, 18);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPlaceHavePostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 19 sizes the bindings array for indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutPlaceHavePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; a slot whose view
        // has a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            );
        // The tags the layout put on bound views are cleared once mapping is done, while the root
        // gets the binding itself through setRootTag.
        this.groupRelatedItineraries.setTag(null);
        this.groupTags.setTag(null);
        this.lnListComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvContentCommentEmpty.setTag(null);
        this.tvTitleComment.setTag(null);
        this.tvTitleEmpty.setTag(null);
        this.tvViewAllRelatedPost.setTag(null);
        this.view04.setTag(null);
        setRootTag(root);
        // Starts with every value stale, so the first pass fills all views even when no Poi is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; executeBindings treats it like the Poi bit
                // through the 0x6 mask. Assigning also replaces the field's all-ones starting
                // value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((sg.peltetia.string.feature.places.PlacesFragment) variable);
        }
        else if (35 == variableId) {
            setPoi((sg.peltetia.string96.vo.feature.poi.Poi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string.feature.places.PlacesFragment Data) {
        // Only stores the fragment: no dirty bit or rebind follows, and executeBindings never
        // reads mData.
        this.mData = Data;
    }

    @Override
    public void setPoi(sg.peltetia.string96.vo.feature.poi.Poi Poi) {
        // Marks bit 0x2, tells listeners that property 35 changed, then schedules a rebind. A null
        // Poi is accepted and binds like an empty place.
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setPoi during this pass sets fresh bits for a
        // later pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every getter below works on the same Poi.
        final Poi poi = mPoi;
        boolean showCommentLabel = false;
        List<Tags> poiTags = null;
        String poiCommentCounter = null;
        List<ItineraryRelated> poiRelatedItineraries = null;
        List<Comment> poiTopComments = null;
        List<AllFeed> poiRelatedPost = null;
        boolean poiTagsNull = false;
        boolean poiCommentCounterNull = false;
        boolean poiRelatedItinerariesNull = false;
        boolean poiTopCommentsNull = false;
        boolean poiRelatedPostNull = false;

        // The getters run only when the Poi changed or everything was invalidated. A null Poi
        // leaves every value null, so every null flag below becomes true.
        if ((dirtyFlags & 0x6L) != 0) {
            if (poi != null) {
                poiTags = poi.getTags();
                poiCommentCounter = poi.getCommentCounter();
                poiRelatedItineraries = poi.getRelatedItineraries();
                poiTopComments = poi.getTopComments();
                poiRelatedPost = poi.getRelatedPost();
            }
            poiTagsNull = poiTags == null;
            poiCommentCounterNull = poiCommentCounter == null;
            poiRelatedItinerariesNull = poiRelatedItineraries == null;
            poiTopCommentsNull = poiTopComments == null;
            poiRelatedPostNull = poiRelatedPost == null;

            // the dirty flags record which branch each value took
            if ((dirtyFlags & 0x6L) != 0) {
                if (poiTagsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (poiCommentCounterNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (poiRelatedItinerariesNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (poiTopCommentsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (poiRelatedPostNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // sizes and emptiness are only checked on values that are not null
        boolean topCommentsEmpty = (dirtyFlags & 0x200L) != 0
                && (poiTopComments != null ? poiTopComments.size() : 0) == 0;
        // The counter is a String, so empty means length zero; a null counter is handled by its
        // null flag further down.
        boolean commentCounterEmpty = false;
        if ((dirtyFlags & 0x800000L) != 0 && poiCommentCounter != null) {
            commentCounterEmpty = poiCommentCounter.isEmpty();
        }
        boolean relatedItinerariesEmpty = (dirtyFlags & 0x800L) != 0
                && (poiRelatedItineraries != null ? poiRelatedItineraries.size() : 0) == 0;
        boolean relatedPostEmpty = (dirtyFlags & 0x2000L) != 0
                && (poiRelatedPost != null ? poiRelatedPost.size() : 0) == 0;
        // Each size check runs only when its non-null branch bit is set. For example, three tags
        // set bit 0x8 and give tagsEmpty false, so groupTags stays visible.
        boolean tagsEmpty = (dirtyFlags & 0x8L) != 0
                && (poiTags != null ? poiTags.size() : 0) == 0;

        int tagsVisibility = 0;
        int commentListVisibility = 0;
        int commentEmptyVisibility = 0;
        String titleCommentText = null;
        int viewAllRelatedPostVisibility = 0;
        int relatedItinerariesVisibility = 0;
        int titleEmptyVisibility = 0;
        // A null value counts as empty, so a missing list hides its section exactly as an empty
        // list does.
        if ((dirtyFlags & 0x6L) != 0) {
            if (poiTagsNull) {
                tagsEmpty = true;
            }
            if (poiTopCommentsNull) {
                topCommentsEmpty = true;
            }
            if (poiRelatedItinerariesNull) {
                relatedItinerariesEmpty = true;
            }
            if (poiRelatedPostNull) {
                relatedPostEmpty = true;
            }
            if (poiCommentCounterNull) {
                commentCounterEmpty = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (tagsEmpty) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (topCommentsEmpty) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x100000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (relatedItinerariesEmpty) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (relatedPostEmpty) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (commentCounterEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. With empty top comments, for example, the
            // list is gone, tvContentCommentEmpty and view04 show, and the header reads
            // R.string.title_no_comment.
            tagsVisibility = tagsEmpty ? 8 : 0;
            commentListVisibility = topCommentsEmpty ? 8 : 0;
            commentEmptyVisibility = topCommentsEmpty ? 0 : 8;
            titleCommentText = topCommentsEmpty
                    ? tvTitleComment.getResources().getString(R.string.title_no_comment)
                    : tvTitleComment.getResources().getString(R.string.top_comment);
            // Related posts switch two views in opposite directions: with no posts the view-all
            // link is gone and tvTitleEmpty shows, and with posts it is the reverse.
            viewAllRelatedPostVisibility = relatedPostEmpty ? 8 : 0;
            relatedItinerariesVisibility = relatedItinerariesEmpty ? 8 : 0;
            titleEmptyVisibility = relatedPostEmpty ? 0 : 8;
        } else {
            // With neither 0x2 nor 0x4 set, the block at the end is skipped and no view is
            // written.
            commentCounterEmpty = false;
        }

        // Compared only when the counter is non-null and non-empty (bit 0x8000), by string
        // equality against the hc_zero resource text.
        boolean commentCounterZero = (dirtyFlags & 0x8000L) != 0 && poiCommentCounter != null
                ? poiCommentCounter.equals(tvComment.getResources().getString(R.string.hc_zero)) : false;
        if ((dirtyFlags & 0x6L) != 0) {
            // The plain comment label is used when the counter is null, empty or equal to the
            // hc_zero text. Only otherwise is the counted header built.
            showCommentLabel = commentCounterEmpty ? true : commentCounterZero;
            if ((dirtyFlags & 0x6L) != 0) {
                if (showCommentLabel) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        String tvCommentAndroidStringAllCommentsPoiCommentCounter2 = null;
        // Bit 0x20 is set only when the label is not shown, which requires a non-null counter. For
        // example, a counter of "12" gives "All Comments (12)".
        if ((dirtyFlags & 0x20L) != 0) {
            String tvCommentAndroidStringAllCommentsPoiCommentCounter = "All Comments ("+ poiCommentCounter;
            tvCommentAndroidStringAllCommentsPoiCommentCounter2 = tvCommentAndroidStringAllCommentsPoiCommentCounter + ")";
        }
        final String tvCommentText = ((dirtyFlags & 0x6L) != 0) ?
            (showCommentLabel) ?
                tvComment.getResources().getString(R.string.comment)
                :
                tvCommentAndroidStringAllCommentsPoiCommentCounter2 : null;
        // Every view write happens here after all values are computed. view04 reuses the
        // empty-comment visibility, so it appears and disappears together with
        // tvContentCommentEmpty.
        if ((dirtyFlags & 0x6L) != 0) {
            this.groupRelatedItineraries.setVisibility(relatedItinerariesVisibility);
            this.groupTags.setVisibility(tagsVisibility);
            this.lnListComment.setVisibility(commentListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentText);
            this.tvContentCommentEmpty.setVisibility(commentEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleComment, titleCommentText);
            this.tvTitleEmpty.setVisibility(titleEmptyVisibility);
            this.tvViewAllRelatedPost.setVisibility(viewAllRelatedPostVisibility);
            this.view04.setVisibility(commentEmptyVisibility);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
