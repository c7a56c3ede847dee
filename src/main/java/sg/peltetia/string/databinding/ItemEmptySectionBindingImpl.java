/*
 * Binds the empty itinerary-section row to two values: an other-user flag and a section item. Each
 * setter stores its value, sets its own dirty bit (0x1 for the flag, 0x2 for the section) and
 * requests a rebind; invalidateAll sets 0x4, which covers both. executeBindings takes and clears
 * the bits under the lock. It then recomputes only what changed: the add button's visibility under
 * mask 0x5 and the title text under mask 0x6. A null or empty title is replaced with the
 * new_section resource string.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class ItemEmptySectionBindingImpl extends ItemEmptySectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold views with an id but no expression; slots 0 to 2 hold the bound root,
        // title text and add button.
        sViewsWithIds.put(R.id.titleContainer, 3);
        sViewsWithIds.put(R.id.tvContentNewSection, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemEmptySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, one more than the highest index 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEmptySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Bound views have their tags cleared once mapped; setRootTag links this binding to the
        // root view.
        this.btnAddPlaces.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x5 and 0x6 masks, so a full invalidation rebinds the button and
            // the title.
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
        // Variable id 21 routes to the other-user setter and 18 to the section setter; other ids
        // return false.
        if (21 == variableId) {
            setIsOtherUser((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setSectionItem((sg.peltetia.string96.vo.feature.itinerary.ItinerarySection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOtherUser(java.lang.Boolean isOtherUser) {
        this.mIsOtherUser = isOtherUser;
        synchronized(this) {
            // Bit 0x1 alone passes only the 0x5 mask, so a new flag updates the button without
            // touching the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSectionItem(sg.peltetia.string96.vo.feature.itinerary.ItinerarySection sectionItem) {
        this.mSectionItem = sectionItem;
        synchronized(this) {
            // Bit 0x2 alone passes only the 0x6 mask, so a new section updates the title but not
            // the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOtherUser = mIsOtherUser;
        int isOtherUserBooleanValueViewGONEViewVISIBLEInt = 0;
        java.lang.String textValueIsTitleNullEmptySectionTitleJavaLangString = null;
        sg.peltetia.string96.vo.feature.itinerary.ItinerarySection sectionItem = mSectionItem;
        boolean sectionItemTitleEmptyBoolean = false;
        boolean sectionItemTitleNullOrEmpty = false;
        java.lang.String sectionItemTitle = null;
        boolean sectionItemTitleNullBoolean = false;


        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isOtherUser)
                boolean safeUnboxIsOtherUser = androidx.databinding.ViewDataBinding.safeUnbox(isOtherUser);
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 only record which branch was taken; they are not read later.
                if(safeUnboxIsOtherUser) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isOtherUser) ? View.GONE : View.VISIBLE
                isOtherUserBooleanValueViewGONEViewVISIBLEInt = ((safeUnboxIsOtherUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null section leaves the title null, which is then treated like an empty title.
                if (sectionItem != null) {
                    // read sectionItem.title
                    sectionItemTitle = sectionItem.getTitle();
                }

                // read sectionItem.title == null
                sectionItemTitleNullBoolean = sectionItemTitle == null;
                if((dirtyFlags & 0x6L) != 0) {
                    // 0x100 marks a null title and 0x80 a present one; only 0x80 lets the isEmpty
                    // check below run, so isEmpty is never called on null.
                    if(sectionItemTitleNullBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Repeats the null check, although the 0x80 bit is set only when the title was
            // non-null.
            if (sectionItemTitle != null) {
                // read sectionItem.title.isEmpty()
                sectionItemTitleEmptyBoolean = sectionItemTitle.isEmpty();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read sectionItem.title == null ? true : sectionItem.title.isEmpty()
                sectionItemTitleNullOrEmpty = ((sectionItemTitleNullBoolean) ? (true) : (sectionItemTitleEmptyBoolean));
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x40 and 0x20 only record which branch was taken; they are not read later.
                if(sectionItemTitleNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

                // read title null or empty ? @string/new_section : sectionItem.title
                textValueIsTitleNullEmptySectionTitleJavaLangString = ((sectionItemTitleNullOrEmpty) ? (tvTitleSection.getResources().getString(R.string.new_section)) : (sectionItemTitle));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when the flag or a full invalidation is pending.
            this.btnAddPlaces.setVisibility(isOtherUserBooleanValueViewGONEViewVISIBLEInt);
        }
        // Runs only when the section or a full invalidation is pending.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleSection, textValueIsTitleNullEmptySectionTitleJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOtherUser
        flag 1 (0x2L): sectionItem
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isOtherUser) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isOtherUser) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): title null or empty ? @string/new_section : sectionItem.title
        flag 6 (0x40L): title null or empty ? @string/new_section : sectionItem.title
        flag 7 (0x80L): sectionItem.title == null ? true : sectionItem.title.isEmpty()
        flag 8 (0x100L): sectionItem.title == null ? true : sectionItem.title.isEmpty()
    flag mapping end*/
}
