/*
 * Binds the edit-profile layout. Five text inputs are tied in both directions to
 * ObservableField<String> members of a ProfileEditFragment, three error icons are shown or hidden
 * from Boolean variables, and an image URL is forwarded to an included avatar binding. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, recomputes only the values they cover and pushes them into the views. The
 * included avatar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

/**
 * The inflated view tree is mapped into a 24-slot array. Slots 0 to 11 hold views located through
 * their binding tags, slot 12 holds the included avatar binding, and slots 13 to 23 hold views
 * found only by id.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the content ConstraintLayout, contains one include whose binding goes to slot
        // 12. The size 24 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[] {"layout_avatar_65dp"},
            new int[] {12}, new int[] {R.layout.layout_avatar_65dp});
        sViewsWithIds = new SparseIntArray();
        // These views have an id but no binding expression. They take slots 13 to 23, after the
        // include at 12, so no two views share a slot. They are only handed to the superclass
        // constructor as fields.
        sViewsWithIds.put(R.id.tvChangProfilePhoto, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(R.id.vLine1, 15);
        sViewsWithIds.put(R.id.tvDescription, 16);
        sViewsWithIds.put(R.id.vLine2, 17);
        sViewsWithIds.put(R.id.tvWebsite, 18);
        sViewsWithIds.put(R.id.vLine3, 19);
        sViewsWithIds.put(R.id.tvPrivateTitle, 20);
        sViewsWithIds.put(R.id.tvName, 21);
        sViewsWithIds.put(R.id.vLine4, 22);
        sViewsWithIds.put(R.id.tvDateOfBirth, 23);
    }
    // views
    private final ScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    // two-way binding: push edited text back into the matching field of data
    private androidx.databinding.InverseBindingListener edtDateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String dateOfBirthText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDateOfBirth);
            sg.peltetia.string.feature.profile.ProfileEditFragment data = FragmentEditProfileBindingImpl.this.data;
            // With no data bound, or a getter that returns null, the edit is dropped and only the
            // view keeps the new text.
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataDateOfBirth = data.getDateOfBirth();
                if (dataDateOfBirth != null) {
                    // set() notifies with field id 0, which reaches onFieldChange slot 5 and marks
                    // bit 0x20. The setText that follows sees the same text and leaves
                    // edtDateOfBirth untouched, so no loop forms.
                    dataDateOfBirth.set(dateOfBirthText);
                }
            }
        }
    };
    /**
     * Same pattern for the description input. A write into data.getDescription() marks bit 0x10,
     * which also refreshes tvNumberLength.
     */
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String descriptionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDescription);
            sg.peltetia.string.feature.profile.ProfileEditFragment data = FragmentEditProfileBindingImpl.this.data;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataDescription = data.getDescription();
                if (dataDescription != null) {
                    dataDescription.set(descriptionText);
                }
            }
        }
    };
    /**
     * Same pattern for the name input, writing into data.getName(); the resulting change marks bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String nameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            sg.peltetia.string.feature.profile.ProfileEditFragment data = FragmentEditProfileBindingImpl.this.data;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataName = data.getName();
                if (dataName != null) {
                    dataName.set(nameText);
                }
            }
        }
    };
    /**
     * Same pattern for the user-name input. The write marks bit 0x1, which also refreshes
     * tvNameLength.
     */
    private androidx.databinding.InverseBindingListener edtUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String userNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserName);
            sg.peltetia.string.feature.profile.ProfileEditFragment data = FragmentEditProfileBindingImpl.this.data;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataUserName = data.getUserName();
                if (dataUserName != null) {
                    dataUserName.set(userNameText);
                }
            }
        }
    };
    /**
     * Same pattern for the website input, writing into data.getWebsite(); the resulting change
     * marks bit 0x8.
     */
    private androidx.databinding.InverseBindingListener edtWebsiteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String websiteText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtWebsite);
            sg.peltetia.string.feature.profile.ProfileEditFragment data = FragmentEditProfileBindingImpl.this.data;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataWebsite = data.getWebsite();
                if (dataWebsite != null) {
                    dataWebsite.set(websiteText);
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills the 24-slot array that the private constructor
     * unpacks. It must use the same sIncludes and sViewsWithIds that the slot indices were built
     * from.
     */
    public FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching localFieldId 0
        // to 5 in onFieldChange. A view of a different type in the layout fails at its cast with
        // ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[9]
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[3]
            , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[7]
            , (sg.peltetia.string.databinding.LayoutAvatar65dpBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // These are the views located through their binding tags. Their tags are cleared once the
        // array has been filled, while views found by id keep theirs.
        this.clContent.setTag(null);
        this.edtDateOfBirth.setTag(null);
        this.edtDescription.setTag(null);
        this.edtName.setTag(null);
        this.edtUserName.setTag(null);
        this.edtWebsite.setTag(null);
        this.ivErrorDateOfBirth.setTag(null);
        this.ivErrorUserName.setTag(null);
        this.ivErrorWebsite.setTag(null);
        // Slot 0 is the root ScrollView, which has no public field, so it is held here.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameLength.setTag(null);
        this.tvNumberLength.setTag(null);
        // Tags root with this binding, so asking the library for the binding of this view returns
        // this instance instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x800 and schedules the first pass. A pass that
        // carries 0x800 is the one that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x800 is in every mask tested by
                // executeBindings, so on its own it makes every branch run, including the
                // 0x800-only branch that installs the watchers.
                mDirtyFlags = 0x800L;
        }
        // The included avatar binding keeps its own flags, so it has to be invalidated separately.
        incAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and field-change handlers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar binding counts as pending here, because executeBindings ends
        // by running it.
        if (incAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the property id, with one typed setter per id. An id this layout does not
        // declare returns false so the caller knows the value was not applied. A value of the
        // wrong type throws ClassCastException at the cast.
        if (44 == variableId) {
            setIsErrorWebsite((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setIsErrorUserName((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setData((sg.peltetia.string.feature.profile.ProfileEditFragment) variable);
        }
        else if (58 == variableId) {
            setIsDateOfBirth((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setUrlImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsErrorWebsite(java.lang.Boolean IsErrorWebsite) {
        // Each setter stores the value, sets its bit under the lock, notifies observers and then
        // requests a rebind. The bit must be set before requestRebind so the scheduled pass sees
        // it. Here it is 0x40, which drives only ivErrorWebsite.
        this.isErrorWebsite = IsErrorWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsErrorUserName(java.lang.Boolean IsErrorUserName) {
        // Bit 0x80 drives only the visibility of ivErrorUserName.
        this.isErrorUserName = IsErrorUserName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setData(sg.peltetia.string.feature.profile.ProfileEditFragment Data) {
        // Bit 0x100 is in every per-field mask from 0x901 to 0x920. Replacing data therefore
        // re-reads all five fields and moves the listener registrations to the new object's
        // fields.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsDateOfBirth(java.lang.Boolean IsDateOfBirth) {
        // Bit 0x200 drives only the visibility of ivErrorDateOfBirth.
        this.isDateOfBirth = IsDateOfBirth;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setUrlImage(java.lang.String UrlImage) {
        // Bit 0x400 falls under mask 0xc00, which hands the URL to the avatar binding.
        this.urlImage = UrlImage;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included avatar binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        incAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in. Slots 0, 2, 3, 4 and 5 are the
        // data fields passed to updateRegistration, and slot 1 is the avatar binding. Returning
        // true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncAvatar((sg.peltetia.string.databinding.LayoutAvatar65dpBinding) object, fieldId);
            case 2 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataWebsite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataDateOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 5 is ignored and causes no rebind.
        return false;
    }
    private boolean onChangeDataUserName(androidx.databinding.ObservableField<java.lang.String> DataUserName, int fieldId) {
        // fieldId 0 is what an ObservableField sends when set() changes its value; other ids are
        // ignored. Bit 0x1 makes the next pass re-read the user name and its length text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAvatar(sg.peltetia.string.databinding.LayoutAvatar65dpBinding IncAvatar, int fieldId) {
        // Bit 0x2 keeps mDirtyFlags non-zero, so hasPendingBindings reports true until the next
        // pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        // Bit 0x4 makes the next pass re-read data.name into edtName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWebsite(androidx.databinding.ObservableField<java.lang.String> DataWebsite, int fieldId) {
        // Bit 0x8 makes the next pass refresh edtWebsite.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDescription(androidx.databinding.ObservableField<java.lang.String> DataDescription, int fieldId) {
        // Bit 0x10 makes the next pass refresh edtDescription and tvNumberLength.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDateOfBirth(androidx.databinding.ObservableField<java.lang.String> DataDateOfBirth, int fieldId) {
        // Bit 0x20 makes the next pass refresh edtDateOfBirth.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter or field change that
        // arrives while this pass runs sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every view in this pass uses the same values
        // even if a setter runs meanwhile.
        java.lang.Boolean isErrorWebsite = this.isErrorWebsite;
        java.lang.Boolean isErrorUserName = this.isErrorUserName;
        androidx.databinding.ObservableField<java.lang.String> dataUserName = null;
        java.lang.String dataUserNameGet = null;
        sg.peltetia.string.feature.profile.ProfileEditFragment data = this.data;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsErrorUserName = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsErrorUserNameViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        java.lang.Boolean isDateOfBirth = this.isDateOfBirth;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsErrorWebsite = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsErrorWebsiteViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDateOfBirth = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsDateOfBirthViewVISIBLEViewGONE = 0;
        java.lang.String dataNumberLengthDataUserNameGetInt30 = null;
        androidx.databinding.ObservableField<java.lang.String> dataWebsite = null;
        java.lang.String dataWebsiteGet = null;
        java.lang.String dataNumberLength150DataDescriptionGetDataDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDescription = null;
        java.lang.String dataDescriptionGet = null;
        java.lang.String dataNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDateOfBirth = null;
        java.lang.String dataDateOfBirthGet = null;
        java.lang.String urlImage = this.urlImage;

        // Mask 0x840 covers isErrorWebsite or a full invalidation. safeUnbox turns null into
        // false, so null maps to false and then View.GONE, while TRUE maps to View.VISIBLE.
        if ((dirtyFlags & 0x840L) != 0) {

                // read androidxDatabindingViewDataBindingSafeUnbox(isErrorWebsite)
                androidxDatabindingViewDataBindingSafeUnboxIsErrorWebsite = androidx.databinding.ViewDataBinding.safeUnbox(isErrorWebsite);
            if((dirtyFlags & 0x840L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsErrorWebsite) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                androidxDatabindingViewDataBindingSafeUnboxIsErrorWebsiteViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsErrorWebsite ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same computation for isErrorUserName under mask 0x880.
        if ((dirtyFlags & 0x880L) != 0) {

                // read androidxDatabindingViewDataBindingSafeUnbox(isErrorUserName)
                androidxDatabindingViewDataBindingSafeUnboxIsErrorUserName = androidx.databinding.ViewDataBinding.safeUnbox(isErrorUserName);
            if((dirtyFlags & 0x880L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsErrorUserName) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                androidxDatabindingViewDataBindingSafeUnboxIsErrorUserNameViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsErrorUserName ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x93d is the union of the five field bits, data and full invalidation. The inner checks
        // narrow this to one field each: for example, a user-name change (0x1) enters here and
        // only the 0x901 block runs.
        if ((dirtyFlags & 0x93dL) != 0) {


                if ((dirtyFlags & 0x901L) != 0) {
                        if (data != null) {
                            // read data.userName
                            dataUserName = data.getUserName();
                        }
                        // Runs even when dataUserName is null. It moves the slot-0 listener to the
                        // current field or drops it, so edits to a field of a replaced data object
                        // no longer reach this binding.
                        updateRegistration(0, dataUserName);


                        if (dataUserName != null) {
                            // read data.userName.get()
                            dataUserNameGet = dataUserName.get();
                        }


                        // numberLength receives 30 and the current user name, which is null when
                        // the field or its value is null. The result is shown in tvNameLength and
                        // stays null when data is null.
                        if (data != null) {
                            // read data.numberLength(int,java.lang.String)
                            dataNumberLengthDataUserNameGetInt30 = data.numberLength(30, dataUserNameGet);
                        }
                }
                if ((dirtyFlags & 0x904L) != 0) {
                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                        // Registers slot 2 the same way; edits to the name then arrive through
                        // onFieldChange case 2.
                        updateRegistration(2, dataName);


                        if (dataName != null) {
                            // read data.name.get()
                            dataNameGet = dataName.get();
                        }
                }
                if ((dirtyFlags & 0x908L) != 0) {
                        if (data != null) {
                            // read data.website
                            dataWebsite = data.getWebsite();
                        }
                        updateRegistration(3, dataWebsite);


                        if (dataWebsite != null) {
                            // read data.website.get()
                            dataWebsiteGet = dataWebsite.get();
                        }
                }
                if ((dirtyFlags & 0x910L) != 0) {
                        if (data != null) {
                            // read data.description
                            dataDescription = data.getDescription();
                        }
                        updateRegistration(4, dataDescription);


                        if (dataDescription != null) {
                            // read data.description.get()
                            dataDescriptionGet = dataDescription.get();
                        }


                        // Same call with 150 and the description, whose result goes to
                        // tvNumberLength.
                        if (data != null) {
                            // read data.numberLength(int,java.lang.String)
                            dataNumberLength150DataDescriptionGetDataDescriptionGet = data.numberLength(150, dataDescriptionGet);
                        }
                }
                if ((dirtyFlags & 0x920L) != 0) {
                        if (data != null) {
                            // read data.dateOfBirth
                            dataDateOfBirth = data.getDateOfBirth();
                        }
                        // Slot 5 follows the current date-of-birth field, the one the inverse
                        // listener writes into.
                        updateRegistration(5, dataDateOfBirth);


                        if (dataDateOfBirth != null) {
                            // read data.dateOfBirth.get()
                            dataDateOfBirthGet = dataDateOfBirth.get();
                        }
                }
        }
        // isDateOfBirth is unboxed the same way, so null leaves the date-of-birth error icon GONE.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read androidxDatabindingViewDataBindingSafeUnbox(isDateOfBirth)
                androidxDatabindingViewDataBindingSafeUnboxIsDateOfBirth = androidx.databinding.ViewDataBinding.safeUnbox(isDateOfBirth);
            if((dirtyFlags & 0xa00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDateOfBirth) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                androidxDatabindingViewDataBindingSafeUnboxIsDateOfBirthViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsDateOfBirth ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so a value
            // that the watcher has just written back does not call setText on the input again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDateOfBirth, dataDateOfBirthGet);
        }
        // Watchers are attached only on passes that carry bit 0x800. setTextWatcher replaces the
        // watcher it added earlier instead of stacking another one.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWebsite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWebsiteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, dataDescriptionGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberLength, dataNumberLength150DataDescriptionGetDataDescriptionGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, dataNameGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserName, dataUserNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameLength, dataNumberLengthDataUserNameGetInt30);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWebsite, dataWebsiteGet);
        }
        // Mask 0xc00 means the URL is handed to the avatar binding whenever urlImage changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.incAvatar.setUrlImage(urlImage);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Each visibility uses the value computed at the top of this pass under the same mask.
            this.ivErrorDateOfBirth.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDateOfBirthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.ivErrorUserName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsErrorUserNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.ivErrorWebsite.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsErrorWebsiteViewVISIBLEViewGONE);
        }
        // Runs the avatar binding's pending work now, after setUrlImage above, so the URL just set
        // is applied within this pass.
        executeBindingsOn(incAvatar);
    }
    /* flag mapping
        flag 0 (0x1L): data.userName
        flag 1 (0x2L): incAvatar
        flag 2 (0x4L): data.name
        flag 3 (0x8L): data.website
        flag 4 (0x10L): data.description
        flag 5 (0x20L): data.dateOfBirth
        flag 6 (0x40L): isErrorWebsite
        flag 7 (0x80L): isErrorUserName
        flag 8 (0x100L): data
        flag 9 (0x200L): isDateOfBirth
        flag 10 (0x400L): urlImage
        flag 11 (0x800L): null
        flag 12 (0x1000L): android.view.View.GONE
        flag 13 (0x2000L): android.view.View.VISIBLE
        flag 14 (0x4000L): android.view.View.GONE
        flag 15 (0x8000L): android.view.View.VISIBLE
        flag 16 (0x10000L): android.view.View.GONE
        flag 17 (0x20000L): android.view.View.VISIBLE
    flag mapping end*/
}
