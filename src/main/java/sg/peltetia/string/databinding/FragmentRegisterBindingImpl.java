/*
 * Connects a registration form's six text fields, sign-up button, six error icons and length label
 * to a RegisterFragment and seven Boolean flags. Setters and observable-field callbacks only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits in one step, then updates only the views whose inputs changed. Typed text
 * flows back through six listeners that write each field's text into the matching ObservableField
 * on mData. Those listeners are attached to the fields only during a full bind, which the
 * constructor starts by calling invalidateAll.
 */
package sg.peltetia.string.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.feature.authentication.RegisterFragment;
import sg.peltetia.string.widget.AppCompatEditTextCustom;

@SuppressWarnings("unused")
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    /**
     * No other layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; mapBindings uses it to find views that have an
     * id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 30 hold the id-only views, after slots 0 to 14, which hold the tagged views
        // that carry expressions; together they fill the 31 slots requested in the public
        // constructor.
        sViewsWithIds.put(sg.peltetia.string.R.id.clChildContainer, 15);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvEmail, 16);
        sViewsWithIds.put(sg.peltetia.string.R.id.vLine1, 17);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvName, 18);
        sViewsWithIds.put(sg.peltetia.string.R.id.vLine5, 19);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvDateOfBirth, 20);
        sViewsWithIds.put(sg.peltetia.string.R.id.vLine6, 21);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvUserName, 22);
        sViewsWithIds.put(sg.peltetia.string.R.id.vLine2, 23);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvPassword, 24);
        sViewsWithIds.put(sg.peltetia.string.R.id.vLine3, 25);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvConfirmPassword, 26);
        sViewsWithIds.put(sg.peltetia.string.R.id.vLine4, 27);
        sViewsWithIds.put(sg.peltetia.string.R.id.ivSelected, 28);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvTermListing, 29);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvHaveAccount, 30);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm-password field's text changes and pushes the new text into
        // data.confirmPassword. If mData or its field is null, the typed text is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of data.confirmPassword.get()
            //         is data.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtConfirmPassword);
            // localize variables for thread safety
            // data
            sg.peltetia.string.feature.authentication.RegisterFragment data = FragmentRegisterBindingImpl.this.mData;
            // data.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> dataConfirmPassword = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.confirmPassword != null
            boolean dataConfirmPasswordJavaLangObjectNull = false;



            // mData is read once into a local so that a concurrent setData cannot swap it out
            // between the null check and the getter call.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataConfirmPassword = data.getConfirmPassword();

                dataConfirmPasswordJavaLangObjectNull = (dataConfirmPassword) != (null);
                if (dataConfirmPasswordJavaLangObjectNull) {




                    // Setting the field fires onChangeDataConfirmPassword, which marks flag 0x2
                    // for a rebind; on that rebind, setText finds matching text and leaves the
                    // field as it is.
                    dataConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtDateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the confirm-password listener, for edtDateOfBirth and data.dateOfBirth.
        @Override
        public void onChange() {
            // Inverse of data.dateOfBirth.get()
            //         is data.dateOfBirth.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtDateOfBirth);
            // localize variables for thread safety
            // data.dateOfBirth
            androidx.databinding.ObservableField<java.lang.String> dataDateOfBirth = null;
            // data
            sg.peltetia.string.feature.authentication.RegisterFragment data = FragmentRegisterBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.dateOfBirth != null
            boolean dataDateOfBirthJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDateOfBirth = data.getDateOfBirth();

                dataDateOfBirthJavaLangObjectNull = (dataDateOfBirth) != (null);
                if (dataDateOfBirthJavaLangObjectNull) {




                    // Setting the field marks flag 0x20 through onChangeDataDateOfBirth.
                    dataDateOfBirth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtEmail's text into data.email when both mData and the field exist.
        @Override
        public void onChange() {
            // Inverse of data.email.get()
            //         is data.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.email
            androidx.databinding.ObservableField<java.lang.String> dataEmail = null;
            // data
            sg.peltetia.string.feature.authentication.RegisterFragment data = FragmentRegisterBindingImpl.this.mData;
            // data.email != null
            boolean dataEmailJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataEmail = data.getEmail();

                dataEmailJavaLangObjectNull = (dataEmail) != (null);
                if (dataEmailJavaLangObjectNull) {




                    // Setting the field marks flag 0x10 through onChangeDataEmail.
                    dataEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtName's text into data.name when both mData and the field exist.
        @Override
        public void onChange() {
            // Inverse of data.name.get()
            //         is data.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // data.name
            androidx.databinding.ObservableField<java.lang.String> dataName = null;
            // data.name != null
            boolean dataNameJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            sg.peltetia.string.feature.authentication.RegisterFragment data = FragmentRegisterBindingImpl.this.mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataName = data.getName();

                dataNameJavaLangObjectNull = (dataName) != (null);
                if (dataNameJavaLangObjectNull) {




                    // Setting the field marks flag 0x4 through onChangeDataName. Because 0x4 is
                    // outside mask 0x431b, a name edit never recomputes the sign-up button state.
                    dataName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtPassword's text into data.password when both mData and the field exist.
        @Override
        public void onChange() {
            // Inverse of data.password.get()
            //         is data.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // data.password
            androidx.databinding.ObservableField<java.lang.String> dataPassword = null;
            // data.password != null
            boolean dataPasswordJavaLangObjectNull = false;
            // data
            sg.peltetia.string.feature.authentication.RegisterFragment data = FragmentRegisterBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPassword = data.getPassword();

                dataPasswordJavaLangObjectNull = (dataPassword) != (null);
                if (dataPasswordJavaLangObjectNull) {




                    // Setting the field marks flag 0x8, which falls inside mask 0x431b, so every
                    // password edit reevaluates isSignUpButtonEnable.
                    dataPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtUserName's text into data.userName when both mData and the field exist.
        @Override
        public void onChange() {
            // Inverse of data.userName.get()
            //         is data.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtUserName);
            // localize variables for thread safety
            // data.userName
            androidx.databinding.ObservableField<java.lang.String> dataUserName = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.userName != null
            boolean dataUserNameJavaLangObjectNull = false;
            // data
            sg.peltetia.string.feature.authentication.RegisterFragment data = FragmentRegisterBindingImpl.this.mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataUserName = data.getUserName();

                dataUserNameJavaLangObjectNull = (dataUserName) != (null);
                if (dataUserNameJavaLangObjectNull) {




                    // Setting the field marks flag 0x1. That bit feeds the sign-up check and,
                    // through mask 0x4201, the numberLength label.
                    dataUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): data.userName
    flag 1 (0x2L): data.confirmPassword
    flag 2 (0x4L): data.name
    flag 3 (0x8L): data.password
    flag 4 (0x10L): data.email
    flag 5 (0x20L): data.dateOfBirth
    flag 6 (0x40L): isConfirmPassword
    flag 7 (0x80L): isUserName
    flag 8 (0x100L): isChecked
    flag 9 (0x200L): data
    flag 10 (0x400L): isName
    flag 11 (0x800L): isPassword
    flag 12 (0x1000L): isEmail
    flag 13 (0x2000L): isDateOfBirth
    flag 14 (0x4000L): invalidate all
    flag mapping end*/

    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable-field slots. It matches registration slots 0 to 5,
        // flags 0x1 to 0x20 and the six cases in onFieldChange. Each cast picks the view that
        // mapBindings placed at that slot.
        super(bindingComponent, root, 6
            , (AppCompatButton) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (AppCompatEditTextCustom) bindings[12]
            , (AppCompatEditTextCustom) bindings[5]
            , (AppCompatEditTextCustom) bindings[1]
            , (AppCompatEditTextCustom) bindings[3]
            , (AppCompatEditTextCustom) bindings[10]
            , (AppCompatEditTextCustom) bindings[7]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[28]
            , (ScrollView) bindings[0]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[22]
            , (View) bindings[17]
            , (View) bindings[23]
            , (View) bindings[25]
            , (View) bindings[27]
            , (View) bindings[19]
            , (View) bindings[21]
            );
        // Clears the tags that mapBindings used to locate these views, so those tags are not left
        // on the views afterwards.
        this.btnSignUp.setTag(null);
        this.edtConfirmPassword.setTag(null);
        this.edtDateOfBirth.setTag(null);
        this.edtEmail.setTag(null);
        this.edtName.setTag(null);
        this.edtPassword.setTag(null);
        this.edtUserName.setTag(null);
        this.ivErrorConfirmPassword.setTag(null);
        this.ivErrorDateOfBirth.setTag(null);
        this.ivErrorEmail.setTag(null);
        this.ivErrorName.setTag(null);
        this.ivErrorPassowrd.setTag(null);
        this.ivErrorUserName.setTag(null);
        this.srMainContent.setTag(null);
        this.tvNumberLength.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts the first full bind, which also attaches the six text listeners.
        invalidateAll();
    }

    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 31-slot array; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
        if (12 == variableId) {
            setIsConfirmPassword((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setIsUserName((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setData((sg.peltetia.string.feature.authentication.RegisterFragment) variable);
        }
        else if (57 == variableId) {
            setIsName((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setIsPassword((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setIsEmail((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setIsDateOfBirth((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids are reported to the caller rather than ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsConfirmPassword(@Nullable java.lang.Boolean IsConfirmPassword) {
        this.mIsConfirmPassword = IsConfirmPassword;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        // Requests a rebind rather than binding now; the view updates happen later, in
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setIsUserName(@Nullable java.lang.Boolean IsUserName) {
        this.mIsUserName = IsUserName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable sg.peltetia.string.feature.authentication.RegisterFragment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsName(@Nullable java.lang.Boolean IsName) {
        this.mIsName = IsName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsPassword(@Nullable java.lang.Boolean IsPassword) {
        this.mIsPassword = IsPassword;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsEmail(@Nullable java.lang.Boolean IsEmail) {
        this.mIsEmail = IsEmail;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsDateOfBirth(@Nullable java.lang.Boolean IsDateOfBirth) {
        this.mIsDateOfBirth = IsDateOfBirth;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataDateOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserName(androidx.databinding.ObservableField<java.lang.String> DataUserName, int fieldId) {
        // Only fieldId 0, meaning the whole observable value changed, marks the field dirty. Other
        // property ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true lets the base class request the rebind.
        return true;
    }
    private boolean onChangeDataConfirmPassword(androidx.databinding.ObservableField<java.lang.String> DataConfirmPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeDataPassword(androidx.databinding.ObservableField<java.lang.String> DataPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeDataEmail(androidx.databinding.ObservableField<java.lang.String> DataEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeDataDateOfBirth(androidx.databinding.ObservableField<java.lang.String> DataDateOfBirth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically. A change that arrives during this pass sets fresh
        // bits and is handled in the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so one pass uses a consistent set of values even
        // if a setter runs at the same time.
        java.lang.Boolean isConfirmPassword = mIsConfirmPassword;
        java.lang.Boolean isUserName = mIsUserName;
        java.lang.Boolean isChecked = mIsChecked;
        RegisterFragment data = mData;
        java.lang.Boolean isName = mIsName;
        java.lang.Boolean isPassword = mIsPassword;
        java.lang.Boolean isEmail = mIsEmail;
        java.lang.Boolean isDateOfBirth = mIsDateOfBirth;
        // Defaults are 0 (VISIBLE), null and false. They are used when a block is skipped or data
        // is null, but only the views whose masks match are actually written.
        int isConfirmPasswordViewGONEViewVISIBLE = 0;
        int isUserNameViewGONEViewVISIBLE = 0;
        int isNameViewGONEViewVISIBLE = 0;
        int isPasswordViewGONEViewVISIBLE = 0;
        int isEmailViewGONEViewVISIBLE = 0;
        int isDateOfBirthViewGONEViewVISIBLE = 0;
        boolean isCheckedUnboxed = false;
        boolean dataIsSignUpButtonEnable = false;
        ObservableField<java.lang.String> dataUserName = null;
        ObservableField<java.lang.String> dataConfirmPassword = null;
        ObservableField<java.lang.String> dataName = null;
        ObservableField<java.lang.String> dataPassword = null;
        ObservableField<java.lang.String> dataEmail = null;
        ObservableField<java.lang.String> dataDateOfBirth = null;
        java.lang.String dataUserNameGet = null;
        java.lang.String dataConfirmPasswordGet = null;
        java.lang.String dataNameGet = null;
        java.lang.String dataPasswordGet = null;
        java.lang.String dataEmailGet = null;
        java.lang.String dataDateOfBirthGet = null;
        java.lang.String dataNumberLengthDataUserNameGet = null;

        // Mask 0x4040 is invalidate-all plus isConfirmPassword. Example: after
        // setIsConfirmPassword(null), bit 0x40 matches, safeUnbox turns null into false and the
        // icon becomes GONE.
        if ((dirtyFlags & 0x4040L) != 0) {
            // read safeUnbox(isConfirmPassword)
            boolean isConfirmPasswordUnboxed = ViewDataBinding.safeUnbox(isConfirmPassword);
            if ((dirtyFlags & 0x4040L) != 0) {
                if (isConfirmPasswordUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read (isConfirmPassword) ? ((View.VISIBLE)) : (View.GONE)
            isConfirmPasswordViewGONEViewVISIBLE = (isConfirmPasswordUnboxed) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0x4080 is invalidate-all plus isUserName, the same pattern that drives
        // ivErrorUserName.
        if ((dirtyFlags & 0x4080L) != 0) {
            // read safeUnbox(isUserName)
            boolean isUserNameUnboxed = ViewDataBinding.safeUnbox(isUserName);
            if ((dirtyFlags & 0x4080L) != 0) {
                if (isUserNameUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read (isUserName) ? ((View.VISIBLE)) : (View.GONE)
            isUserNameViewGONEViewVISIBLE = (isUserNameUnboxed) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0x431b combines invalidate-all, data, isChecked, email, password, confirmPassword
        // and userName, which are exactly the inputs to isSignUpButtonEnable. A null isChecked
        // counts as false.
        if ((dirtyFlags & 0x431bL) != 0) {
            // read safeUnbox(isChecked)
            isCheckedUnboxed = ViewDataBinding.safeUnbox(isChecked);
        }
        // 0x433f adds name and dateOfBirth to mask 0x431b, so this block runs when data or any of
        // its six fields may have changed.
        if ((dirtyFlags & 0x433fL) != 0) {
            if ((dirtyFlags & 0x431bL) != 0) {
                // With a null mData, all four fields stay null, so their registrations are dropped
                // and the button ends up disabled.
                if (data != null) {
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.confirmPassword
                    dataConfirmPassword = data.getConfirmPassword();
                    // read data.password
                    dataPassword = data.getPassword();
                    // read data.email
                    dataEmail = data.getEmail();
                }
                // Slots 0, 1, 3 and 4 follow the four fields read above. If the same field is
                // registered again, it stays in place. If a different field or null is given, the
                // listener moves to it or is removed.
                updateRegistration(0, dataUserName);
                updateRegistration(1, dataConfirmPassword);
                updateRegistration(3, dataPassword);
                updateRegistration(4, dataEmail);

                if (dataUserName != null) {
                    // read data.userName.get()
                    dataUserNameGet = dataUserName.get();
                }
                if (dataConfirmPassword != null) {
                    // read data.confirmPassword.get()
                    dataConfirmPasswordGet = dataConfirmPassword.get();
                }
                if (dataPassword != null) {
                    // read data.password.get()
                    dataPasswordGet = dataPassword.get();
                }
                if (dataEmail != null) {
                    // read data.email.get()
                    dataEmailGet = dataEmail.get();
                }
                // 0x4201 limits the numberLength call to a change in userName or data. For
                // example, toggling isChecked alone neither recomputes it nor, through the
                // matching guard at the bottom, rewrites tvNumberLength.
                if ((dirtyFlags & 0x4201L) != 0) {
                    if (data != null) {
                        // read data.numberLength(data.userName.get())
                        dataNumberLengthDataUserNameGet = data.numberLength(dataUserNameGet);
                    }
                }
                // All five inputs are read fresh in this same block, so the result is always built
                // from one consistent set of values.
                if (data != null) {
                    // read data.isSignUpButtonEnable(...)
                    dataIsSignUpButtonEnable = data.isSignUpButtonEnable(dataEmailGet, dataUserNameGet, dataPasswordGet, dataConfirmPasswordGet, isCheckedUnboxed);
                }
            }
            // 0x4204 covers the name field on its own, so name edits touch only slot 2 and
            // edtName.
            if ((dirtyFlags & 0x4204L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
                // Registration slot 2 matches flag 0x4 and case 2 in onFieldChange.
                updateRegistration(2, dataName);

                if (dataName != null) {
                    // read data.name.get()
                    dataNameGet = dataName.get();
                }
            }
            // 0x4220 covers dateOfBirth on its own, using slot 5 and flag 0x20.
            if ((dirtyFlags & 0x4220L) != 0) {
                if (data != null) {
                    // read data.dateOfBirth
                    dataDateOfBirth = data.getDateOfBirth();
                }
                updateRegistration(5, dataDateOfBirth);

                if (dataDateOfBirth != null) {
                    // read data.dateOfBirth.get()
                    dataDateOfBirthGet = dataDateOfBirth.get();
                }
            }
        }
        // 0x4400 is invalidate-all plus isName, the input that drives ivErrorName.
        if ((dirtyFlags & 0x4400L) != 0) {
            // read safeUnbox(isName)
            boolean isNameUnboxed = ViewDataBinding.safeUnbox(isName);
            if ((dirtyFlags & 0x4400L) != 0) {
                if (isNameUnboxed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read (isName) ? ((View.VISIBLE)) : (View.GONE)
            isNameViewGONEViewVISIBLE = (isNameUnboxed) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x4800 is invalidate-all plus isPassword, the input that drives ivErrorPassowrd.
        if ((dirtyFlags & 0x4800L) != 0) {
            // read safeUnbox(isPassword)
            boolean isPasswordUnboxed = ViewDataBinding.safeUnbox(isPassword);
            if ((dirtyFlags & 0x4800L) != 0) {
                if (isPasswordUnboxed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read (isPassword) ? ((View.VISIBLE)) : (View.GONE)
            isPasswordViewGONEViewVISIBLE = (isPasswordUnboxed) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x5000 is invalidate-all plus isEmail; a null isEmail hides ivErrorEmail.
        if ((dirtyFlags & 0x5000L) != 0) {
            // read safeUnbox(isEmail)
            boolean isEmailUnboxed = ViewDataBinding.safeUnbox(isEmail);
            if ((dirtyFlags & 0x5000L) != 0) {
                if (isEmailUnboxed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read (isEmail) ? ((View.VISIBLE)) : (View.GONE)
            isEmailViewGONEViewVISIBLE = (isEmailUnboxed) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x6000 is invalidate-all plus isDateOfBirth, the input that drives ivErrorDateOfBirth.
        if ((dirtyFlags & 0x6000L) != 0) {
            // read safeUnbox(isDateOfBirth)
            boolean isDateOfBirthUnboxed = ViewDataBinding.safeUnbox(isDateOfBirth);
            if ((dirtyFlags & 0x6000L) != 0) {
                if (isDateOfBirthUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read (isDateOfBirth) ? ((View.VISIBLE)) : (View.GONE)
            isDateOfBirthViewGONEViewVISIBLE = (isDateOfBirthUnboxed) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x431bL) != 0) {
            // Written under the same 0x431b mask that computed the value. If data is null, false
            // is written and the button is disabled.
            this.btnSignUp.setEnabled(dataIsSignUpButtonEnable);
        }
        // 0x4202 reacts only to confirmPassword or data. setText skips text that already matches,
        // so an edit echoed back through the inverse listener does not reset the field.
        if ((dirtyFlags & 0x4202L) != 0) {
            TextViewBindingAdapter.setText(this.edtConfirmPassword, dataConfirmPasswordGet);
        }
        // Runs only on a full bind. A setter or field change never sets 0x4000, so each watcher is
        // attached once per invalidateAll rather than on every pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            //  Update TwoWay Binding adapter with listeners
            TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtDateOfBirth, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtDateOfBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtUserName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtUserNameandroidTextAttrChanged);
        }
        // Each field's setText guard matches the bit used to read it. For example, 0x4220 pairs
        // with the dateOfBirth block above.
        if ((dirtyFlags & 0x4220L) != 0) {
            TextViewBindingAdapter.setText(this.edtDateOfBirth, dataDateOfBirthGet);
        }
        if ((dirtyFlags & 0x4210L) != 0) {
            TextViewBindingAdapter.setText(this.edtEmail, dataEmailGet);
        }
        if ((dirtyFlags & 0x4204L) != 0) {
            TextViewBindingAdapter.setText(this.edtName, dataNameGet);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, dataPasswordGet);
        }
        // Both the username field and the length label depend on the userName value, so they share
        // the 0x4201 guard.
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.edtUserName, dataUserNameGet);
            TextViewBindingAdapter.setText(this.tvNumberLength, dataNumberLengthDataUserNameGet);
        }
        // Each icon is written only when its own flag or invalidate-all is pending, leaving the
        // other icons untouched.
        if ((dirtyFlags & 0x4040L) != 0) {
            this.ivErrorConfirmPassword.setVisibility(isConfirmPasswordViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.ivErrorDateOfBirth.setVisibility(isDateOfBirthViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.ivErrorEmail.setVisibility(isEmailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.ivErrorName.setVisibility(isNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.ivErrorPassowrd.setVisibility(isPasswordViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            this.ivErrorUserName.setVisibility(isUserNameViewGONEViewVISIBLE);
        }
    }
}
