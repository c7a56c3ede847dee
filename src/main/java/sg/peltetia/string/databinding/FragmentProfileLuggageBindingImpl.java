/*
 * Keeps the profile luggage screen in step with a ProfileWanderlustFragment, a location string and
 * a description string, redrawing only the views affected by each change. Each setter and each
 * ObservableBoolean change callback ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots the mask, clears it and applies only the views whose masks
 * overlap it. The two ObservableBooleans taken from the data object, isButtonEnable and
 * isLocation, are watched through local field slots 0 and 1, and their observers are re-pointed on
 * each pass that touches them. Every read or write of mDirtyFlags happens under the instance lock.
 */
package sg.peltetia.string.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.ProfileWanderlustFragment;

public class FragmentProfileLuggageBindingImpl extends FragmentProfileLuggageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // Bit flags marking which bound values still need to be rebound
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 5 to 11 are looked up by id, while
        // slots 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRemove, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvTurnOn, 7);
        sViewsWithIds.put(R.id.switchWanderlust, 8);
        sViewsWithIds.put(R.id.tvWanderlustMess, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.line2, 11);
    }

    public FragmentProfileLuggageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 12 views from the inflated tree into an array whose indexes match
        // sViewsWithIds, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentProfileLuggageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 2 as the local field count for the two ObservableBoolean slots; each array slot
        // is cast to the view type the base constructor expects, so moving a view to another slot
        // breaks these casts.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[4],
                (AppCompatImageButton) bindings[5], (View) bindings[10], (View) bindings[11],
                (Switch) bindings[8], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.btnDone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentDes.setTag(null);
        this.tvDescriptionLocation.setTag(null);
        this.tvLocation.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full bind and
        // overwrites the -1 written just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask tested in executeBindings includes 32, so the
            // next pass rebinds all views.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any recorded change has not yet been applied by executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false so the caller can tell nothing was set; a value of
        // the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setData((ProfileWanderlustFragment) variable);
        } else if (63 == variableId) {
            setLocation((String) variable);
        } else if (34 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(ProfileWanderlustFragment Data) {
        // The field is written before the dirty bit, so a pass that sees bit 4 also sees the new
        // object; a null data is allowed and leaves both ObservableBoolean reads false.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLocation(String Location) {
        this.mLocation = Location;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        // Called when a registered observable changes; slot 0 is isButtonEnable and slot 1 is
        // isLocation, matching the ids given to updateRegistration in executeBindings, and a true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsButtonEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataIsLocation((ObservableBoolean) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeDataIsButtonEnable(ObservableBoolean DataIsButtonEnable, int fieldId) {
        // Only fieldId 0 marks the button bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsLocation(ObservableBoolean DataIsLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits used here: 1 isButtonEnable changed, 2 isLocation changed, 4 data set, 8 location
        // set, 16 description set, 32 all invalidated. Masks: 37 is 32+4+1 for the button, 38 is
        // 32+4+2 for location styling, 39 is their union, 40 is 32+8 for location text, 48 is
        // 32+16 for description.
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared in one locked step, so a setter running during this
            // pass records a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileWanderlustFragment data = this.mData;
        String localBinding = this.mLocation;
        String descriptionBinding = this.mDescription;
        boolean dataIsButtonEnableGet = false;
        boolean dataIsLocationGet = false;
        int localBindingColor = 0;
        Drawable tvCurrentDesandroidDrawableLeft = null;
        int tvCurrentDesandroidColorBlackTvLocationAndroidColorTextGrey = 0;
        if ((39 & dirtyFlags) != 0) {
            if ((dirtyFlags & 37) != 0) {
                ObservableBoolean dataIsButtonEnable = null;
                if (data != null) {
                    dataIsButtonEnable = data.isButtonEnable();
                }
                // Re-points slot 0's observer at the current object's flag, so replacing data
                // moves the listener off the old ObservableBoolean.
                updateRegistration(0, dataIsButtonEnable);
                if (dataIsButtonEnable != null) {
                    dataIsButtonEnableGet = dataIsButtonEnable.get();
                }
            }
            if ((dirtyFlags & 38) != 0) {
                ObservableBoolean dataIsLocation = null;
                if (data != null) {
                    dataIsLocation = data.isLocation();
                }
                updateRegistration(1, dataIsLocation);
                if (dataIsLocation != null) {
                    dataIsLocationGet = dataIsLocation.get();
                }
                if ((dirtyFlags & 38) != 0) {
                    if (dataIsLocationGet) {
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                    }
                }
                // When isLocation is true, both texts turn black and the black location icon is
                // used; when it is false, or when data or the flag is null, they use text_gray and
                // ic_location.
                localBindingColor = dataIsLocationGet ?
                        getColorFromResource(this.tvCurrentDes, R.color.black)
                        : getColorFromResource(this.tvCurrentDes, R.color.text_gray);
                tvCurrentDesandroidDrawableLeft = dataIsLocationGet ?
                        getDrawableFromResource(this.tvCurrentDes,
                                R.drawable.ic_location_black)
                        : getDrawableFromResource(this.tvCurrentDes,
                                R.drawable.ic_location);
                tvCurrentDesandroidColorBlackTvLocationAndroidColorTextGrey =
                        dataIsLocationGet ?
                                getColorFromResource(this.tvLocation, R.color.black)
                                : getColorFromResource(this.tvLocation, R.color.text_gray);
            }
        }
        // Example: a change to isLocation alone sets bit 2; 2 & 37, 2 & 48 and 2 & 40 are all
        // zero, so only the block testing 38 restyles tvCurrentDes and tvLocation.
        if ((dirtyFlags & 37) != 0) {
            this.btnDone.setEnabled(dataIsButtonEnableGet);
        }
        if ((dirtyFlags & 38) != 0) {
            this.tvCurrentDes.setTextColor(localBindingColor);
            TextViewBindingAdapter.setDrawableStart(this.tvCurrentDes,
                    tvCurrentDesandroidDrawableLeft);
            this.tvLocation.
                    setTextColor(tvCurrentDesandroidColorBlackTvLocationAndroidColorTextGrey);
        }
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.tvDescriptionLocation, descriptionBinding);
        }
        // A call to setLocation alone sets bit 8, which skips the data block because 8 & 39 is 0,
        // and reaches only this update of the tvLocation text.
        if ((dirtyFlags & 40) != 0) {
            TextViewBindingAdapter.setText(this.tvLocation, localBinding);
        }
    }
}
