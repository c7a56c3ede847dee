/*
 * Binds a create-account form layout to a RegisterFbFragment and three Boolean error flags. It
 * pushes the fragment's userName, name and dateOfBirth ObservableField values into three edit
 * texts plus a length label, shows or hides three error icons, and writes typed text back into
 * those fields. Setters and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Each ObservableField is watched through listener slots 0 to 2, which
 * executeBindings re-registers whenever it re-reads that field from data.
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
import sg.peltetia.string.feature.authentication.RegisterFbFragment;

public class FragmentCreateAccountFbBindingImpl extends FragmentCreateAccountFbBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 17 in the 18-slot
        // array built by mapBindings. Slots 0 to 7 hold the root and the seven views the
        // constructor reads for expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.vLine, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.vLine2, 11);
        sViewsWithIds.put(R.id.tvTitleName, 12);
        sViewsWithIds.put(R.id.vLine3, 13);
        sViewsWithIds.put(R.id.tvTitleDateOfBirth, 14);
        sViewsWithIds.put(R.id.vLine4, 15);
        sViewsWithIds.put(R.id.ivSelected, 16);
        sViewsWithIds.put(R.id.tvTermListing, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtDateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edtDateOfBirth's text changes, once executeBindings has attached it as a
        // watcher, and copies that text into data.dateOfBirth. If data or its dateOfBirth field is
        // null, the typed text is not stored anywhere. The set() reaches onFieldChange slot 2,
        // marks bit 0x4 and leads to a rebind that writes the same text back, which setText then
        // skips.
        @Override
        public void onChange() {
            // Inverse of data.dateOfBirth.get()
            //         is data.dateOfBirth.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtDateOfBirth);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            RegisterFbFragment data = FragmentCreateAccountFbBindingImpl.this.data;
            // data.dateOfBirth
            ObservableField<java.lang.String> dataDateOfBirth = null;
            // data.dateOfBirth != null
            boolean dataDateOfBirthJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDateOfBirth = data.getDateOfBirth();

                dataDateOfBirthJavaLangObjectNull = (dataDateOfBirth) != (null);
                if (dataDateOfBirthJavaLangObjectNull) {




                    dataDateOfBirth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the date listener, but for edtName into data.name, arriving back through
        // slot 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of data.name.get()
            //         is data.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtName);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            RegisterFbFragment data = FragmentCreateAccountFbBindingImpl.this.data;
            // data.name != null
            boolean dataNameJavaLangObjectNull = false;
            // data.name
            ObservableField<java.lang.String> dataName = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataName = data.getName();

                dataNameJavaLangObjectNull = (dataName) != (null);
                if (dataNameJavaLangObjectNull) {




                    dataName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtUserNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtUserName into data.userName through slot 0 and bit 0x1. The rebind that
        // follows also recomputes tvNumberLength from the new text.
        @Override
        public void onChange() {
            // Inverse of data.userName.get()
            //         is data.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtUserName);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            RegisterFbFragment data = FragmentCreateAccountFbBindingImpl.this.data;
            // data.userName != null
            boolean dataUserNameJavaLangObjectNull = false;
            // data.userName
            ObservableField<java.lang.String> dataUserName = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataUserName = data.getUserName();

                dataUserNameJavaLangObjectNull = (dataUserName) != (null);
                if (dataUserNameJavaLangObjectNull) {




                    dataUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into the 18-slot array before the private constructor
     * reads any slot from it.
     */
    public FragmentCreateAccountFbBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one listener slot for each watched ObservableField
     * (userName, name, dateOfBirth). Tags on the bound views and the root are cleared once mapping
     * has found them, and invalidateAll then schedules the first full bind.
     */
    private FragmentCreateAccountFbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[6]
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[4]
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.edtDateOfBirth.setTag(null);
        this.edtName.setTag(null);
        this.edtUserName.setTag(null);
        this.ivError.setTag(null);
        this.ivErrorDateOfBirth.setTag(null);
        this.ivErrorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumberLength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 userName, 0x2 name and 0x4 dateOfBirth changed; 0x8 isError, 0x10
     * isErrorName, 0x20 isErrorDateOfBirth; 0x80 data set; 0x100 full refresh. Assigning 0x100 is
     * enough because every mask tested in executeBindings includes 0x100, so all views are
     * refreshed and the text watchers are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits. Both the initial -1L and invalidateAll keep this true until
     * executeBindings zeroes the flags.
     */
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
     * Sends a generic variable id to the matching setter. The cast is unchecked, so an Object of
     * the wrong type throws ClassCastException. Any other id leaves the binding alone and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setIsError((Boolean) variable);
        }
        else if (60 == variableId) {
            setIsErrorName((Boolean) variable);
        }
        else if (4 == variableId) {
            setIsErrorDateOfBirth((Boolean) variable);
        }
        else if (20 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (1 == variableId) {
            setData((RegisterFbFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x8 under the lock, so it cannot race the snapshot taken in
     * executeBindings. It then notifies observers of this binding and requests a rebind; ivError
     * changes on that later pass, not here.
     */
    @Override
    public void setIsError(Boolean IsError) {
        this.isError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsErrorName(Boolean IsErrorName) {
        this.isErrorName = IsErrorName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsErrorDateOfBirth(Boolean IsErrorDateOfBirth) {
        this.isErrorDateOfBirth = IsErrorDateOfBirth;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * never reads isChecked.
     */
    @Override
    public void setIsChecked(Boolean IsChecked) {
        this.isChecked = IsChecked;
    }
    /**
     * Bit 0x80 is part of the masks for all three text paths. A new data object therefore makes
     * the next pass re-read every field from it and move listener slots 0 to 2 onto its fields.
     */
    @Override
    public void setData(RegisterFbFragment Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Receives changes from observables registered by updateRegistration, where localFieldId is
     * the slot number given there. Returning true is what marks the binding for a rebind; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataDateOfBirth((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other field id is ignored.
     */
    private boolean onChangeDataUserName(ObservableField<java.lang.String> DataUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(ObservableField<java.lang.String> DataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDateOfBirth(ObservableField<java.lang.String> DataDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A change that lands while views are being
     * updated then sets fresh bits and is handled on the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isError = this.isError;
        java.lang.Boolean isErrorName = this.isErrorName;
        java.lang.Boolean isErrorDateOfBirth = this.isErrorDateOfBirth;
        int ivErrorVISIBLEIVErrorGONE = 0;
        int ivErrorDateOfBirthVISIBLEIVErrorDateOfBirthGONE = 0;
        boolean isErrorNameJavaLangBooleanFalse = false;
        java.lang.String dataDateOfBirthGet = null;
        java.lang.String dataUserNameGet = null;
        int ivErrorNameVISIBLEIVErrorNameGONE = 0;
        boolean isErrorJavaLangBooleanFalse = false;
        boolean isErrorDateOfBirthJavaLangBooleanFalse = false;
        sg.peltetia.string.feature.authentication.RegisterFbFragment data = this.data;
        androidx.databinding.ObservableField<java.lang.String> dataDateOfBirth = null;
        androidx.databinding.ObservableField<java.lang.String> dataUserName = null;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        java.lang.String dataNameGet = null;
        java.lang.String dataUserNameNumberLengthDataUserNameGet = null;

        // Mask 0x108 is isError's bit or the full-refresh bit. Example: setIsError(true) leaves
        // dirtyFlags at 0x8, and 0x8 & 0x108 = 0x8, so ivError becomes VISIBLE. A null isError
        // unboxes to false and gives GONE.
        if ((dirtyFlags & 0x108L) != 0) {

            // read isError
            isErrorJavaLangBooleanFalse = (ViewDataBinding.safeUnbox(isError));
            if((dirtyFlags & 0x108L) != 0) {
                if(isErrorJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read ViewDataBinding.safeUnbox(isError) ? View.VISIBLE : View.GONE
            ivErrorVISIBLEIVErrorGONE = (isErrorJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // read isErrorName
            isErrorNameJavaLangBooleanFalse = (ViewDataBinding.safeUnbox(isErrorName));
            if((dirtyFlags & 0x110L) != 0) {
                if(isErrorNameJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read ViewDataBinding.safeUnbox(isErrorName) ? View.VISIBLE : View.GONE
            ivErrorNameVISIBLEIVErrorNameGONE = (isErrorNameJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // read isErrorDateOfBirth
            isErrorDateOfBirthJavaLangBooleanFalse = (ViewDataBinding.safeUnbox(isErrorDateOfBirth));
            if((dirtyFlags & 0x120L) != 0) {
                if(isErrorDateOfBirthJavaLangBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read ViewDataBinding.safeUnbox(isErrorDateOfBirth) ? View.VISIBLE : View.GONE
            ivErrorDateOfBirthVISIBLEIVErrorDateOfBirthGONE = (isErrorDateOfBirthJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x187 gathers the three field bits, data's bit 0x80 and 0x100. Each inner mask keeps one
        // field's bit plus those two, so a name change (0x2) re-reads only name.
        if ((dirtyFlags & 0x187L) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (data != null) {
                        // read data.userName
                        dataUserName = data.getUserName();
                    }
                    // Called even when dataUserName is null, which drops any listener left on an
                    // earlier data's field. With a field present it attaches slot 0, so later
                    // set() calls reach onChangeDataUserName.
                    updateRegistration(0, dataUserName);

                    if (dataUserName != null) {
                        // read data.userName.get()
                        dataUserNameGet = dataUserName.get();
                    }
                    // numberLength runs whenever data exists, even if the field or its value is
                    // null, in which case it receives null. Its result becomes tvNumberLength's
                    // text.
                    if (data != null) {
                        // read data.numberLength(data.userName.get())
                        dataUserNameNumberLengthDataUserNameGet = data.numberLength(dataUserNameGet);
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    updateRegistration(1, dataName);

                    if (dataName != null) {
                        // read data.name.get()
                        dataNameGet = dataName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (data != null) {
                        // read data.dateOfBirth
                        dataDateOfBirth = data.getDateOfBirth();
                    }
                    updateRegistration(2, dataDateOfBirth);

                    if (dataDateOfBirth != null) {
                        // read data.dateOfBirth.get()
                        dataDateOfBirthGet = dataDateOfBirth.get();
                    }
            }
        }
        // The adapter's setText leaves the view alone when the new text equals what is shown.
        // Writing back a value that came from typing therefore keeps the cursor in place and does
        // not fire the watcher again.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDateOfBirth, dataDateOfBirthGet);
        }
        // Watchers are attached only on a full-refresh pass (bit 0x100), so once after
        // construction or after invalidateAll, not on each value change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, dataNameGet);
        }
        // The userName text and its numberLength label share mask 0x181, so they always update in
        // the same pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserName, dataUserNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberLength, dataUserNameNumberLengthDataUserNameGet);
        }
        // Each visibility value was computed above under this same mask, so an icon is touched
        // only when its flag or a full refresh is pending.
        if ((dirtyFlags & 0x108L) != 0) {

            this.ivError.setVisibility(ivErrorVISIBLEIVErrorGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.ivErrorDateOfBirth.setVisibility(ivErrorDateOfBirthVISIBLEIVErrorDateOfBirthGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.ivErrorName.setVisibility(ivErrorNameVISIBLEIVErrorNameGONE);
        }
    }
}
