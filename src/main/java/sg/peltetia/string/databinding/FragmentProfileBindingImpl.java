/*
 * Pushes a profile screen's state into its views. Four variables (a blocked flag, a
 * ProfileFragment, a User and a location string) and two observed fields (the included avatar
 * binding and the fragment's isTravelling flag) each own one bit of mDirtyFlags. Setters and
 * onFieldChange set their bit and ask for a rebind. executeBindings later takes and clears the
 * bits under the lock, computes visibilities, colours and counter texts only for the groups whose
 * bits are set, and writes them to the views. It then runs the included avatar binding. Bit 64
 * stands for everything and is part of every mask, so invalidateAll refreshes every view.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.todou.nestrefresh.RefreshBarLayout;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.ProfileFragment;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string.widget.pullToRefresh.RefreshHeaderView;
import sg.peltetia.string96.vo.feature.auth.User;

public class FragmentProfileBindingImpl extends FragmentProfileBinding
{
    /**
     * Root view at slot 0 and the container at slot 12; executeBindings hides the slot-12
     * container while the account is blocked.
     */
    private final CoordinatorLayout mboundView0;
    private final ConstraintLayout mboundView12;
    /**
     * Pending-change bits: 1 is the avatar binding, 2 is data.isTravelling, 4 is isBlocked, 8 is
     * data, 16 is user, 32 is location and 64 is everything. They are read and written only inside
     * synchronized(this); higher bits exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    /**
     * 29 binding slots; the static block registers the one included layout in them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Maps view ids to slots 14–28, for views that are located by id but have no bound
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Assigning 64 instead of OR-ing replaces any pending bits, which is enough because every mask
     * in executeBindings includes 64. The included avatar binding has its own flags, so it is
     * invalidated separately.
     */
    public void invalidateAll()
    {
        synchronized(this)
        {
            this.mDirtyFlags = 64L;
        }
        incAvatar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included avatar binding has dirty bits; the lock
     * covers only the read of this binding's own flags.
     */
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0) return true;
        }
        if(incAvatar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter: 32 is isBlocked, 1 is data, 64 is user and 63
     * is location. An unknown id returns false and changes nothing, and a value of the wrong type
     * fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if(32 == variableId)
        {
            setIsBlocked((Boolean) variable);
        }
        else if(1 == variableId)
        {
            setData((ProfileFragment) variable);
        }
        else if(64 == variableId)
        {
            setUser((User) variable);
        }
        else if(63 == variableId)
        {
            setLocation((String) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its dirty bit under the lock, notifies listeners with the
     * variable id and then requests a rebind, so the bit is already set when executeBindings runs.
     * isBlocked owns bit 4.
     */
    public void setIsBlocked(Boolean IsBlocked)
    {
        this.mIsBlocked = IsBlocked;
        synchronized(this)
        {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 8; it also makes executeBindings re-register the isTravelling observable of the new
     * fragment.
     */
    public void setData(ProfileFragment Data)
    {
        this.mData = Data;
        synchronized(this)
        {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 16; it drives the avatar photo, the star, the bio and the four counters.
     */
    public void setUser(User User)
    {
        this.mUser = User;
        synchronized(this)
        {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 32; it affects only the status-location text.
     */
    public void setLocation(String Location)
    {
        this.mLocation = Location;
        synchronized(this)
        {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Forwarded so that the included avatar binding follows the same lifecycle as this one.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.incAvatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the count of 2 passed to the base constructor: 0 is the included
     * avatar binding and 1 is the fragment's isTravelling observable. Returning true tells the
     * caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId)
        {
            case 0 :
                return onChangeIncAvatar((LayoutAvatar65dpBinding) object, fieldId);
            case 1 :
                return onChangeDataIsTravelling((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 1; any other property id from the avatar binding is ignored and
     * returns false.
     */
    private boolean onChangeIncAvatar(LayoutAvatar65dpBinding IncAvatar, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 2, which is in mask 74. A change to the observable therefore
     * re-evaluates the airplane and status-location visibility without a new setData.
     */
    private boolean onChangeDataIsTravelling(ObservableBoolean DataIsTravelling, int fieldId)
    {
            if (fieldId == 0)
            {
                synchronized(this)
                {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        return false;
    }
    /**
     * Snapshots and clears the flags under the lock, so changes that arrive during the pass set
     * fresh bits and trigger another pass. It then reads each variable field once. Masks name
     * groups of inputs: 68 is isBlocked or all; 74 is data, isTravelling or all; 80 is user or
     * all; 84 is user, isBlocked or all; 96 is location or all.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isBlocked = this.mIsBlocked;
        ProfileFragment data = this.mData;
        User user = this.mUser;
        String location = this.mLocation;
        // Starts at 8 (View.GONE), so the star stays hidden unless the user's type matches the
        // influencer string.
        int userTypeInfluencerIvStarInteger10 = 8;
        int isBlockedViewVISIBLEInt0INVISIBLEInt8;
        int statusLocationColorPrimaryColorSecondary;
        int statusLocationBackgroundTintListColorOverPurpleBgSecondary;
        int isBlockedViewINVISIBLEInt8VISIBLEInt0;
        boolean isBlockedBoolean0;
        boolean isBlockedFlag;
        // While blocked, the group is shown (0, View.VISIBLE) and the slot-12 container and tabs
        // are hidden (8, View.GONE). Blocked also picks purple and over_purple instead of
        // secondary and bg_secondary for the status-location text and tint. A null isBlocked
        // unboxes to false.
        long jLong0 = dirtyFlags & 68L;
        if(jLong0 != 0)
        {
            isBlockedBoolean0 = ViewDataBinding.safeUnbox(isBlocked);
            isBlockedFlag = isBlockedBoolean0;
            // Bits 128 and above only record which branch was taken in the local copy; they are
            // never written back to mDirtyFlags.
            if(jLong0 != 0)
            {
                if(isBlockedFlag)
                {
                    dirtyFlags |= 256;
                    dirtyFlags |= 65536;
                    dirtyFlags |= 268435456;
                    dirtyFlags |= 4294967296L;
                }
                else
                { dirtyFlags |= 128;
                    dirtyFlags |= 32768;
                    dirtyFlags |= 134217728;
                    dirtyFlags |= 2147483648L;

                }
            }
            if(isBlockedFlag)
            {
                isBlockedViewVISIBLEInt0INVISIBLEInt8 = 0;
            }
            else
            {
                isBlockedViewVISIBLEInt0INVISIBLEInt8 = 8;
            }
            if(isBlockedFlag)
            {
                isBlockedViewINVISIBLEInt8VISIBLEInt0 = 8;
            }
            else
            {
                isBlockedViewINVISIBLEInt8VISIBLEInt0 = 0;
            }
            statusLocationColorPrimaryColorSecondary = isBlockedFlag ? getColorFromResource(this.tvStatusLocation, R.color.purple) : getColorFromResource(this.tvStatusLocation, R.color.secondary);
            statusLocationBackgroundTintListColorOverPurpleBgSecondary = isBlockedFlag ? getColorFromResource(this.tvStatusLocation, R.color.over_purple) : getColorFromResource(this.tvStatusLocation, R.color.bg_secondary);
        }
        else
        {
            statusLocationColorPrimaryColorSecondary = 0;
            isBlockedViewVISIBLEInt0INVISIBLEInt8 = 0;
            isBlockedBoolean0 = false;
            statusLocationBackgroundTintListColorOverPurpleBgSecondary = 0;
            isBlockedViewINVISIBLEInt8VISIBLEInt0 = 0;
            isBlockedFlag = false;
        }
        long jLong1 = dirtyFlags & 74L;
        int dataIsTravellingViewVISIBLEInt0INVISIBLEInt8;
        if(jLong1 != 0)
        {
            // Registering slot 1 on every data change moves the listener to the current fragment's
            // observable, so onFieldChange(1) follows whichever fragment is bound. A null fragment
            // or observable counts as not travelling, which hides the airplane icon and the status
            // location.
            ObservableBoolean dataIsTravelling = data != null
                                          ? data.isTravelling()
                                          : null;
            updateRegistration(1, dataIsTravelling);
            boolean dataIsTravellingGetBoolean0 = dataIsTravelling != null ? dataIsTravelling.get() : false;
            if(jLong1 != 0)
            {
                if(dataIsTravellingGetBoolean0)
                {
                    dirtyFlags |= 262144;
                }
                else
                {
                    dirtyFlags |= 131072;
                }
            }
            if(dataIsTravellingGetBoolean0)
            {
                dataIsTravellingViewVISIBLEInt0INVISIBLEInt8 = 0;
            }
            else
            {
                dataIsTravellingViewVISIBLEInt0INVISIBLEInt8 = 8;
            }
        }
        else
        {
            dataIsTravellingViewVISIBLEInt0INVISIBLEInt8 = 0;
        }
        boolean userBioNotNull;
        String followerCounter;
        boolean followerNumberTextUserFollowerCounterEmpty;
        boolean followingNumberTextUserFollowingCounterEmpty;
        String itineraryCounter;
        boolean itinerariesNumberTextUserItineraryCounterEmpty;
        boolean postNumberTextUserPostCounterEmpty;
        String postsCounter;
        String followingCounter;
        String profilePhoto;
        String bio;
        if((dirtyFlags & 84) != 0)
        {
            // Photo, type and bio depend only on bit 16 or 64. The counters below are also
            // recomputed when only isBlocked changed, because the "0" masking depends on both
            // inputs.
            long jLong3 = dirtyFlags & 80L;
            if(jLong3 != 0)
            {
                String userTypeString;
                if(user != null)
                {
                    profilePhoto = user.getProfilePhoto();
                    userTypeString = user.getType();
                    bio = user.getBio();
                }
                else
                {
                    userTypeString = null;
                    profilePhoto = null;
                    bio = null;
                }
                // The type must equal the influencer string resource exactly; a null type is not
                // an influencer.
                boolean userTypeInfluencer = userTypeString != null ? userTypeString.equals(ivStar.getResources().getString(R.string.influencer)) : false;
                userBioNotNull = bio != null;
                if(jLong3 != 0)
                {
                    if(userBioNotNull)
                    {
                        dirtyFlags |= 68719476736L;
                    }
                    else
                    {
                        dirtyFlags |= 34359738368L;
                    }
                }
                if((dirtyFlags & 80) != 0)
                {
                    if(userTypeInfluencer)
                    {
                        dirtyFlags |= 1024;
                    }
                    else
                    {
                        dirtyFlags |= 512;
                    }
                }
                if(userTypeInfluencer)
                {
                    userTypeInfluencerIvStarInteger10 = 0;
                }
            }
            else
            {
                profilePhoto = null;
                bio = null;
                userBioNotNull = false;
                userTypeInfluencerIvStarInteger10 = 0;
            }
            if(user != null)
            {
                followerCounter = user.getFollowerCounter();
                followingCounter = user.getFollowingCounter();
                itineraryCounter = user.getItineraryCounter();
                postsCounter = user.getPostsCounter();
            }
            else
            {
                followerCounter = null;
                itineraryCounter = null;
                postsCounter = null;
                followingCounter = null;
            }
            // "".equals is null-safe: a null counter is not treated as empty, and unless the
            // account is blocked it is passed through as null text.
            followerNumberTextUserFollowerCounterEmpty = "".equals(followerCounter);
            followingNumberTextUserFollowingCounterEmpty = "".equals(followingCounter);
            itinerariesNumberTextUserItineraryCounterEmpty = "".equals(itineraryCounter);
            postNumberTextUserPostCounterEmpty = "".equals(postsCounter);
            if((dirtyFlags & 84) != 0)
            {
                if(followerNumberTextUserFollowerCounterEmpty)
                {
                    dirtyFlags |= 1073741824;
                }
                else
                {
                    dirtyFlags |= 536870912;
                }
            }
            if((dirtyFlags & 84) != 0)
            {
                if(followingNumberTextUserFollowingCounterEmpty)
                {
                    dirtyFlags |= 4194304;
                }
                else
                {
                    dirtyFlags |= 2097152;
                }
            }
            if((dirtyFlags & 84) != 0)
            {
                if(itinerariesNumberTextUserItineraryCounterEmpty)
                {
                    dirtyFlags |= 17179869184L;
                }
                else
                {
                    dirtyFlags |= 8589934592L;
                }
            }
            if((dirtyFlags & 84) != 0)
            {
                if(postNumberTextUserPostCounterEmpty)
                {
                    dirtyFlags |= 16777216;
                }
                else
                {
                    dirtyFlags |= 8388608;
                }
            }
        }
        else
        {
            profilePhoto = null;
            followingCounter = null;
            bio = null;
            followerCounter = null;
            itineraryCounter = null;
            postsCounter = null;
            followingNumberTextUserFollowingCounterEmpty = false;
            followerNumberTextUserFollowerCounterEmpty = false;
            postNumberTextUserPostCounterEmpty = false;
            userTypeInfluencerIvStarInteger10 = 0;
            itinerariesNumberTextUserItineraryCounterEmpty = false;
            userBioNotNull = false;
        }
        // 0x220a00000 is the OR of the four "counter not empty" bits (2097152, 8388608, 536870912,
        // 8589934592). When only the user changed, the first block left isBlockedFlag false, so it
        // is re-read here. Example: with only bit 16 set, isBlocked true and followerCounter "12",
        // bit 536870912 gets set, isBlocked unboxes to true, and the follower text becomes "0". If
        // every counter is empty the re-read is skipped, because each counter shows "0" anyway.
        long jLong4 = dirtyFlags & 0x220a00000L;
        if(jLong4 != 0)
        {
            isBlockedBoolean0 = ViewDataBinding.safeUnbox(isBlocked);
            isBlockedFlag = isBlockedBoolean0;
            if((dirtyFlags & 68) != 0)
            {
                if(isBlockedFlag)
                {
                    dirtyFlags |= 256;
                    dirtyFlags |= 65536;
                    dirtyFlags |= 268435456;
                    dirtyFlags |= 4294967296L;
                }
                else
                {
                    dirtyFlags |= 128;
                    dirtyFlags |= 32768;
                    dirtyFlags |= 134217728;
                    dirtyFlags |= 2147483648L;
                }
            }
        }
        long jLong5 = dirtyFlags & 80;
        if(jLong5 != 0)
        {
            // A null bio is shown as the empty_string resource.
            if(!userBioNotNull)
            {
                bio = this.tvDescription.getResources().getString(R.string.empty_string);
            }
        }
        else
        {
            bio = null;
        }
        // A counter shows "0" when it is empty or the account is blocked
        long jLong6 = dirtyFlags & 84;
        boolean isBlockedFollowingIndicator;
        boolean isBlockedPostIndicator;
        boolean isBlockedFollowerIndicator;
        boolean isBlockedItineraryIndicator;
        // Uses isBlockedFlag from the first block when bit 4 or 64 is set, or from the re-read
        // above when only bit 16 is set.
        if(jLong6 != 0)
        {
            isBlockedFollowingIndicator = followingNumberTextUserFollowingCounterEmpty ? true : isBlockedFlag;
            isBlockedPostIndicator = postNumberTextUserPostCounterEmpty ? true : isBlockedFlag;
            isBlockedFollowerIndicator = followerNumberTextUserFollowerCounterEmpty ? true : isBlockedFlag;
            isBlockedItineraryIndicator = itinerariesNumberTextUserItineraryCounterEmpty ? true : isBlockedFlag;
            if(jLong6 != 0)
            {
                if(isBlockedFollowingIndicator)
                {
                    dirtyFlags |= 1048576;
                }
                else
                {
                    dirtyFlags |= 524288;
                }
            }
            if((dirtyFlags & 84) != 0)
            {
                if(isBlockedPostIndicator)
                {
                    dirtyFlags |= 67108864;
                }
                else
                {
                    dirtyFlags |= 33554432;
                }
            }
            if((dirtyFlags & 84) != 0)
            {
                if(isBlockedFollowerIndicator)
                {
                    dirtyFlags |= 16384;
                }
                else
                {
                    dirtyFlags |= 8192;
                }
            }
            if((dirtyFlags & 84) != 0)
            {
                if(isBlockedItineraryIndicator)
                {
                    dirtyFlags |= 4096;
                }
                else
                {
                    dirtyFlags |= 2048;
                }
            }
        }
        else
        {
            isBlockedFollowingIndicator = false;
            isBlockedFollowerIndicator = false;
            isBlockedPostIndicator = false;
            isBlockedItineraryIndicator = false;
        }
        long jLong7 = dirtyFlags & 84;
        String followerNumberText;
        String followingNumberText;
        String itinerariesNumberText;
        String postNumberText;
        if(jLong7 != 0)
        {
            // Example: followingCounter "7" shows "7" when not blocked, and the same counter shows
            // "0" while blocked.
            postNumberText = isBlockedPostIndicator ? "0" : postsCounter;
            followingNumberText = isBlockedFollowingIndicator ? "0" : followingCounter;
            itinerariesNumberText = isBlockedItineraryIndicator ? "0" : itineraryCounter;
            followerNumberText = isBlockedFollowerIndicator ? "0" : followerCounter;
        }
        else
        {
            followerNumberText = null;
            followingNumberText = null;
            itinerariesNumberText = null;
            postNumberText = null;
        }
        // Views are written only for groups whose bits are set, so a location-only change (bit 32)
        // touches nothing but the status-location text.
        if((dirtyFlags & 68) != 0)
        {
            BindingUtil.setScrollCoordinator(this.ctlProfile,isBlockedBoolean0);
            this.group.setVisibility(isBlockedViewVISIBLEInt0INVISIBLEInt8);
            this.mboundView12.setVisibility(isBlockedViewINVISIBLEInt8VISIBLEInt0);
            this.tabLayout.setVisibility(isBlockedViewINVISIBLEInt8VISIBLEInt0);
            this.tvStatusLocation.setTextColor(statusLocationColorPrimaryColorSecondary);
            // View.setBackgroundTintList exists only from API 21, so the tint is skipped on older
            // versions while the text colour is still applied.
            if(getBuildSdkInt() >= 21)
            {
                this.tvStatusLocation.setBackgroundTintList(Converters.convertColorToColorStateList(statusLocationBackgroundTintListColorOverPurpleBgSecondary));
            }
        }
        if((dirtyFlags & 80) != 0)
        {
            // The photo URL goes to the included binding's setter; its views are updated by
            // executeBindingsOn at the end of this pass.
            this.incAvatar.setUrlImage(profilePhoto);
            this.ivStar.setVisibility(userTypeInfluencerIvStarInteger10);
            TextViewBindingAdapter.setText(this.tvDescription, bio);
        }
        if((dirtyFlags & 74) != 0)
        {
            // The airplane icon and the status location share the travelling visibility, while the
            // status location's colours come from the blocked state.
            this.ivAirplane.setVisibility(dataIsTravellingViewVISIBLEInt0INVISIBLEInt8);
            this.tvStatusLocation.setVisibility(dataIsTravellingViewVISIBLEInt0INVISIBLEInt8);
        }
        if(jLong7 != 0)
        {
            TextViewBindingAdapter.setText(this.tvFollowerNumber, followerNumberText);
            TextViewBindingAdapter.setText(this.tvFollowingNumber, followingNumberText);
            TextViewBindingAdapter.setText(this.tvItinerariesNumber, itinerariesNumberText);
            TextViewBindingAdapter.setText(this.tvPostNumber, postNumberText);
        }
        if((dirtyFlags & 96) != 0)
        {
            TextViewBindingAdapter.setText(this.tvStatusLocation, location);
        }
        // Runs the included avatar binding's pending work in the same pass, after setUrlImage
        // above.
        executeBindingsOn(this.incAvatar);
    }
    /**
     * Registers the avatar include at slot 13 inside parent slot 1, and the id-only views at slots
     * 14–28; mapBindings fills the slot array from these tables.
     */
    static
    {
        sIncludes.setIncludes(1, new String[]{"layout_avatar_65dp"}, new int[]{13}, new int[]{R.layout.layout_avatar_65dp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.view_refresh_header, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.tvLinkProfile, 17);
        sViewsWithIds.put(R.id.profileStatsContainer, 18);
        sViewsWithIds.put(R.id.lnPost, 19);
        sViewsWithIds.put(R.id.lnItineraries, 20);
        sViewsWithIds.put(R.id.lnFollowing, 21);
        sViewsWithIds.put(R.id.lnFollower, 22);
        sViewsWithIds.put(R.id.vLine, 23);
        sViewsWithIds.put(R.id.tvBlockAccount, 24);
        sViewsWithIds.put(R.id.tvBlockAccountDescription, 25);
        sViewsWithIds.put(R.id.blTooltipUser, 26);
        sViewsWithIds.put(R.id.blTooltip, 27);
        sViewsWithIds.put(R.id.vpProfile, 28);
    }
    /**
     * mapBindings walks the view tree once and returns the 29-slot array that the private
     * constructor casts into fields.
     */
    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 2 is the number of observed local fields and matches the cases handled in onFieldChange.
        super(bindingComponent, root, 2
                , (RefreshBarLayout) bindings[14]
                , (BubbleLayout) bindings[27]
                , (BubbleLayout) bindings[26]
                , (ConstraintLayout) bindings[1]
                , (Group) bindings[10]
                , (LayoutAvatar65dpBinding) bindings[13]
                , (CircleImageView) bindings[2]
                , (CircleImageView) bindings[3]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[19]
                , (ConstraintLayout) bindings[18]
                , (TabLayout) bindings[11]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[23]
                , (RefreshHeaderView) bindings[15]
                , (ViewPager) bindings[28]);
        // The -1 is replaced by 64 in invalidateAll below. The setTag(null) calls clear the tags
        // the layout used to locate these bound views.
        this.mDirtyFlags = -1;
        this.ctlProfile.setTag(null);
        this.group.setTag(null);
        this.ivAirplane.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.tabLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFollowerNumber.setTag(null);
        this.tvFollowingNumber.setTag(null);
        this.tvItinerariesNumber.setTag(null);
        this.tvPostNumber.setTag(null);
        this.tvStatusLocation.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        this.invalidateAll();
    }
}
