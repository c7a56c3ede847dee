/*
 * Concrete binding for fragment_follow that shows either the follow list or the empty-result
 * texts, depending on hasData. The constructor locates seven views through mapBindings and then
 * marks everything dirty. setHasData and setVariable set a dirty bit and request a rebind.
 * executeBindings later takes and clears the flags under the object lock and applies visibility to
 * the swipe-refresh container and the two text views.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentFollowBindingImpl extends FragmentFollowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 3 are not listed here; they hold the root, srlFollow, tvSearchResult and
    // tvContentResultEmpty, the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edtSearch, 4);
    sViewsWithIds.put(sg.peltetia.string.R.id.ivClear, 5);
    sViewsWithIds.put(sg.peltetia.string.R.id.rvUserFollow, 6);
  }
  private final ConstraintLayout rootLayout;

  public FragmentFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the length of the bindings array, one slot for each located view at indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Slot 0 is the layout root, which is kept privately because the base class has no field for
    // it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.srlFollow.setTag(null);
    this.tvContentResultEmpty.setTag(null);
    this.tvSearchResult.setTag(null);
    setRootTag(root);
    // Setting the full-rebind flag makes the first executeBindings apply visibility even if
    // setHasData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This assigns rather than ORs: 0x2 alone means rebind everything, and executeBindings
            // tests it through the 0x3 mask.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only this variable id is handled; any other id returns false so the caller knows the value
    // was not applied.
    if (51 == variableId) {
      setHasData((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasData(Boolean HasData) {
    this.mHasData = HasData;
    synchronized(this) {
      // ORing the bit keeps any full-rebind bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // This is the same id that setVariable accepts; property listeners are notified before the
    // rebind is scheduled.
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during binding sets a fresh
      // flag and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    boolean androidxDatabindingViewDataBindingSafeUnboxHasDataJavaLangBooleanFalse = false;
    int uiSrlFollowVISIBLEUiSrlFollowGONE = 0;
    int uiTvContentResultEmptyVISIBLEUiTvContentResultEmptyGONE = 0;
    java.lang.Boolean hasData = mHasData;

    // 0x3 covers both the hasData bit 0x1 and the full-rebind bit 0x2, so either one reapplies the
    // visibilities.
    if ((dirtyFlags & 0x3L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(hasData)
        androidxDatabindingViewDataBindingSafeUnboxHasDataJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxHasDataJavaLangBooleanFalse) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) ? View.VISIBLE : View.GONE
        uiSrlFollowVISIBLEUiSrlFollowGONE = androidxDatabindingViewDataBindingSafeUnboxHasDataJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) ? View.GONE : View.VISIBLE
        uiTvContentResultEmptyVISIBLEUiTvContentResultEmptyGONE = androidxDatabindingViewDataBindingSafeUnboxHasDataJavaLangBooleanFalse ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.srlFollow.setVisibility(uiSrlFollowVISIBLEUiSrlFollowGONE);
        this.tvContentResultEmpty.setVisibility(uiTvContentResultEmptyVISIBLEUiTvContentResultEmptyGONE);
        // tvSearchResult reuses the empty-text value, so the two text views always show or hide
        // together.
        this.tvSearchResult.setVisibility(uiTvContentResultEmptyVISIBLEUiTvContentResultEmptyGONE);
    }
  }
  // 0x1L: hasData changed, 0x2L: rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
