/*
 * Concrete binding for the verify-account layout that maps the inflated views into fields, watches
 * the fragment's isResent ObservableBoolean and sets tvRecentEmail's text and color from it. All
 * state lives in mDirtyFlags, a bit set guarded by synchronized(this): 0x1 means isResent changed,
 * 0x2 means setData was called, and 0x4 means everything is invalid. setData and the observer
 * callback only set bits and request a rebind. executeBindings later takes a copy of the bits,
 * clears them and, when any of the three is set, re-reads the data and updates the view.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import sg.peltetia.string.R;

public class FragmentVerifyAccountBindingImpl extends FragmentVerifyAccountBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns; slot 0 (the root) and slot
        // 1 (tvRecentEmail) are not listed here, so they are found by their binding tags rather
        // than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sg.peltetia.string.R.id.ivImage, 2);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvDescription1, 3);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvEmail, 4);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvDescription2, 5);
        sViewsWithIds.put(sg.peltetia.string.R.id.btnOpenEmail, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 7 slots, one for each view index from 0 to 6, then hands the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which executeBindings uses for
        // data.isResent; each array entry is cast to the widget type the base constructor expects.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the two views found by tag once they are captured; setRootTag
        // then marks the root with this binding so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.tvRecentEmail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills tvRecentEmail even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit instead of OR-ing it in, dropping any narrower
                // bits, because 0x4 alone already passes the 0x7 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id leaves the binding untouched and returns
        // false, so the caller can tell the value was not applied.
        if (1 == variableId) {
            setData((sg.peltetia.string.feature.authentication.VerifyAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string.feature.authentication.VerifyAccountFragment Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit, then notifies property 1 before asking for a rebind, so listeners
            // on this binding hear of the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings for
                // data.isResent; any other slot reports no change.
                return onChangeDataIsResent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsResent(androidx.databinding.ObservableBoolean DataIsResent, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean sends when it is set; only
        // then is bit 0x1 raised and true returned, so the library schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change that arrives during the
            // update sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        sg.peltetia.string.feature.authentication.VerifyAccountFragment data = mData;
        int dataIsResentViewColorAndroidColorColorBlack = 0;
        androidx.databinding.ObservableBoolean dataIsResent = null;
        java.lang.String tvRecentEmailAndroidStringResendEmailTvRecentEmailAndroidStringEmailResent = null;
        boolean dataIsResentGet = false;

        // 0x7 covers all three source bits, so a new fragment, a change to isResent or a full
        // invalidate all recompute the same text and color.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.isResent
                    dataIsResent = data.isResent();
                }
                // Registers slot 0 again on every pass, so when setData supplies a fragment with a
                // different isResent the listener moves to the new instance; a null value
                // unregisters it.
                updateRegistration(0, dataIsResent);


                if (dataIsResent != null) {
                    // read data.isResent.get()
                    dataIsResentGet = dataIsResent.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsResentGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.isResent.get() ? @color/text_gray : @color/purple
                dataIsResentViewColorAndroidColorColorBlack = dataIsResentGet ? getColorFromResource(tvRecentEmail, R.color.text_gray) : getColorFromResource(tvRecentEmail, R.color.purple);
                // read data.isResent.get() ? @string/email_resent : @string/resend_email
                tvRecentEmailAndroidStringResendEmailTvRecentEmailAndroidStringEmailResent = dataIsResentGet ? tvRecentEmail.getResources().getString(R.string.email_resent) : tvRecentEmail.getResources().getString(R.string.resend_email);
        }
        // Uses the same mask as the block above, so the text and color are written exactly when
        // they were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentEmail, tvRecentEmailAndroidStringResendEmailTvRecentEmailAndroidStringEmailResent);
            this.tvRecentEmail.setTextColor(dataIsResentViewColorAndroidColorColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
