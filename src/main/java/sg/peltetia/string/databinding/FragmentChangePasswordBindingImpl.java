/*
 * Binds the change-password screen: three password edit texts stay in two-way sync with the three
 * ObservableField<String> values of the ChangePasswordFragment held in data, and three error icons
 * are shown or hidden from isErrorNew, isErrorCurrent and isErrorConfirm. Each setter and each
 * field-change callback only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values into the
 * views. Text typed by the user flows back through the three InverseBindingListener fields into
 * the same observable fields, which marks their bits dirty again.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag. Each value is the
        // view's slot in the array built by mapBindings, so slots 7 to 11 here match the indices
        // passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrentPassword, 7);
        sViewsWithIds.put(R.id.vLine1, 8);
        sViewsWithIds.put(R.id.tvNewPassword, 9);
        sViewsWithIds.put(R.id.vLine2, 10);
        sViewsWithIds.put(R.id.tvConfirmPassword, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into data.confirmPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtConfirmPassword);
            // data.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> dataConfirmPassword = null;
            // data
            sg.peltetia.string.feature.setting.ChangePasswordFragment data = FragmentChangePasswordBindingImpl.this.data;
            // data.confirmPassword != null
            boolean dataConfirmPasswordJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // Nothing is written while data is unset or its confirmPassword field is null, so
            // typing before setData changes only the view.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataConfirmPassword = data.getConfirmPassword();

                dataConfirmPasswordJavaLangObjectNull = (dataConfirmPassword) != (null);
                if (dataConfirmPasswordJavaLangObjectNull) {

                    // Setting the field fires onFieldChange with local id 0, which marks 0x1
                    // dirty, so the next executeBindings writes the same text back.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so this round trip does not loop.
                    dataConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into data.currentPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCurrentPassword);
            // data.currentPassword
            androidx.databinding.ObservableField<java.lang.String> dataCurrentPassword = null;
            // data.currentPassword != null
            boolean dataCurrentPasswordJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            sg.peltetia.string.feature.setting.ChangePasswordFragment data = FragmentChangePasswordBindingImpl.this.data;

            // Same null guards and round trip as the confirm listener, here through local field 2
            // and dirty bit 0x4.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataCurrentPassword = data.getCurrentPassword();

                dataCurrentPasswordJavaLangObjectNull = (dataCurrentPassword) != (null);
                if (dataCurrentPasswordJavaLangObjectNull) {

                    dataCurrentPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into data.newPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtNewPassword);
            // data.newPassword
            androidx.databinding.ObservableField<java.lang.String> dataNewPassword = null;
            // data.newPassword != null
            boolean dataNewPasswordJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            sg.peltetia.string.feature.setting.ChangePasswordFragment data = FragmentChangePasswordBindingImpl.this.data;

            // Same null guards and round trip as the confirm listener, here through local field 1
            // and dirty bit 0x2.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataNewPassword = data.getNewPassword();

                dataNewPasswordJavaLangObjectNull = (dataNewPassword) != (null);
                if (dataNewPasswordJavaLangObjectNull) {

                    dataNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    /* dirty flags
        0x1L: data.confirmPassword
        0x2L: data.newPassword
        0x4L: data.currentPassword
        0x8L: isErrorNew
        0x10L: isErrorCurrent
        0x20L: data
        0x40L: isErrorConfirm
        0x80L: everything
    */
    private long mDirtyFlags = -1;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 12-slot array. Views the layout tags for binding land in
        // slots 0 to 6, and the id-mapped views from sViewsWithIds land in slots 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable objects this binding can watch. Local ids 0, 1 and 2 are
        // used by updateRegistration and onFieldChange for confirmPassword, newPassword and
        // currentPassword.
        super(bindingComponent, root, 3
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[5]
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[1]
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views. setRootTag then stores this
        // binding on root so DataBindingUtil can find it from the view again.
        this.edtConfirmPassword.setTag(null);
        this.edtCurrentPassword.setTag(null);
        this.edtNewPassword.setTag(null);
        this.ivErrorConfirmPassword.setTag(null);
        this.ivErrorCurrentPassword.setTag(null);
        this.ivErrorNewPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three texts, installs the
        // text watchers and sets all three icon visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is enough: every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same number the matching setter passes to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException at the cast. An unknown id returns false and
        // changes no state.
        if (19 == variableId) {
            setIsErrorNew((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setIsErrorCurrent((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setData((sg.peltetia.string.feature.setting.ChangePasswordFragment) variable);
        }
        else if (65 == variableId) {
            setIsErrorConfirm((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsErrorNew(@Nullable java.lang.Boolean isErrorNew) {
        this.isErrorNew = isErrorNew;
        synchronized(this) {
            // Bit 0x8 selects only the ivErrorNewPassword visibility block in executeBindings; the
            // password texts are not re-read.
            mDirtyFlags |= 0x8L;
        }
        // Listeners hear of the change before the rebind runs. requestRebind only schedules
        // executeBindings, so several setters called in a row share one pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsErrorCurrent(@Nullable java.lang.Boolean isErrorCurrent) {
        this.isErrorCurrent = isErrorCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable sg.peltetia.string.feature.setting.ChangePasswordFragment data) {
        this.data = data;
        synchronized(this) {
            // Bit 0x20 is in the 0xa1, 0xa2 and 0xa4 masks. A new data object therefore re-reads
            // and re-registers all three password fields but leaves the icons as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIsErrorConfirm(@Nullable java.lang.Boolean isErrorConfirm) {
        this.isErrorConfirm = isErrorConfirm;
        synchronized(this) {
            // Bit 0x40 selects only the ivErrorConfirmPassword visibility block.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for confirmPassword, 1 for
        // newPassword, 2 for currentPassword. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataConfirmPassword(androidx.databinding.ObservableField<java.lang.String> DataConfirmPassword, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Returning true tells
        // the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNewPassword(androidx.databinding.ObservableField<java.lang.String> DataNewPassword, int fieldId) {
        // Same rule as above, marking newPassword with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurrentPassword(androidx.databinding.ObservableField<java.lang.String> DataCurrentPassword, int fieldId) {
        // Same rule as above, marking currentPassword with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock the setters use. A change arriving
            // while views are being updated then sets fresh bits for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        java.lang.Boolean isErrorNew = this.isErrorNew;
        java.lang.Boolean isErrorCurrent = this.isErrorCurrent;
        sg.peltetia.string.feature.setting.ChangePasswordFragment data = FragmentChangePasswordBindingImpl.this.data;
        java.lang.Boolean isErrorConfirm = this.isErrorConfirm;
        // data.confirmPassword.get()
        java.lang.String dataConfirmPasswordGet1 = null;
        // Boolean.valueOf(isErrorNew)
        boolean isErrorNewBoolean = false;
        // data.newPassword
        androidx.databinding.ObservableField<java.lang.String> dataNewPassword = null;
        // data.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> dataConfirmPassword = null;
        // data.currentPassword
        androidx.databinding.ObservableField<java.lang.String> dataCurrentPassword = null;
        // data.newPassword.get()
        java.lang.String dataNewPasswordGet2 = null;
        // Boolean.valueOf(isErrorCurrent)
        boolean isErrorCurrentBoolean = false;
        // Boolean.valueOf(isErrorConfirm)
        boolean isErrorConfirmBoolean1 = false;
        // Boolean.valueOf(isErrorNew) ? View.VISIBLE : View.GONE
        int isErrorNewViewVISIBLEViewGONE = 0;
        // Boolean.valueOf(isErrorCurrent) ? View.VISIBLE : View.GONE
        int isErrorCurrentViewVISIBLEViewGONE = 0;
        // Boolean.valueOf(isErrorConfirm) ? View.VISIBLE : View.GONE
        int isErrorConfirmViewVISIBLEViewGONE = 0;
        // data.currentPassword.get()
        java.lang.String dataCurrentPasswordGet1 = null;

        // Mask 0x88 means isErrorNew or everything changed. A null isErrorNew leaves the boolean
        // false, so the icon becomes GONE. Example: setIsErrorNew(true) sets 0x8, 0x8 & 0x88 is
        // non-zero, and the icon becomes VISIBLE.
        if (((dirtyFlags & 0x88L) != 0)) {

                // read Boolean.valueOf(isErrorNew)
                if (isErrorNew != null) {
                    isErrorNewBoolean = isErrorNew;
                }
            if((dirtyFlags & 0x88L) != 0) {
                if(isErrorNewBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read Boolean.valueOf(isErrorNew) ? View.VISIBLE : View.GONE
            isErrorNewViewVISIBLEViewGONE = ((isErrorNewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x90 means isErrorCurrent or everything changed. A null value gives false and
        // therefore GONE.
        if (((dirtyFlags & 0x90L) != 0)) {

                // read Boolean.valueOf(isErrorCurrent)
                if (isErrorCurrent != null) {
                    isErrorCurrentBoolean = isErrorCurrent;
                }
            if((dirtyFlags & 0x90L) != 0) {
                if(isErrorCurrentBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read Boolean.valueOf(isErrorCurrent) ? View.VISIBLE : View.GONE
            isErrorCurrentViewVISIBLEViewGONE = ((isErrorCurrentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa7 is the union of the three text masks below, so the whole block is skipped when only
        // an error flag changed.
        if (((dirtyFlags & 0xa7L) != 0)) {

            // 0xa1 covers everything, data or confirmPassword. A new data object reaches its new
            // field object, and a set on the current field reaches its new value.
            if (((dirtyFlags & 0xa1L) != 0)) {

                if (data != null) {
                    // read data.confirmPassword
                    dataConfirmPassword = data.getConfirmPassword();
                }
                // Re-registers slot 0 on the current field object, so the observer follows data
                // when data is replaced. With data null this passes null and the slot watches
                // nothing.
                updateRegistration(0, dataConfirmPassword);

                if (dataConfirmPassword != null) {
                    // read data.confirmPassword.get()
                    dataConfirmPasswordGet1 = dataConfirmPassword.get();
                }
            }

            if (((dirtyFlags & 0xa2L) != 0)) {

                if (data != null) {
                    // read data.newPassword
                    dataNewPassword = data.getNewPassword();
                }
                // Same re-registration for slot 1, the newPassword field.
                updateRegistration(1, dataNewPassword);

                if (dataNewPassword != null) {
                    // read data.newPassword.get()
                    dataNewPasswordGet2 = dataNewPassword.get();
                }
            }

            if (((dirtyFlags & 0xa4L) != 0)) {

                if (data != null) {
                    // read data.currentPassword
                    dataCurrentPassword = data.getCurrentPassword();
                }
                // Same re-registration for slot 2, the currentPassword field.
                updateRegistration(2, dataCurrentPassword);

                if (dataCurrentPassword != null) {
                    // read data.currentPassword.get()
                    dataCurrentPasswordGet1 = dataCurrentPassword.get();
                }
            }
        }
        // Mask 0xc0 means isErrorConfirm or everything changed. A null value gives false and
        // therefore GONE.
        if (((dirtyFlags & 0xc0L) != 0)) {

                // read Boolean.valueOf(isErrorConfirm)
                if (isErrorConfirm != null) {
                    isErrorConfirmBoolean1 = isErrorConfirm;
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(isErrorConfirmBoolean1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read Boolean.valueOf(isErrorConfirm) ? View.VISIBLE : View.GONE
            isErrorConfirmViewVISIBLEViewGONE = ((isErrorConfirmBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text is pushed only when its own mask matched, so an icon-only change never rewrites a
        // password box.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmPassword, dataConfirmPasswordGet1);
        }
        // Watchers are attached only when everything is dirty, that is on the first pass and after
        // invalidateAll, so they are not reattached on every change.
        if (((dirtyFlags & 0x80L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCurrentPassword, dataCurrentPasswordGet1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPassword, dataNewPasswordGet2);
        }
        // Each icon is set only when its flag or everything is dirty, using the value computed
        // above.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.ivErrorConfirmPassword.setVisibility(isErrorConfirmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.ivErrorCurrentPassword.setVisibility(isErrorCurrentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.ivErrorNewPassword.setVisibility(isErrorNewViewVISIBLEViewGONE);
        }
    }
}
