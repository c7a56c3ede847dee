/*
 * Keeps a StringPlaceCreateItineraryFragment's title and description ObservableField values in
 * two-way sync with two edit texts, and shows a length label for each built by the fragment's
 * numberLength. setData and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads the affected field, re-registers
 * its listener slot and updates its edit text and label. Typing flows back through the two inverse
 * listeners into the same fields, which in turn marks them dirty.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.places.StringPlaceCreateItineraryFragment;

public class FragmentCreateItineraryBindingImpl extends FragmentCreateItineraryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions go to slots 5 to 11 of the 12-slot array. Slots 0 to 4
        // hold the ScrollView root and the four expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.tvKeepPrivate, 7);
        sViewsWithIds.put(R.id.switchPrivate, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.line3, 11);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtDescription's text into data.description when data and that field exist;
        // otherwise the text is not stored. The set() comes back through slot 1 as bit 0x2, which
        // rebinds the description and its length label.
        @Override
        public void onChange() {
            // Inverse of data.description.get()
            //         is data.description.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtDescription);
            // data
            StringPlaceCreateItineraryFragment data = FragmentCreateItineraryBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.description != null
            boolean dataDescriptionJavaLangObjectNull = false;
            // data.description
            ObservableField<java.lang.String> dataDescription = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDescription = data.getDescription();

                dataDescriptionJavaLangObjectNull = (dataDescription) != (null);
                if (dataDescriptionJavaLangObjectNull) {




                    dataDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtTitle's text into data.title under the same null checks. The change comes back
        // through slot 0 as bit 0x1 and refreshes the title and its label.
        @Override
        public void onChange() {
            // Inverse of data.title.get()
            //         is data.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtTitle);
            // data
            StringPlaceCreateItineraryFragment data = FragmentCreateItineraryBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.title
            ObservableField<java.lang.String> dataTitle = null;
            // data.title != null
            boolean dataTitleJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTitle = data.getTitle();

                dataTitleJavaLangObjectNull = (dataTitle) != (null);
                if (dataTitleJavaLangObjectNull) {




                    dataTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 12 slots from the inflated tree before the private constructor reads
     * them.
     */
    public FragmentCreateItineraryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2: slot 0 for title and slot 1 for description. Tags on the mapped views
     * are cleared, then invalidateAll schedules the first full bind.
     */
    private FragmentCreateItineraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.Switch) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.edtDescription.setTag(null);
        this.edtTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLengthDescription.setTag(null);
        this.tvLengthTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 title changed, 0x2 description changed, 0x4 data set, 0x8 full refresh. Bit 0x8 is
     * part of every mask in executeBindings, so this one bit refreshes everything and attaches the
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 1 is accepted, and its cast is unchecked, so an object of another type throws
     * ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((StringPlaceCreateItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe. A new data object therefore makes the next pass re-read
     * title and description and move both listener slots onto its fields.
     */
    @Override
    public void setData(StringPlaceCreateItineraryFragment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from listener slot 0 or 1. Only fieldId 0 marks a dirty bit and returns
     * true, and that return is what schedules the rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataDescription((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDescription(ObservableField<java.lang.String> DataDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so changes arriving during the update set new
     * bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescriptionNumberLengthDataDescriptionGet800 = null;
        java.lang.String dataTitleGet = null;
        java.lang.String dataTitleNumberLengthDataTitleGet100 = null;
        sg.peltetia.string.feature.places.StringPlaceCreateItineraryFragment data = this.mData;
        java.lang.String dataDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDescription = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;

        // 0xf matches any of the four bits. 0xd is title's bit with data and full refresh, and 0xe
        // is the same for description. Example: typing in the title sets 0x1; 0x1 & 0xd = 0x1
        // while 0x1 & 0xe = 0, so only the title path runs.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                    // Called with null when data or its title is missing, which removes the
                    // listener from any earlier field.
                    updateRegistration(0, dataTitle);

                    if (dataTitle != null) {
                        // read data.title.get()
                        dataTitleGet = dataTitle.get();
                    }
                    // numberLength receives 100 with the title and 800 with the description below.
                    // It runs whenever data exists, even when the text is null.
                    if (data != null) {
                        // read data.numberLength(100, data.title.get())
                        dataTitleNumberLengthDataTitleGet100 = data.numberLength(100, dataTitleGet);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.description
                        dataDescription = data.getDescription();
                    }
                    updateRegistration(1, dataDescription);

                    if (dataDescription != null) {
                        // read data.description.get()
                        dataDescriptionGet = dataDescription.get();
                    }
                    if (data != null) {
                        // read data.numberLength(800, data.description.get())
                        dataDescriptionNumberLengthDataDescriptionGet800 = data.numberLength(800, dataDescriptionGet);
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, dataDescriptionGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLengthDescription, dataDescriptionNumberLengthDataDescriptionGet800);
        }
        // The two watchers are attached only on a full refresh, once per construction or
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
        }
        // The title text and its length label share mask 0xd, so they always update in the same
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, dataTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLengthTitle, dataTitleNumberLengthDataTitleGet100);
        }
    }
}
