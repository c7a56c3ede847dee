/*
 * Binds the itinerary-empty flag to the visibility of one container in the profile itinerary
 * layout. setIsItineraryEmpty sets dirty bit 1 and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock, and shows the container at slot 1 only when the
 * flag is true. Nothing is observed, so onFieldChange always returns false.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.profileContent.ProfileItinerariesFragment;

public class FragmentProfileItineraryBindingImpl extends FragmentProfileItineraryBinding
{
    /**
     * Slots 2–7 hold views located by id; sIncludes is null because the layout has no included
     * layouts.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Bit 1 is isItineraryEmpty and bit 4 is everything; mask 5 covers both.
     */
    private long mDirtyFlags;

    /**
     * Replaces any pending bits with 4, which mask 5 in executeBindings always catches.
     */
    public void invalidateAll()
    {
        synchronized(this)
        {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Variable id 17 is isItineraryEmpty and 1 is data; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if(17 == variableId)
        {
            setIsItineraryEmpty((Boolean) variable);
        }
        else if(1 == variableId)
        {
            setData((ProfileItinerariesFragment) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsItineraryEmpty(Boolean isItineraryEmpty)
    {
        this.IsItineraryEmpty = isItineraryEmpty;
        synchronized(this)
        {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    public void setData(ProfileItinerariesFragment data)
    {
        this.data = data;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean itineraryEmpty = this.IsItineraryEmpty;
        // A null flag unboxes to false, so the container is hidden (8, View.GONE) unless the flag
        // is true, when it is shown (0, View.VISIBLE). Example: setIsItineraryEmpty(true) sets bit
        // 1, 1 & 5 is nonzero, and the container becomes visible.
        long jLong0 = dirtyFlags & 5;
        int isItineraryEmptyViewVISIBLEInt0INVISIBLEInt8 = 0;
        boolean isItineraryEmpty1Boolean0 = false;
        if(jLong0 != 0)
        {
            isItineraryEmpty1Boolean0 = ViewDataBinding.safeUnbox(itineraryEmpty);
            if(jLong0 != 0)
            {
                // Bits 8 and 16 only record the branch taken in the local copy.
                if(isItineraryEmpty1Boolean0)
                {
                    dirtyFlags |= 16;
                }
                else
                {
                    dirtyFlags |= 8;
                }
            }
            if(isItineraryEmpty1Boolean0)
            {
                isItineraryEmptyViewVISIBLEInt0INVISIBLEInt8 = 0;
            }
            else
            {
                isItineraryEmptyViewVISIBLEInt0INVISIBLEInt8 = 8;
            }
        }
        if((dirtyFlags & 5) != 0)
        {
            this.mboundView1.setVisibility(isItineraryEmptyViewVISIBLEInt0INVISIBLEInt8);
        }
    }
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProfileContent, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.btnCreateItinerary, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    /**
     * 8 slots: the root at 0, the toggled container at 1 and the id-only views at 2–7.
     */
    public FragmentProfileItineraryBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileItineraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]);
        // -1 is replaced by 4 in invalidateAll, so the first pass applies the current flag, which
        // is false when unset.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
