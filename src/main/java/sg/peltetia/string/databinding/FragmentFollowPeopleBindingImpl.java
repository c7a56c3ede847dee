/*
 * Concrete binding for fragment_follow_people with no bound expressions: it only finds the three
 * views and exposes them through the base class fields. The dirty-flag methods follow the same
 * lock-and-request pattern as the other bindings, but executeBindings only clears the flags, so a
 * rebind changes no view.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentFollowPeopleBindingImpl extends FragmentFollowPeopleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is not listed because it holds the swipe-refresh root, the one view whose tag the
    // constructor clears.
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.rvFollowPeople, 2);
  }

  public FragmentFollowPeopleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are three slots: the swipe-refresh root at 0, the text view at 1 and the list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFollowPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.swFollowPeople.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only flag; while it is set, hasPendingBindings reports true.
            mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags under the lock is all this pass does, and it makes hasPendingBindings
      // return false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled here.
    return false;
  }
  // 0x1L: rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
