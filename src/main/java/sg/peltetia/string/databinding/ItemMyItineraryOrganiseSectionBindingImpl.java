/*
 * Keeps the section name field and the item's section title in step in both directions.
 * executeBindings copies data.sectionTitle into edtSectionName when the item is replaced or a full
 * refresh is requested. On a full refresh it also installs a text watcher whose listener writes
 * the field's text back through setSectionTitle. The dirty bits are 0x1 for setData and 0x2 for
 * invalidateAll, and they are read and cleared together under the instance lock. Only
 * edtSectionName and the root carry bindings; the remove and menu views are looked up by id so
 * callers can reach them.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise;

public class ItemMyItineraryOrganiseSectionBindingImpl extends ItemMyItineraryOrganiseSectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRemove, 2);
        sViewsWithIds.put(R.id.imgMenu, 3);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edtSectionNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.sectionTitle
            //         is data.setSectionTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSectionName);
            ItineraryOrganise data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setSectionTitle(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * This starts with all bits set, and the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1L;

    private ItemMyItineraryOrganiseSectionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (CircleImageView) bindings[2]
            );
        // Slot 0 is the root, so its tag is cleared before setRootTag stores this binding on it.
        this.clContent.setTag(null);
        this.edtSectionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemMyItineraryOrganiseSectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false so the caller knows this layout does
        // not hold it.
        if (1 == variableId) {
            setData((ItineraryOrganise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItineraryOrganise Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItineraryOrganise data = mData;
        String dataSectionTitle = null;

        // 0x3 is either setData (0x1) or a full refresh (0x2). A null item leaves dataSectionTitle
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (data != null) {
                        // read data.sectionTitle
                        dataSectionTitle = data.getSectionTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is written even when it is null, so switching to an item with no title, or
            // to no item, empties the field.
            TextViewBindingAdapter.setText(this.edtSectionName, dataSectionTitle);
        }
        // Testing only 0x2 attaches the watcher once per full refresh rather than on every item
        // change. The listener reads mData at each edit, so it never needs to be rebuilt for a new
        // item.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtSectionName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtSectionNameandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to handle.
        return false;
    }
}
