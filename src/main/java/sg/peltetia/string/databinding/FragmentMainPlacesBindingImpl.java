/*
 * Binds a Poi into the places screen. setPoi marks a dirty bit, and executeBindings pushes the Poi
 * into three included layout bindings and decides whether the information section is shown. Dirty
 * state lives in mDirtyFlags; the three included bindings are observed in local slots 0 to 2, and
 * a change in any of them ORs one bit. invalidateAll, hasPendingBindings and setLifecycleOwner
 * pass through to the three children, and every executeBindings pass ends by running the
 * children's bindings, so one pass here refreshes the whole screen.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.places.PlacesFragment;
import sg.peltetia.string96.vo.feature.poi.Poi;

public class FragmentMainPlacesBindingImpl extends FragmentMainPlacesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 is the NestedScrollView root, 1 the ConstraintLayout that holds
        // the includes, and 2 to 4 the three included layouts' bindings, in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"layout_place_base", "layout_place_information", "layout_place_have_post"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_place_base, R.layout.layout_place_information,
                        R.layout.layout_place_have_post});
        // No views are looked up by id alone, so the id map is null.
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentMainPlacesBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMainPlacesBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 gives one observable slot per included binding, matching the three cases in
        // onFieldChange.
        super(
                bindingComponent,
                root,
                3,
                (LayoutPlaceBaseBinding) bindings[2],
                (LayoutPlaceInformationBinding) bindings[3],
                (LayoutPlaceHavePostBinding) bindings[4],
                (NestedScrollView) bindings[0]);
        // The inner ConstraintLayout has no public field; it is kept here and its tag is cleared
        // like the root scroll view's.
        this.mboundView1 =
                (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nsMainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside mask 0x30, so the next pass pushes poi into the children; the
            // children are invalidated too, so their own views are rebuilt.
            mDirtyFlags = 0x20L;
        }
        layoutPlaceBase.invalidateAll();
        layoutPlaceInformation.invalidateAll();
        layoutPosts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or any included binding still has work; the checks
        // stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlaceBase.hasPendingBindings()) {
            return true;
        }
        if (layoutPlaceInformation.hasPendingBindings()) {
            return true;
        }
        if (layoutPosts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setData and id 35 to setPoi; any other id returns false and nothing is
        // stored.
        if (1 == variableId) {
            setData((PlacesFragment) variable);
        } else if (35 == variableId) {
            setPoi((Poi) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(PlacesFragment Data) {
        // Only the reference is stored: no bit is set and no rebind is requested, so this call by
        // itself refreshes no views.
        this.data = Data;
    }

    @Override
    public void setPoi(Poi Poi) {
        this.poi = Poi;
        synchronized (this) {
            // Bit 0x10 joins 0x20 in mask 0x30, the gate that every poi-dependent step in
            // executeBindings checks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding so all of them observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceBase.setLifecycleOwner(lifecycleOwner);
        layoutPlaceInformation.setLifecycleOwner(lifecycleOwner);
        layoutPosts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the information layout, 1 the base layout and 2 the posts layout; a fieldId of
        // 0 from any of them sets its bit (0x1, 0x2 or 0x4) and returns true, and other field ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutPlaceInformation((LayoutPlaceInformationBinding) object, fieldId);
            case 1:
                return onChangeLayoutPlaceBase((LayoutPlaceBaseBinding) object, fieldId);
            case 2:
                return onChangeLayoutPosts((LayoutPlaceHavePostBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutPlaceInformation(
            LayoutPlaceInformationBinding LayoutPlaceInformation,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutPlaceBase(
            LayoutPlaceBaseBinding LayoutPlaceBase,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutPosts(
            LayoutPlaceHavePostBinding LayoutPosts,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes made during the pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Poi poi = this.poi;
        String poiAddress = null;
        String poiWebsiteUrl = null;
        boolean poiAddressNull = false;
        boolean poiAddressEmpty = false;
        boolean poiWorkingHoursNull = false;
        boolean poiWebsiteUrlNull = false;
        boolean poiWebsiteUrlEmpty = false;
        int layoutPlaceInformationVisibility = 0;

        // The address is checked first; working hours are read only when the address is null or
        // empty, and the website only when working hours are also null, with each later read gated
        // by a bit set from the earlier result.
        if ((dirtyFlags & 0x30L) != 0) {

            // read poi.address
            if (poi != null) {
                poiAddress = poi.getAddress();
            }
            // read poi.address == null
            poiAddressNull = poiAddress == null;

            if ((dirtyFlags & 0x30L) != 0) {
                // 0x400 (address not null) allows the isEmpty call below, while 0x800 means null,
                // which is then treated as empty.
                if (poiAddressNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // read poi.address.isEmpty()
        if ((dirtyFlags & 0x400L) != 0 && poiAddress != null) {
            poiAddressEmpty = poiAddress.isEmpty();
        }
        // Outside mask 0x30 the flag is reset to false, so none of the later checks run.
        if ((dirtyFlags & 0x30L) != 0) {
            if (poiAddressNull) {
                poiAddressEmpty = true;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (poiAddressEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            poiAddressEmpty = false;
        }

        // Bit 0x200 (address empty) is the only path to reading working hours; a null poi leaves
        // poiWorkingHours null.
        if ((dirtyFlags & 0x200L) != 0) {

            Object poiWorkingHours = null;

            if (poi != null) {
                // read poi.workingHours
                poiWorkingHours = poi.getWorkingHours();
            }
            // read poi.workingHours == null
            poiWorkingHoursNull = poiWorkingHours == null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A non-empty address forces poiWorkingHoursNull to false, which keeps the website
            // from being read and the section visible.
            if (!poiAddressEmpty) {
                poiWorkingHoursNull = false;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (poiWorkingHoursNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            poiWorkingHoursNull = false;
        }

        // 0x8000 is set only when the address is empty and working hours are null.
        if ((dirtyFlags & 0x8000L) != 0) {

            // read poi.websiteUrl
            if (poi != null) {
                poiWebsiteUrl = poi.getWebsiteUrl();
            }
            // read poi.websiteUrl == null
            poiWebsiteUrlNull = poiWebsiteUrl == null;

            if ((dirtyFlags & 0x8000L) != 0) {
                if (poiWebsiteUrlNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // read poi.websiteUrl.isEmpty()
        if ((dirtyFlags & 0x40L) != 0 && poiWebsiteUrl != null) {
            poiWebsiteUrlEmpty = poiWebsiteUrl.isEmpty();
        }
        // A null website counts as empty, the same rule used for the address.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (poiWebsiteUrlNull) {
                poiWebsiteUrlEmpty = true;
            }
        } else {
            poiWebsiteUrlEmpty = false;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // Working hours being present forces the result to false. Example: a null poi gives a
            // null address, null hours and a null website, so the section is hidden; address ""
            // with hours set keeps it visible.
            if (!poiWorkingHoursNull) {
                poiWebsiteUrlEmpty = false;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (poiWebsiteUrlEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // hide the information section when address, working hours and website are all missing
            if (poiWebsiteUrlEmpty) {
                layoutPlaceInformationVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutPlaceBase.setPoi(poi);
            // Visibility stays 0 (View.VISIBLE) unless the chain above set GONE; the same Poi,
            // possibly null, goes to all three children.
            this.layoutPlaceInformation.getRoot().setVisibility(layoutPlaceInformationVisibility);
            this.layoutPlaceInformation.setPoi(poi);
            this.layoutPosts.setPoi(poi);
        }
        // Each child's pending bindings run at the end of every pass, whether or not mask 0x30
        // matched, so a child marked dirty on its own is refreshed here as well.
        executeBindingsOn(this.layoutPlaceBase);
        executeBindingsOn(this.layoutPlaceInformation);
        executeBindingsOn(this.layoutPosts);
    }
}
