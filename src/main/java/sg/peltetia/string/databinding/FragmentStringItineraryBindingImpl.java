/*
 * Binds the itinerary form to the StringItineraryFragment in both directions. executeBindings
 * copies the fragment's itineraryName, description and isPrivate observable fields into two edit
 * texts, two length labels and a switch, and two inverse listeners copy typed text back into the
 * name and description fields. Setters and field-change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the same lock and
 * refreshes only the views whose bits are set. While data is null, every view gets null text and
 * the switch gets false.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.myItinerary.stringItinerary.StringItineraryFragment;

public class FragmentStringItineraryBindingImpl extends FragmentStringItineraryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 6 to 11 hold views that have
        // an id but no expression, while slots 0 to 5 are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tvKeepPrivate, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.line3, 11);
    }

    // views
    private final ScrollView mboundView0;
    // Inverse Binding Event Handlers
    // writes the edited description back into data.description
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; nothing is stored when data or its description
            // field is null, so edits made before setData reach no model.
            String text = TextViewBindingAdapter.getTextString(edtDescription);
            StringItineraryFragment data = FragmentStringItineraryBindingImpl.this.data;
            if (data != null) {
                ObservableField<String> description = data.getDescription();
                if (description != null) {
                    // Setting the field fires onFieldChange with local id 2, which schedules a
                    // rebind that writes the same text back; TextViewBindingAdapter.setText leaves
                    // the view alone when the text is equal, so the round trip stops there.
                    description.set(text);
                }
            }
        }
    };
    // writes the edited name back into data.itineraryName
    private androidx.databinding.InverseBindingListener edtItineraryNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the description listener, ending in local field id 1 and dirty bit 0x2.
            String text = TextViewBindingAdapter.getTextString(edtItineraryName);
            StringItineraryFragment data = FragmentStringItineraryBindingImpl.this.data;
            if (data != null) {
                ObservableField<String> itineraryName = data.getItineraryName();
                if (itineraryName != null) {
                    itineraryName.set(text);
                }
            }
        }
    };

    public FragmentStringItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 12 view slots, indexes 0 through 11, from the inflated tree before the private
        // constructor hands them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentStringItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields watched, matching local ids 0 to 2 used by
        // updateRegistration and onFieldChange; the casts fix which slot holds which view, so a
        // change to the slot table above must be mirrored here.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5], (androidx.appcompat.widget.AppCompatEditText) bindings[1], (android.view.View) bindings[7]
                , (android.view.View) bindings[9], (android.view.View) bindings[11], (android.widget.Switch) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        // Bound views have their layout tags cleared once mapBindings has read them.
        this.edtDescription.setTag(null);
        this.edtItineraryName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchPrivate.setTag(null);
        this.tvLengthDescription.setTag(null);
        this.tvLengthName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings also installs the text watchers,
        // which are attached only under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits are replaced by the single invalidate-all
            // bit 0x10, which every mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or field change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows it was
        // not consumed here.
        if (1 == variableId) {
            setData((sg.peltetia.string.feature.myItinerary.stringItinerary.StringItineraryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string.feature.myItinerary.stringItinerary.StringItineraryFragment data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x8 lies inside all three masks 0x19, 0x1a and 0x1c, so a new data object
            // rereads all three fields and moves each listener registration to the new object's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The local id matches the first argument of updateRegistration in
                // executeBindings: 0 for isPrivate, 1 for itineraryName, 2 for description.
                // Unknown ids return false, meaning no rebind.
                return onChangeDataIsPrivate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeDataItineraryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeDataDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataIsPrivate(androidx.databinding.ObservableField<java.lang.Boolean> DataIsPrivate, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends on set, dirties bit 0x1;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataItineraryName(androidx.databinding.ObservableField<java.lang.String> DataItineraryName, int fieldId) {
        // Same rule as onChangeDataIsPrivate, for bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDescription(androidx.databinding.ObservableField<java.lang.String> DataDescription, int fieldId) {
        // Same rule as onChangeDataIsPrivate, for bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.itineraryName.get()
        java.lang.String dataItineraryNameGet = null;
        // data.description.get()
        java.lang.String dataDescriptionGet = null;
        sg.peltetia.string.feature.myItinerary.stringItinerary.StringItineraryFragment data = this.data;
        // safeUnbox(data.isPrivate.get())
        boolean dataIsPrivate = false;
        // data.numberLength(100, data.itineraryName)
        java.lang.String dataTvLengthNameJavaLangString = null;
        // data.itineraryName
        androidx.databinding.ObservableField<java.lang.String> dataItineraryNameField = null;
        // data.description
        androidx.databinding.ObservableField<java.lang.String> dataDescriptionField = null;
        // data.numberLength(800, data.description)
        java.lang.String dataTvLengthDescriptionJavaLangString = null;
        // data.isPrivate
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsPrivateField = null;
        java.lang.Boolean dataIsPrivateFieldGet = null;

        // 0x1f covers all five bits; each nested mask joins one field bit with data bit 0x8 and
        // invalidate bit 0x10. Example: a typed name sets only 0x2; 0x2 & 0x1a is nonzero while
        // 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the name box and its length label are
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read data.isPrivate
                    dataIsPrivateField = data != null ? data.isPrivate() : null;
                    // Registering under local id 0 routes later changes of this field to
                    // onFieldChange; passing null when data is null drops the earlier
                    // registration.
                    updateRegistration(0, dataIsPrivateField);

                if (dataIsPrivateField != null) {
                    // read data.isPrivate.get()
                    dataIsPrivateFieldGet = dataIsPrivateField.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isPrivate.get())
                dataIsPrivate = ViewDataBinding.safeUnbox(dataIsPrivateFieldGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read data.itineraryName
                    dataItineraryNameField = data != null ? data.getItineraryName() : null;
                    updateRegistration(1, dataItineraryNameField);

                if (dataItineraryNameField != null) {
                    // read data.itineraryName.get()
                    dataItineraryNameGet = dataItineraryNameField.get();
                }

                // read data.numberLength(100, data.itineraryName.get())
                dataTvLengthNameJavaLangString = data != null ? data.numberLength(100, dataItineraryNameGet) : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read data.description
                    dataDescriptionField = data != null ? data.getDescription() : null;
                    updateRegistration(2, dataDescriptionField);

                if (dataDescriptionField != null) {
                    // read data.description.get()
                    dataDescriptionGet = dataDescriptionField.get();
                }

                // read data.numberLength(800, data.description.get())
                dataTvLengthDescriptionJavaLangString = data != null ? data.numberLength(800, dataDescriptionGet) : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, dataDescriptionGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLengthDescription, dataTvLengthDescriptionJavaLangString);
        }
        // The watchers are attached only on an invalidate-all pass, which the constructor
        // triggers, so the two inverse listeners are installed once rather than on every value
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtItineraryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtItineraryNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtItineraryName, dataItineraryNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLengthName, dataTvLengthNameJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses dataIsPrivate computed under the same mask 0x19 above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPrivate, dataIsPrivate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isPrivate
        flag 1 (0x2L): data.itineraryName
        flag 2 (0x4L): data.description
        flag 3 (0x8L): data
        flag 4 (0x10L): null (invalidate all)
    flag mapping end*/
}
