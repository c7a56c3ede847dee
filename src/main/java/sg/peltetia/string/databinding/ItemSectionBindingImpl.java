/*
 * Binds one itinerary section header: the ItinerarySection in mSectionItem sets the visibility and
 * text of tvTitleSection. setSectionItem or invalidateAll raise a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes the
 * views. A section whose isDefault() is true hides the title, and a missing or empty title shows
 * the new_section string instead. No observable fields are watched, so the views change only
 * through those two entry points.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class ItemSectionBindingImpl extends ItemSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 4 of the five-slot bindings array hold views known only by id. Slot 0 is the
        // root and slot 1 is the title text view, which mapBindings finds through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 2);
        sViewsWithIds.put(R.id.srItemPlace, 3);
        sViewsWithIds.put(R.id.rvForItem, 4);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The views reach the
        // parent in the order list, scroll view, title container, title text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the views are cleared once the views are held in fields, and
        // setRootTag then marks the root for this binding.
        this.mboundView0.setTag(null);
        this.tvTitleSection.setTag(null);
        setRootTag(root);
        // Schedules the first pass while the section is still null, which shows the title view
        // with the new_section text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and 0x1 marks a new sectionItem. Every update in executeBindings()
                // tests the mask 0x3, so either bit redraws everything.
                mDirtyFlags = 0x2L;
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
        // Id 18 is the sectionItem variable, the same id given to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout lacks that variable.
        if (18 == variableId) {
            setSectionItem((sg.peltetia.string96.vo.feature.itinerary.ItinerarySection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionItem(sg.peltetia.string96.vo.feature.itinerary.ItinerarySection SectionItem) {
        this.mSectionItem = SectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field val sectionItem
        sg.peltetia.string96.vo.feature.itinerary.ItinerarySection SectionItem = mSectionItem;
        // field val sectionItem != null ? sectionItem.getTitle() : null
        java.lang.String SectionItemGetTitle = null;
        // field val sectionItem != null ? sectionItem.isDefault() : false
        boolean SectionItemIsDefault = false;
        // field val !sectionItem.isDefault()
        boolean SectionItemIsDefaultNot = false;
        // field val sectionTitle.isEmpty()
        boolean SectionTitleIsEmpty = false;
        // field val sectionTitle == null
        boolean SectionTitleNull = false;
        // field val sectionTitle.isEmpty() || sectionTitle == null
        boolean SectionTitleIsEmptyOrNull = false;
        // field val !sectionItem.isDefault() ? View.VISIBLE : View.GONE
        int SectionItemIsDefaultViewVISIBLEViewGONE = 0;
        // field val title, or @string/new_section when the title is empty or missing
        java.lang.String SectionTitleOrNewSection = null;

        // The reads are null-safe: a null section leaves the title null and isDefault false.
        // Example: title "Day 1" with isDefault true gives GONE and the text "Day 1".
        if ((dirtyFlags & 0x3L) != 0) {
            if (SectionItem != null) {
                // read sectionItem.getTitle()
                SectionItemGetTitle = SectionItem.getTitle();
                // read sectionItem.isDefault()
                SectionItemIsDefault = SectionItem.isDefault();
            }
            // read sectionTitle.isEmpty()
            SectionTitleIsEmpty = SectionItemGetTitle != null ? SectionItemGetTitle.isEmpty() : false;
            // read !sectionItem.isDefault()
            SectionItemIsDefaultNot = !SectionItemIsDefault;
            // Bits 0x10 to 0x80 record which branch each test took. Later steps read only 0x40,
            // which is set when the title was not found empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(SectionItemIsDefaultNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            SectionItemIsDefaultViewVISIBLEViewGONE = SectionItemIsDefaultNot ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(SectionTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // the null check on the title only counts when the title was not found empty
        SectionTitleNull = (dirtyFlags & 0x40L) != 0 && SectionItemGetTitle == null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the title "" sets 0x80, so the null test is skipped and isEmpty alone makes
            // this true. A null title sets 0x40, and the null test makes it true.
            SectionTitleIsEmptyOrNull = SectionTitleIsEmpty ? true : SectionTitleNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(SectionTitleIsEmptyOrNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SectionTitleOrNewSection = SectionTitleIsEmptyOrNull ? this.tvTitleSection.getResources().getString(R.string.new_section) : SectionItemGetTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and text are written together, and the text is set even when the view is
            // GONE.
            this.tvTitleSection.setVisibility(SectionItemIsDefaultViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleSection, SectionTitleOrNewSection);
        }
    }
}
