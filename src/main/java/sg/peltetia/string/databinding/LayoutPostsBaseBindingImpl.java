/*
 * Binds a post's header views to an AllFeed item: save and unsave buttons, a star image, a time
 * label and an included 41dp avatar layout. setData or setVariable(1) stores the item, sets a
 * dirty bit and schedules a rebind. executeBindings then reads the item and writes only to the
 * view groups whose bits are set. The save counter and saved flag inside the item are observables
 * registered as local fields 0 and 2, so their changes come back through onFieldChange and rebind
 * just the buttons. The included avatar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.ShadowButton;
import sg.peltetia.string96.vo.feature.auth.User;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public class LayoutPostsBaseBindingImpl extends LayoutPostsBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 0 is the root, which includes layout_avatar_41dp, and that
        // binding lands in slot 5. Slots 1 to 4 hold the views cast in the private constructor.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_avatar_41dp"},
            new int[] {5},
            new int[] {R.layout.layout_avatar_41dp});
        sViewsWithIds = new SparseIntArray();
        // userName is located by id rather than by tag and goes in slot 6. Nothing is bound to it,
        // so its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.userName, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutPostsBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPostsBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, matching the three cases in onFieldChange:
        // 0 the save counter, 1 the included avatar binding, 2 the saved flag.
        super(bindingComponent, root, 3
            , (ShadowButton) bindings[4]
            , (ShadowButton) bindings[3]
            , (LayoutAvatar41dpBinding) bindings[5]
            , (CircleImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        // Bound views carry a tag used to locate them during mapping; it is cleared here so the
        // tag is free afterwards.
        this.btnSave.setTag(null);
        this.btnUnSave.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-refresh bit, so the first pass
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings (0x19, 0x18 and 0x1c), so
                // all three view groups are rewritten.
                mDirtyFlags = 0x10L;
        }
        // The included avatar keeps its own dirty flags, so it has to be invalidated separately.
        incAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included avatar counts as pending here too, because
        // executeBindings runs it.
        if (incAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the "data" variable
        if (1 == variableId) {
            // The cast throws ClassCastException for a non-AllFeed object. Any other id leaves
            // state untouched and reports false.
            setData((AllFeed) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AllFeed Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 means a new item was set. It lies in every mask in executeBindings, so all
            // views are recomputed from the new item.
            mDirtyFlags |= 0x8L;
        }
        // Id 1 is the same data id that setVariable checks; observers of this binding learn the
        // property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the index passed to updateRegistration. Ids outside 0 to 2
                // fall through and return false.
                return onChangeDataObservableSaveCounter((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIncAvatar((LayoutAvatar41dpBinding) object, fieldId);
            case 2 :
                return onChangeDataObservableIsSaved((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObservableSaveCounter(ObservableField<String> DataObservableSaveCounter, int fieldId) {
        // Only fieldId 0 marks the counter dirty, as bit 0x1 inside mask 0x19, so just the button
        // texts are recomputed. Other property ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAvatar(LayoutAvatar41dpBinding IncAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks tested in executeBindings, so an avatar
                    // change rewrites none of this layout's own views. The avatar is refreshed by
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObservableIsSaved(ObservableBoolean DataObservableIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x1c, so a saved-flag change updates just the
                    // visibility of the two buttons.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllFeed data = mData;
        ObservableField<String> dataObservableSaveCounter = null;
        String dataObservableSaveCounterGet = null;
        String dataGetCreatedAt = null;
        ObservableBoolean dataObservableIsSaved = null;
        boolean dataUserTypeEqualsIvStarResourcesGetStringInfluencer = false;
        boolean dataObservableIsSaved_get = false;
        int dataUserTypeEqualsIvStarResourcesGetStringInfluencerViewVISIBLEViewGONE = 0;
        String btnUnSaveText = null;
        boolean dataObservableSaveCounterEqualsBtnUnSaveResourcesGetStringHcZero = false;
        boolean dataObservableSaveCounterEqualsBtnSaveResourcesGetStringHcZero = false;
        String btnSaveText = null;
        int dataObservableIsSavedViewVISIBLEViewGONE = 0;
        User dataUser = null;
        String dataUserType = null;
        int dataObservableIsSavedViewGONEViewVISIBLE = 0;
        String dataUserProfilePhoto = null;

        // 0x1d is the union of the three group masks. 0x19 is the counter text (bits 0x1, 0x8,
        // 0x10), 0x18 is the user and time (0x8, 0x10), and 0x1c is the saved visibility (0x4,
        // 0x8, 0x10).
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.observableSaveCounter
                    dataObservableSaveCounter = data.getObservableSaveCounter();
                }
                // Registers on the current counter observable, or drops the old registration when
                // it is null, so later counter changes arrive in onFieldChange as local field 0.
                updateRegistration(0, dataObservableSaveCounter);
                if (dataObservableSaveCounter != null) {
                    // read data.observableSaveCounter.get()
                    dataObservableSaveCounterGet = dataObservableSaveCounter.get();
                }


                // A null item or counter leaves both comparisons false, so both buttons end up
                // with the null counter text.
                if (dataObservableSaveCounterGet != null) {
                    // read data.observableSaveCounter.get().equals(@string/hc_zero)
                    dataObservableSaveCounterEqualsBtnUnSaveResourcesGetStringHcZero = dataObservableSaveCounterGet.equals(btnUnSave.getResources().getString(R.string.hc_zero));
                    dataObservableSaveCounterEqualsBtnSaveResourcesGetStringHcZero = dataObservableSaveCounterGet.equals(btnSave.getResources().getString(R.string.hc_zero));
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(dataObservableSaveCounterEqualsBtnUnSaveResourcesGetStringHcZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(dataObservableSaveCounterEqualsBtnSaveResourcesGetStringHcZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // a zero counter shows the "save" label instead of the number
                btnUnSaveText = ((dataObservableSaveCounterEqualsBtnUnSaveResourcesGetStringHcZero) ? (btnUnSave.getResources().getString(R.string.save)) : (dataObservableSaveCounterGet));
                // Both buttons follow the same rule. A counter equal to the hc_zero string shows
                // the save label; any other value is shown as is.
                btnSaveText = ((dataObservableSaveCounterEqualsBtnSaveResourcesGetStringHcZero) ? (btnSave.getResources().getString(R.string.save)) : (dataObservableSaveCounterGet));
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.createdAt
                    dataGetCreatedAt = data.getCreatedAt();
                }


                // With no user, the photo URL stays null and the type check stays false, so the
                // star is hidden.
                if (dataUser != null) {
                    // read data.user.profilePhoto
                    dataUserProfilePhoto = dataUser.getProfilePhoto();
                    // read data.user.type
                    dataUserType = dataUser.getType();
                }


                if (dataUserType != null) {
                    // read data.user.type.equals(@string/influencer)
                    dataUserTypeEqualsIvStarResourcesGetStringInfluencer = dataUserType.equals(ivStar.getResources().getString(R.string.influencer));
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(dataUserTypeEqualsIvStarResourcesGetStringInfluencer) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: a user type equal to the influencer string gives VISIBLE; a different
                // or missing type gives GONE.
                dataUserTypeEqualsIvStarResourcesGetStringInfluencerViewVISIBLEViewGONE = ((dataUserTypeEqualsIvStarResourcesGetStringInfluencer) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    // read data.observableIsSaved
                    dataObservableIsSaved = data.getObservableIsSaved();
                }
                // Same registration as for the counter, here as local field 2, so saved-flag
                // changes reach onFieldChange.
                updateRegistration(2, dataObservableIsSaved);
                if (dataObservableIsSaved != null) {
                    // read data.observableIsSaved.get()
                    dataObservableIsSaved_get = dataObservableIsSaved.get();
                }


                // read data.observableIsSaved.get() ? View.VISIBLE : View.GONE
                dataObservableIsSavedViewVISIBLEViewGONE = ((dataObservableIsSaved_get) ? (View.VISIBLE) : (View.GONE));
                // read data.observableIsSaved.get() ? View.GONE : View.VISIBLE
                dataObservableIsSavedViewGONEViewVISIBLE = ((dataObservableIsSaved_get) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x1cL) != 0) {
                if(dataObservableIsSaved_get) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            }
        }

        // Writes happen only for groups whose bits were set, so a counter change alone leaves
        // visibility, the avatar and the time label untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnSave.setText(btnSaveText);
            this.btnUnSave.setText(btnUnSaveText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The two buttons are mutually exclusive. A saved flag of true shows btnUnSave and
            // hides btnSave; false, or no observable at all, does the reverse.
            this.btnSave.setVisibility(dataObservableIsSavedViewGONEViewVISIBLE);
            this.btnUnSave.setVisibility(dataObservableIsSavedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.incAvatar.setImageUrl(dataUserProfilePhoto);
            this.ivStar.setVisibility(dataUserTypeEqualsIvStarResourcesGetStringInfluencerViewVISIBLEViewGONE);
            // Hands the time view and the raw createdAt string, which may be null, to
            // BindingUtil.convertTimeToAgoText.
            BindingUtil.convertTimeToAgoText(this.time, dataGetCreatedAt);
        }
        // Runs the avatar binding's pending work in this same pass, so the URL set above is
        // applied along with this layout's views.
        executeBindingsOn(incAvatar);
    }
    /**
     * Dirty bits: 0x1 counter, 0x2 avatar, 0x4 saved flag, 0x8 data, 0x10 full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
