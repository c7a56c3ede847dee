/*
 * Binds one feed item to its views. It fills the title, shows or hides the co-edit view, the
 * strung-from group, the itinerary list and the description, sets the share, comment and like
 * counters, and passes the user and the strung-from name and photo to two included avatar
 * bindings. All of this is driven by the bitmask mDirtyFlags. setData, invalidateAll and the
 * observable-field callbacks set bits under the object's lock and request a rebind.
 * executeBindings then takes and clears the bits, recomputes only the sections whose masks match,
 * registers listeners on the three counter fields, and finally rebinds both includes.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.ReadMoreTextView;
import sg.peltetia.string.widget.ShadowButton;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string96.vo.feature.StrungFrom;
import sg.peltetia.string96.vo.feature.auth.User;
import sg.peltetia.string96.vo.feature.feed.AllFeed;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public class ItemForFeedItinerariesBindingImpl extends ItemForFeedItinerariesBinding {

    /**
     * Describes the two avatar layouts included by the root view (slot 0), so that mapBindings
     * creates their child bindings in slots 9 and 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so those views are found by id; the slots
     * match the casts in the private constructor, for example R.id.coEdit to slot 8, which becomes
     * coEdit.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0, kept here only so its binding tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Bits of pending work, guarded by the object's lock: 0x1 and 0x4 mark changes in the two
     * included bindings, 0x2, 0x8 and 0x10 the comment, share and like counter fields, 0x20 a new
     * data object and 0x40 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // 17 is the total slot count, the same value passed to mapBindings, so the highest slot
        // index is 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_avatar_24dp_text_black", "layout_avatar_share_24dp"},
                new int[]{9, 10},
                new int[]{R.layout.layout_avatar_24dp_text_black, R.layout.layout_avatar_share_24dp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coEdit, 8);
        sViewsWithIds.put(R.id.blTooltip, 11);
        sViewsWithIds.put(R.id.ivIconRepost, 12);
        sViewsWithIds.put(R.id.imgHeart, 13);
        sViewsWithIds.put(R.id.imgComment, 14);
        sViewsWithIds.put(R.id.imgMore, 15);
        sViewsWithIds.put(R.id.view01, 16);
    }

    public ItemForFeedItinerariesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated view tree once, filling a 17-slot array with the views found by tag
        // or id and with child bindings for the two includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemForFeedItinerariesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching ids 0 to 4 in onFieldChange; each
        // cast takes the slot that mapBindings filled for that view.
        super(bindingComponent, root, 5
                , (BubbleLayout) bindings[11]
                , (ShadowButton) bindings[2]
                , (View) bindings[8]
                , (Group) bindings[7]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[15]
                , (LayoutAvatar24dpTextBlackBinding) bindings[9]
                , (LayoutAvatarShare24dpBinding) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (RecyclerView) bindings[3]
                , (ReadMoreTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[16]
        );

        // Clears the binding tags that mapBindings used to find these views, now that they have
        // been mapped.
        this.btnSocialInShare.setTag(null);
        this.groupStrungFrom.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberComment.setTag(null);
        this.numberHeart.setTag(null);
        this.rvItineraries.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops earlier bits, which is harmless: 0x40 is part of
            // every section mask in executeBindings, so all sections rerun.
            mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        incInfoUser.invalidateAll();
        incInfoUserShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the include bits 0x1 and 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incInfoUser.hasPendingBindings()) {
            return true;
        }
        if (incInfoUserShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the same id notified in setData, is accepted; any other id returns
        // false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setData((AllFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(AllFeed Data) {
        // A null item leaves every read value null: the title and counter texts are cleared, and
        // the co-edit view, the strung-from group, the list and tvContent are hidden.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of variable id 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        incInfoUser.setLifecycleOwner(lifecycleOwner);
        incInfoUserShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of updateRegistration in executeBindings (1
        // comment, 3 share, 4 like), while 0 and 2 are the two included bindings; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncInfoUser((LayoutAvatar24dpTextBlackBinding) object, fieldId);
            case 1 :
                return onChangeDataObservableCommentCounter((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIncInfoUserShare((LayoutAvatarShare24dpBinding) object, fieldId);
            case 3 :
                return onChangeDataObservableStringCounter((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataObservableLikeCounter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change notice, sets the bit and returns true. No section
     * mask in executeBindings tests 0x1, so the bit only keeps hasPendingBindings true, and the
     * include itself is rebound by executeBindingsOn.
     */
    private boolean onChangeIncInfoUser(LayoutAvatar24dpTextBlackBinding incInfoUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the comment section (mask 0x62) and the numberComment update.
     */
    private boolean onChangeDataObservableCommentCounter(ObservableField<String> DataObservableCommentCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x1, bit 0x4 is tested by no section mask and only marks pending work.
     */
    private boolean onChangeIncInfoUserShare(LayoutAvatarShare24dpBinding incInfoUserShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the share section (mask 0x68) and the text of btnSocialInShare.
     */
    private boolean onChangeDataObservableStringCounter(ObservableField<String> DataObservableStringCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the like section (mask 0x70) and the numberHeart update.
     */
    private boolean onChangeDataObservableLikeCounter(ObservableField<String> DataObservableLikeCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving while the views are
        // being set mark fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringTitle = null;
        java.lang.String DataObservableLikeCounterGet = null;
        java.lang.String DataObservableStringCounterGet = null;
        int DataObservableCommentCounterJavaLangStringComSgPeltetiaStringRHcZeroViewGONEViewVISIBLE = 0;
        java.lang.String dataUsernameStrung = null;
        User dataUser = null;
        java.lang.String dataProfilePhotoStrung = null;
        int dataCo_editViewVISIBLEViewGONE = 0;
        java.lang.String dataObservableStringCounterHcZeroAndroidStringAppNameDataObservableStringCounterGet = null;
        boolean dataObservableStringCounterJavaLangStringComSgPeltetiaStringRHcZero = false;
        java.lang.String DataObservableCommentCounterGet = null;
        // A local copy keeps one data object for the whole pass, even if setData runs meanwhile.
        AllFeed data = this.data;
        int dataDescriptionViewGONEViewVISIBLE = 0;
        Boolean dataCo_edit = null;
        java.lang.String dataDescription = null;
        boolean dataItinerariesJavaLangObjectNull = false;
        boolean dataItinerariesSizeJavaLangInteger0 = false;
        List<Itinerary> dataItineraries = null;
        int DataObservableLikeCounterJavaLangStringComSgPeltetiaStringRHcZeroViewGONEViewVISIBLE = 0;
        StrungFrom dataStrungFrom = null;
        int dataStrungFromViewVISIBLEViewGONE = 0;
        int dataItinerariesJavaLangObjectNullDataItinerariesSizeInt0ViewGONEViewVISIBLE = 0;

        // 0x7a covers every bit whose section reads from data (0x2, 0x8, 0x10, 0x20, 0x40), so a
        // change only in an included binding skips all reads. Example: if only the like counter
        // changed, the flags are 0x10, and only the 0x70 section below runs.
        if ((dirtyFlags & 0x7aL) != 0) {


            // The plain properties are read only when the item was replaced or everything was
            // invalidated; a counter change alone never refetches the title or the lists.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (data != null) {
                        // read data.title
                        androidStringTitle = data.getTitle();
                        // read data.user
                        dataUser = data.getUser();
                        // read data.itineraries
                        dataItineraries = data.getItineraries();
                        // read data.strungFrom
                        dataStrungFrom = data.getStrungFrom();
                        // read data.co_edit
                        dataCo_edit = data.getCo_edit();
                        // read data.description
                        dataDescription = data.getDescription();
                    }


                    // read data.itineraries == null
                    dataItinerariesJavaLangObjectNull = (dataItineraries) == (null);
                    // read data.strungFrom == null
                    boolean dataStrungFromJavaLangObjectNull = (dataStrungFrom) == (null);
                    // read safeUnbox(data.co_edit)
                    boolean dataCo_editSafeUnbox = ViewDataBinding.safeUnbox(dataCo_edit);
                    // read data.description == null
                    boolean dataDescriptionJavaLangObjectNull = (dataDescription) == (null);
                // Each branch choice is recorded in the local flags; 0x800, set when itineraries
                // is not null, later gates the size check.
                if((dirtyFlags & 0x60L) != 0) {
                    if(dataItinerariesJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(dataStrungFromJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(dataCo_editSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(dataDescriptionJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // A null strung-from hides the group. A null or false co_edit hides coEdit,
                    // because safeUnbox turns null into false. A null description hides tvContent,
                    // but an empty one still shows it.
                    dataStrungFromViewVISIBLEViewGONE = ((dataStrungFromJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    dataCo_editViewVISIBLEViewGONE = ((dataCo_editSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    dataDescriptionViewGONEViewVISIBLE = ((dataDescriptionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));




                // When strung-from is null, the name and photo stay null and are still passed to
                // the share include.
                if (dataStrungFrom != null) {
                    // read data.strungFrom.usernameStrung
                    dataUsernameStrung = dataStrungFrom.getUsernameStrung();
                    // read data.strungFrom.profilePhotoStrung
                    dataProfilePhotoStrung = dataStrungFrom.getProfilePhotoStrung();
                }

            }
            // Runs when the comment counter changed or the item was replaced or invalidated.
            if ((dirtyFlags & 0x62L) != 0) {
                        ObservableField<String> DataObservableCommentCounter = null;


                        if (data != null) {
                            // read data.observableCommentCounter
                            DataObservableCommentCounter = data.getObservableCommentCounter();
                        }
                        // Registering under local id 1 routes later sets on this field to
                        // onFieldChange; a new data object swaps which field is watched.
                        updateRegistration(1, DataObservableCommentCounter);


                        if (DataObservableCommentCounter != null) {
                            // read data.observableCommentCounter.get()
                            DataObservableCommentCounterGet = DataObservableCommentCounter.get();
                        }


                        // read data.observableCommentCounter.get().equals(@string/hc_zero)
                        boolean dataObservableCommentCounterJavaLangStringComSgPeltetiaStringRHcZero = false;
                        // The count is compared with the hc_zero string resource; a null count
                        // compares false, which leaves numberComment visible with null text.
                        if (DataObservableCommentCounterGet != null) {
                            dataObservableCommentCounterJavaLangStringComSgPeltetiaStringRHcZero = DataObservableCommentCounterGet.equals(numberComment.getResources().getString(R.string.hc_zero));
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(dataObservableCommentCounterJavaLangStringComSgPeltetiaStringRHcZero) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read data.observableCommentCounter.get().equals(@string/hc_zero) ? View.GONE : View.VISIBLE
                        DataObservableCommentCounterJavaLangStringComSgPeltetiaStringRHcZeroViewGONEViewVISIBLE = ((dataObservableCommentCounterJavaLangStringComSgPeltetiaStringRHcZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for the share counter, on the same terms as the comment section.
            if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<String> DataObservableStringCounter = null;


                        if (data != null) {
                            // read data.observableStringCounter
                            DataObservableStringCounter = data.getObservableStringCounter();
                        }
                        // Local id 3 ties this field to onChangeDataObservableStringCounter.
                        updateRegistration(3, DataObservableStringCounter);


                        if (DataObservableStringCounter != null) {
                            // read data.observableStringCounter.get()
                            DataObservableStringCounterGet = DataObservableStringCounter.get();
                        }


                        // read data.observableStringCounter.get().equals(@string/hc_zero)
                        if (DataObservableStringCounterGet != null) {
                            // The result is kept in a method-level variable, because the text
                            // choice made after this block needs it.
                            dataObservableStringCounterJavaLangStringComSgPeltetiaStringRHcZero = DataObservableStringCounterGet.equals(btnSocialInShare.getResources().getString(R.string.hc_zero));
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(dataObservableStringCounterJavaLangStringComSgPeltetiaStringRHcZero) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // Runs for the like counter; it is registered under local id 4, and numberHeart is
            // hidden when the count equals hc_zero.
            if ((dirtyFlags & 0x70L) != 0) {
                        ObservableField<String> DataObservableLikeCounter = null;


                        if (data != null) {
                            // read data.observableLikeCounter
                            DataObservableLikeCounter = data.getObservableLikeCounter();
                        }
                        updateRegistration(4, DataObservableLikeCounter);


                        if (DataObservableLikeCounter != null) {
                            // read data.observableLikeCounter.get()
                            DataObservableLikeCounterGet = DataObservableLikeCounter.get();
                        }


                        // read data.observableLikeCounter.get().equals(@string/hc_zero)
                        boolean dataObservableLikeCounterJavaLangStringComSgPeltetiaStringRHcZero = false;
                        if (DataObservableLikeCounterGet != null) {
                            dataObservableLikeCounterJavaLangStringComSgPeltetiaStringRHcZero = DataObservableLikeCounterGet.equals(numberHeart.getResources().getString(R.string.hc_zero));
                        }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(dataObservableLikeCounterJavaLangStringComSgPeltetiaStringRHcZero) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read data.observableLikeCounter.get().equals(@string/hc_zero) ? View.GONE : View.VISIBLE
                        DataObservableLikeCounterJavaLangStringComSgPeltetiaStringRHcZeroViewGONEViewVISIBLE = ((dataObservableLikeCounterJavaLangStringComSgPeltetiaStringRHcZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
        }
        // When the share count equals hc_zero, the button shows the app_name string instead;
        // otherwise it shows the count, even a null one.
        if ((dirtyFlags & 0x68L) != 0) {
            // read data.observableStringCounter.get().equals(@string/hc_zero) ? @string/app_name : data.observableStringCounter.get()
            dataObservableStringCounterHcZeroAndroidStringAppNameDataObservableStringCounterGet = ((dataObservableStringCounterJavaLangStringComSgPeltetiaStringRHcZero) ? (btnSocialInShare.getResources().getString(R.string.app_name)) : (DataObservableStringCounterGet));
        }
        // The size is checked only when itineraries was non-null (bit 0x800 from the branch
        // above), so a null list never reaches size().
        if ((dirtyFlags & 0x800L) != 0) {
            // read data.itineraries.size() == 0
            dataItinerariesSizeJavaLangInteger0 = ((dataItineraries != null) ? (dataItineraries.size()) : (0)) == 0;
        }
        // A null or empty list hides rvItineraries. Example: a non-null list with 0 items sets
        // 0x800, size() == 0 gives true, and the view is set to GONE; a list of 3 items gives
        // VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {
            // read data.itineraries == null ? true : data.itineraries.size() == 0
            boolean dataItinerariesJavaLangObjectNullDataItinerariesSizeInt0 = ((dataItinerariesJavaLangObjectNull) ? (true) : (dataItinerariesSizeJavaLangInteger0));
            if((dirtyFlags & 0x60L) != 0) {
                if(dataItinerariesJavaLangObjectNullDataItinerariesSizeInt0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            dataItinerariesJavaLangObjectNullDataItinerariesSizeInt0ViewGONEViewVISIBLE = ((dataItinerariesJavaLangObjectNullDataItinerariesSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnSocialInShare.setText(dataObservableStringCounterHcZeroAndroidStringAppNameDataObservableStringCounterGet);
        }
        // For tvContent and rvItineraries only visibility is set here; no description text or list
        // items are bound in this method.
        if ((dirtyFlags & 0x60L) != 0) {

            this.coEdit.setVisibility(dataCo_editViewVISIBLEViewGONE);
            this.groupStrungFrom.setVisibility(dataStrungFromViewVISIBLEViewGONE);
            // The item's user goes to the first include, and the strung-from photo and name to the
            // second.
            this.incInfoUser.setUser(dataUser);
            this.incInfoUserShare.setUrlImage(dataProfilePhotoStrung);
            this.incInfoUserShare.setName(dataUsernameStrung);
            this.rvItineraries.setVisibility(dataItinerariesJavaLangObjectNullDataItinerariesSizeInt0ViewGONEViewVISIBLE);
            this.tvContent.setVisibility(dataDescriptionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTitle, androidStringTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.numberComment.setVisibility(DataObservableCommentCounterJavaLangStringComSgPeltetiaStringRHcZeroViewGONEViewVISIBLE);
            // The comment text is set even when the view is hidden.
            TextViewBindingAdapter.setText(this.numberComment, DataObservableCommentCounterGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.numberHeart.setVisibility(DataObservableLikeCounterJavaLangStringComSgPeltetiaStringRHcZeroViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.numberHeart, DataObservableLikeCounterGet);
        }
        // The includes run their own pending bindings last, after their values were set above, on
        // every pass whichever bits were set.
        executeBindingsOn(this.incInfoUser);
        executeBindingsOn(this.incInfoUserShare);
    }
}
