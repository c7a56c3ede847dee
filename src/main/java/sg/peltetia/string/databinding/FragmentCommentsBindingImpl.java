/*
 * Binds the comments screen layout to a CommentsFragment, a User and an isEmpty flag, pushing
 * their values into the views and pulling edited comment text back into the fragment. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits and updates just the views whose
 * inputs are marked dirty. The included avatar binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this binding. The edit text's watcher is
 * installed on a full rebind and writes typed text back into data.message.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 contains the layout_avatar_36dp include, whose binding object is
        // stored at index 8 of the eleven-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_avatar_36dp"}, new int[] {8}, new int[] { R.layout.layout_avatar_36dp});
        // Views that have ids but no binding expressions get fixed slots 6, 7, 9 and 10 so the
        // constructor can cast them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incNoComments, 6);
        sViewsWithIds.put(R.id.incEmpty, 7);
        sViewsWithIds.put(R.id.srlComment, 9);
        sViewsWithIds.put(R.id.lineView, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.message: writes the edited text back through message.set
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtComment);
            // data
            sg.peltetia.string.feature.comments.CommentsFragment data = mData;
            // data.message != null
            boolean dataMessageJavaLangObjectNull = false;
            // data.message
            androidx.databinding.ObservableField<java.lang.String> dataMessage = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // If data is null, or its message field is null, the edited text is dropped instead of
            // being stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataMessage = data.getMessage();
                dataMessageJavaLangObjectNull = (dataMessage) != (null);
                if (dataMessageJavaLangObjectNull) {
                    dataMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag bits: 0x1 data.isHasTagUser, 0x2 incAvatar, 0x4 data.message, 0x8 isEmpty,
    // 0x10 data, 0x20 user, 0x40 full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills an 11-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved for observation: 0 for data.isHasTagUser, 1 for
        // incAvatar and 2 for data.message, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (sg.peltetia.string.widget.editTextSuggest.MentionEditText) bindings[3]
            , (sg.peltetia.string.databinding.LayoutAvatar36dpBinding) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Views captured into fields have their tags cleared after capture.
        this.edtComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcvComments.setTag(null);
        this.rcvTagUser.setTag(null);
        this.tvPostComment.setTag(null);
        setRootTag(root);
        // Starting fully invalidated means the first executeBindings sets every bound view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x40 is part of every mask
                // tested in executeBindings, so it forces every view update on its own.
                mDirtyFlags = 0x40L;
        }
        incAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or the included avatar binding has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids map as 52 to isEmpty, 1 to data and 64 to user; any other id leaves the
        // binding untouched and returns false.
        if (52 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setData((sg.peltetia.string.feature.comments.CommentsFragment) variable);
        }
        else if (64 == variableId) {
            setUser((sg.peltetia.string96.vo.feature.auth.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(java.lang.Boolean Isempty) {
        // Each setter stores the value, marks its dirty bit under the lock, notifies listeners of
        // this binding and schedules a rebind; the views themselves change only when
        // executeBindings runs.
        this.mIsempty = Isempty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setData(sg.peltetia.string.feature.comments.CommentsFragment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUser(sg.peltetia.string96.vo.feature.auth.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included avatar binding tied to the same lifecycle as
        // this one.
        incAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which registered observable fired; returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsHasTagUser((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncAvatar((sg.peltetia.string.databinding.LayoutAvatar36dpBinding) object, fieldId);
            case 2 :
                return onChangeDataMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsHasTagUser(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // Only fieldId 0 dirties bit 0x1; notifications for any other field id are ignored and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAvatar(sg.peltetia.string.databinding.LayoutAvatar36dpBinding IncAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessage(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        int isEmptyViewGoneViewVISIBLE = 0;
        java.lang.String dataMessageGet = null;
        java.lang.String userGetProfilePhoto = null;
        int dataMessageIsButtonVisibleDataMessageGetInt = 0;
        int isHasTagUserViewVISIBLEViewGONE = 0;
        boolean dataMessageIsButtonEnableDataMessageGet = false;
        int isEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean Isempty = mIsempty;
        sg.peltetia.string.feature.comments.CommentsFragment data = mData;
        sg.peltetia.string96.vo.feature.auth.User user = mUser;

        // Mask 0x48 is isEmpty (0x8) or full rebind (0x40). Example: isEmpty true gives incEmpty
        // VISIBLE and rcvComments GONE; null or false unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x48L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(Isempty)
                androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(Isempty);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Isempty) ? View.GONE : View.VISIBLE
                isEmptyViewGoneViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(Isempty) ? View.VISIBLE : View.GONE
            isEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        androidx.databinding.ObservableField<java.lang.String> dataMessage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsHasTagUser = null;
        java.lang.Boolean dataIsHasTagUserGet = null;
        boolean dataIsHasTagUserGetBoolean = false;
        // 0x55 combines isHasTagUser, message, data and full rebind; the nested masks 0x51 and
        // 0x54 make each observable re-read only when its own bit, data or a full rebind is set.
        if ((dirtyFlags & 0x55L) != 0) {
            if((dirtyFlags & 0x51L) != 0) {
                if(data != null) {
                    // read data.isHasTagUser
                    dataIsHasTagUser = data.isHasTagUser();
                }
                // Registering even when the field is null moves slot 0's listener from the old
                // observable to the new one, or clears it when data is gone.
                updateRegistration(0, dataIsHasTagUser);
                if (dataIsHasTagUser != null) {
                    // read data.isHasTagUser.get()
                    dataIsHasTagUserGet = dataIsHasTagUser.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing tag-user flag hides
                // rcvTagUser.
                dataIsHasTagUserGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasTagUserGet);
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataIsHasTagUserGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read data.isHasTagUser.get() ? View.VISIBLE : View.GONE
                isHasTagUserViewVISIBLEViewGONE = ((dataIsHasTagUserGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x54L) != 0) {



                    if (data != null) {
                        // read data.getMessage()
                        dataMessage = data.getMessage();
                    }
                // Slot 2 tracks the current message field the same way, so later edits to it set
                // bit 0x4.
                updateRegistration(2, dataMessage);


                    if (dataMessage != null) {
                        // read data.message.get()
                        dataMessageGet = dataMessage.get();
                    }


                    // Both button reads receive the current message text, which may be null; with
                    // null data the button stays disabled with visibility 0, which is
                    // View.VISIBLE.
                    if (data != null) {
                        // read data.isButtonEnable(data.message.get())
                        dataMessageIsButtonEnableDataMessageGet = data.isButtonEnable(dataMessageGet);
                    }
                    if (data != null) {
                        // read data.isButtonVisible(data.message.get())
                        dataMessageIsButtonVisibleDataMessageGetInt = data.isButtonVisible(dataMessageGet);
                    }
            }
        }
        // 0x60 is user (0x20) or full rebind; a null user leaves the photo null and passes null to
        // the avatar.
        if ((dirtyFlags & 0x60L) != 0) {



                if (user != null) {
                    // read user.getProfilePhoto()
                    userGetProfilePhoto = user.getProfilePhoto();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.rcvTagUser.setVisibility(isHasTagUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches, so text
            // written back by the inverse listener does not reset the field while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtComment, dataMessageGet);
            this.tvPostComment.setEnabled(dataMessageIsButtonEnableDataMessageGet);
            this.tvPostComment.setVisibility(dataMessageIsButtonVisibleDataMessageGetInt);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind, so the watcher feeding
            // edtCommentandroidTextAttrChanged is installed once rather than on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.incAvatar.setData(userGetProfilePhoto);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.incEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.rcvComments.setVisibility(isEmptyViewGoneViewVISIBLE);
        }
        // Runs the avatar binding's pending updates right after this pass, including the profile
        // photo just set.
        executeBindingsOn(incAvatar);
    }
}
