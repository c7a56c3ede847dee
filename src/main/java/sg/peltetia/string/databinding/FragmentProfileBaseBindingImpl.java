package sg.peltetia.string.databinding;

import sg.peltetia.string.BR;
import sg.peltetia.string.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentProfileBaseBindingImpl extends FragmentProfileBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_posts_empty"},
            new int[] {2},
            new int[] {sg.peltetia.string.R.layout.layout_posts_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (sg.peltetia.string.databinding.LayoutPostsEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProfileContent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incNoPosts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNoPosts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((sg.peltetia.string.feature.profile.profileContent.ProfileBaseFragment) variable);
        }
        else if (BR.isPost == variableId) {
            setIsPost((java.lang.Boolean) variable);
        }
        else if (BR.isSave == variableId) {
            setIsSave((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable sg.peltetia.string.feature.profile.profileContent.ProfileBaseFragment Data) {
        this.mData = Data;
    }

    public void setIsPost(@Nullable java.lang.Boolean IsPost) {
        this.mIsPost = IsPost;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPost);
        super.requestRebind();
    }

    public void setIsSave(@Nullable java.lang.Boolean IsSave) {
        this.mIsSave = IsSave;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSave);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incNoPosts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncNoPosts((sg.peltetia.string.databinding.LayoutPostsEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNoPosts(sg.peltetia.string.databinding.LayoutPostsEmptyBinding IncNoPosts, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPost = mIsPost;
        java.lang.Boolean isSave = mIsSave;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPost = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSave = false;
        boolean isPostIsSave = false;
        int isPostIsSaveViewVISIBLEViewGONE = 0;
        int isPostIsSaveViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0xeL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPost)
                androidxDatabindingViewDataBindingSafeUnboxIsPost = androidx.databinding.ViewDataBinding.safeUnbox(isPost);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSave)
                androidxDatabindingViewDataBindingSafeUnboxIsSave = androidx.databinding.ViewDataBinding.safeUnbox(isSave);


                // read isPost || isSave
                isPostIsSave = androidxDatabindingViewDataBindingSafeUnboxIsPost || androidxDatabindingViewDataBindingSafeUnboxIsSave;
            if((dirtyFlags & 0xeL) != 0) {
                if(isPostIsSave) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isPost || isSave ? View.VISIBLE : View.GONE
                isPostIsSaveViewVISIBLEViewGONE = ((isPostIsSave) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isPost || isSave ? View.INVISIBLE : View.VISIBLE
                isPostIsSaveViewINVISIBLEViewVISIBLE = ((isPostIsSave) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.incNoPosts.getRoot().setVisibility(isPostIsSaveViewVISIBLEViewGONE);
            this.rvProfileContent.setVisibility(isPostIsSaveViewINVISIBLEViewVISIBLE);
        }
        executeBindingsOn(incNoPosts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNoPosts
        flag 1 (0x2L): isPost
        flag 2 (0x4L): isSave
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
