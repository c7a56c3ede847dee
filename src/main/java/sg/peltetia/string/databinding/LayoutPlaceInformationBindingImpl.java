/*
 * Binds a point-of-interest object to a place-information layout. It writes the address text and
 * shows or hides the address, website and working-hours views depending on which values are
 * present. setPoi stores the object, sets bit 0x2 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings then copies and clears the flags under the instance
 * lock, and it writes views only when one of those two bits was set. Higher bits are set only on
 * its local copy, to record which way each null or empty test went, so that later reads run only
 * on the branch that needs them.
 */
package sg.peltetia.string.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.WorkingHour;
import sg.peltetia.string96.vo.feature.poi.Poi;

public class LayoutPlaceInformationBindingImpl extends LayoutPlaceInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvInfo is found by its id rather than by a binding tag, in slot 8. No expression in
        // executeBindings writes to it.
        sViewsWithIds.put(R.id.tvInfo, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPlaceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree into an array of 9 slots, indices 0 to 8, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPlaceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tag of each bound view, which held the marker mapBindings used to find it.
        // tvInfo is left out because it was found by id.
        this.contentView.setTag(null);
        this.icClock.setTag(null);
        this.icMap.setTag(null);
        this.icWebsite.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        this.tvWebsite.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings writes every view even if
        // setPoi is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them; the higher bits only have
                // meaning on the local copy inside executeBindings.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 routes to setData and id 35 to setPoi. Any other id returns false so the
        // caller knows it wasn't handled, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setData((sg.peltetia.string.feature.places.PlacesFragment) variable);
        }
        else if (35 == variableId) {
            setPoi((sg.peltetia.string96.vo.feature.poi.Poi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable sg.peltetia.string.feature.places.PlacesFragment Data) {
        // Only stores the fragment. No flag is set and no rebind is requested, and executeBindings
        // never reads mData, so changing it updates no view.
        this.mData = Data;
    }
    @Override
    public void setPoi(@Nullable sg.peltetia.string96.vo.feature.poi.Poi Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
        // Takes and clears the flags in one locked step, so a setPoi arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Poi poi = this.mPoi;
        String poiWebsiteUrl;
        String poiAddress;
        WorkingHour poiWorkingHours;
        boolean poiWebsiteUrlIsNull;
        boolean poiAddressIsNull;
        boolean emptyToMon;

        // True when bit 0x2 or 0x4 is set. With neither, every local gets a neutral value and the
        // final view writes are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (poi != null) {
                poiWebsiteUrl = poi.getWebsiteUrl();
                poiAddress = poi.getAddress();
                poiWorkingHours = poi.getWorkingHours();
            }
            else {
                poiWorkingHours = null;
                poiWebsiteUrl = null;
                poiAddress = null;
            }
            poiWebsiteUrlIsNull = poiWebsiteUrl == null;
            poiAddressIsNull = poiAddress == null;
            // Records on the local copy whether the URL was null (0x10) or not (0x8), so that
            // isEmpty below is only called on a non-null string.
            if (poiWebsiteUrlIsNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (poiAddressIsNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // read TextUtils.isEmpty(poi.getWorkingHours() != null ? poi.getWorkingHours().getMON() : null)
            emptyToMon = TextUtils.isEmpty(poiWorkingHours != null ? poiWorkingHours.getMON() : null);
            if (emptyToMon) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            poiAddress = null;
            poiWorkingHours = null;
            poiWebsiteUrl = null;
            emptyToMon = false;
            poiWebsiteUrlIsNull = false;
            poiAddressIsNull = false;
        }

        boolean poiWebsiteUrlIsEmpty;
        if ((dirtyFlags & 0x8L) != 0 && poiWebsiteUrl != null) {
            poiWebsiteUrlIsEmpty = poiWebsiteUrl.isEmpty();
        }
        else {
            poiWebsiteUrlIsEmpty = false;
        }
        boolean poiAddressIsEmpty;
        if ((dirtyFlags & 0x8000L) != 0 && poiAddress != null) {
            poiAddressIsEmpty = poiAddress.isEmpty();
        }
        else {
            poiAddressIsEmpty = false;
        }

        // each day is only checked while all earlier days have hours; any empty day hides the hours views
        boolean emptyToTue;
        // Tuesday is read only when Monday had hours (0x200). If Monday was empty, emptyToTue is
        // forced true below, so each emptyTo flag means "some day up to here is empty".
        if ((dirtyFlags & 0x200L) != 0) {
            emptyToTue = TextUtils.isEmpty(poiWorkingHours != null ? poiWorkingHours.getTUE() : null);
        }
        else {
            emptyToTue = false;
        }
        int websiteVisibility;
        int addressVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // Folds the null results into the empty results, so null and "" both hide a view. For
            // example, a null websiteUrl gives poiWebsiteUrlIsEmpty true and websiteVisibility
            // GONE.
            if (poiWebsiteUrlIsNull) {
                poiWebsiteUrlIsEmpty = true;
            }
            if (emptyToMon) {
                emptyToTue = true;
            }
            if (poiAddressIsNull) {
                poiAddressIsEmpty = true;
            }
            if (poiWebsiteUrlIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (emptyToTue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (poiAddressIsEmpty) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            websiteVisibility = poiWebsiteUrlIsEmpty ? View.GONE : View.VISIBLE;
            addressVisibility = poiAddressIsEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            websiteVisibility = View.VISIBLE;
            emptyToTue = false;
            addressVisibility = View.VISIBLE;
        }

        boolean emptyToWd;
        // Bit 0x20 means every day through Tuesday had hours. Otherwise WD is never read and
        // emptyToWd is forced true from emptyToTue.
        if ((dirtyFlags & 0x20L) != 0) {
            emptyToWd = TextUtils.isEmpty(poiWorkingHours != null ? poiWorkingHours.getWD() : null);
        }
        else {
            emptyToWd = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (emptyToTue) {
                emptyToWd = true;
            }
            if (emptyToWd) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        else {
            emptyToWd = false;
        }

        boolean emptyToThu;
        if ((dirtyFlags & 0x2000L) != 0) {
            emptyToThu = TextUtils.isEmpty(poiWorkingHours != null ? poiWorkingHours.getTHU() : null);
        }
        else {
            emptyToThu = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (emptyToWd) {
                emptyToThu = true;
            }
            if (emptyToThu) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            emptyToThu = false;
        }

        boolean emptyToFri;
        if ((dirtyFlags & 0x800L) != 0) {
            emptyToFri = TextUtils.isEmpty(poiWorkingHours != null ? poiWorkingHours.getFRI() : null);
        }
        else {
            emptyToFri = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (emptyToThu) {
                emptyToFri = true;
            }
            if (emptyToFri) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        else {
            emptyToFri = false;
        }

        boolean emptyToSat;
        if ((dirtyFlags & 0x200000L) != 0) {
            emptyToSat = TextUtils.isEmpty(poiWorkingHours != null ? poiWorkingHours.getSAT() : null);
        }
        else {
            emptyToSat = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (emptyToFri) {
                emptyToSat = true;
            }
            if (emptyToSat) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        else {
            emptyToSat = false;
        }

        boolean sunIsEmpty = (dirtyFlags & 0x20000L) != 0
                ? TextUtils.isEmpty(poiWorkingHours != null ? poiWorkingHours.getSUN() : null) : false;
        // Starts true so that any earlier empty day keeps it true; only when emptyToSat is false
        // does Sunday's own value decide. Example: all seven days set to "9-17" gives false and
        // the hours views VISIBLE. With MON "9-17" and TUE "", bit 0x40 is set, the WD through SUN
        // reads are skipped, and the result is GONE.
        boolean emptyToSun = true;
        int workingHoursVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            if (!emptyToSat) {
                emptyToSun = sunIsEmpty;
            }
            if (emptyToSun) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            workingHoursVisibility = emptyToSun ? View.GONE : View.VISIBLE;
        }
        else {
            workingHoursVisibility = View.VISIBLE;
        }

        // The icon and text of each row share one visibility value, so the address, website and
        // hours rows appear or vanish as whole units. tvAddress gets poiAddress even when it is
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.icClock.setVisibility(workingHoursVisibility);
            this.icMap.setVisibility(addressVisibility);
            this.icWebsite.setVisibility(websiteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, poiAddress);
            this.tvAddress.setVisibility(addressVisibility);
            this.tvDate.setVisibility(workingHoursVisibility);
            this.tvTime.setVisibility(workingHoursVisibility);
            this.tvWebsite.setVisibility(websiteVisibility);
        }
    }
}
