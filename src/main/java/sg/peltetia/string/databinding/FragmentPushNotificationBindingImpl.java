/*
 * Copies a user's notification settings into the eight switches of the push-notification layout,
 * after the constructor has resolved all views from the inflated tree. A long of dirty flags,
 * guarded by synchronized(this), links the steps: setData sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings snapshots and clears the flags, then rechecks every switch when either bit
 * was set. A null anywhere on the path from user to a single setting ends as an unchecked switch.
 * The binding runs one way only, so toggling a switch does not change the User.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentPushNotificationBindingImpl extends FragmentPushNotificationBinding {
  public FragmentPushNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's view tree into 23 slots: slot 0 is the root ConstraintLayout,
    // slots 1 to 8 are the switches found by their binding tags, and slots 9 to 22 are the views
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentPushNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. The casts must agree with
    // mapBindings: for example, swLikes comes from slot 1, swAppUpdate from slot 8 and group from
    // slot 22, as put in sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (android.widget.Switch) bindings[8]
        , (android.widget.Switch) bindings[2]
        , (android.widget.Switch) bindings[6]
        , (android.widget.Switch) bindings[1]
        , (android.widget.Switch) bindings[7]
        , (android.widget.Switch) bindings[3]
        , (android.widget.Switch) bindings[4]
        , (android.widget.Switch) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.view.View) bindings[16]
        );
    this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find the root and the switches, leaving those
    // views' tags free.
    this.boundRoot.setTag(null);
    this.swAppUpdate.setTag(null);
    this.swComments.setTag(null);
    this.swContactJoinsString.setTag(null);
    this.swLikes.setTag(null);
    this.swNear.setTag(null);
    this.swNewFollowers.setTag(null);
    this.swPostSave.setTag(null);
    this.swString.setTag(null);
    // Stores this binding on the root view so a later bind on the same view returns it.
    setRootTag(root);
    // Forces a first full pass, so the switches are set even if setData is never called; with no
    // user they all end unchecked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone already makes executeBindings refresh every switch,
        // because it tests 0x3.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, including the all-ones starting value, means a pass is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable handled here, the same id setData passes to notifyPropertyChanged.
    // Any other id returns false, so the caller knows the variable was not taken.
    if (1 == variableId) {
      // The cast throws ClassCastException for a non-User object; null passes through and clears
      // the user.
      setData((sg.peltetia.string96.vo.feature.auth.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(sg.peltetia.string96.vo.feature.auth.User Data) {
    // executeBindings reads mData only after clearing the flags. A user set while a pass runs is
    // therefore either picked up by that pass or flagged for the next one.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 1 hear of the change before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setData arriving after this point sets a fresh bit
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data != null
    boolean dataJavaLangObjectNull = false;
    // data.notificationSettings != null
    boolean dataNotificationSettingsJavaLangObjectNull = false;
    // data.notificationSettings.app_update
    java.lang.Boolean dataNotificationSettingsAppUpdate = null;
    // data.notificationSettings.near_you
    java.lang.Boolean dataNotificationSettingsNearYou = null;
    // data.notificationSettings.app_update
    boolean dataNotificationSettingsAppUpdateGetValue = false;
    // data.notificationSettings
    sg.peltetia.string96.vo.feature.auth.NotificationSetting dataNotificationSettings = null;
    // data
    sg.peltetia.string96.vo.feature.auth.User data = mData;
    // data.notificationSettings.new_followes
    java.lang.Boolean dataNotificationSettingsNewFollowes = null;
    // data.notificationSettings.contact_joins_string
    java.lang.Boolean dataNotificationSettingsContactJoinsString = null;
    // data.notificationSettings.string
    java.lang.Boolean dataNotificationSettingsString = null;
    // data.notificationSettings.new_followes
    boolean dataNotificationSettingsNewFollowesGetValue = false;
    // data.notificationSettings.near_you
    boolean dataNotificationSettingsNearYouGetValue = false;
    // data.notificationSettings.contact_joins_string
    boolean dataNotificationSettingsContactJoinsStringGetValue = false;
    // data.notificationSettings.comments
    java.lang.Boolean dataNotificationSettingsComments = null;
    // data.notificationSettings.post_saves
    java.lang.Boolean dataNotificationSettingsPostSaves = null;
    // data.notificationSettings.likes
    boolean dataNotificationSettingsLikesGetValue = false;
    // data.notificationSettings.string
    boolean dataNotificationSettingsStringGetValue = false;
    // data.notificationSettings.likes
    java.lang.Boolean dataNotificationSettingsLikes = null;
    // data.notificationSettings.post_saves
    boolean dataNotificationSettingsPostSavesGetValue = false;
    // data.notificationSettings.comments
    boolean dataNotificationSettingsCommentsGetValue = false;

    // Bit 0x1 (data) or bit 0x2 (invalidateAll) makes every setting be reread; there is no
    // per-switch flag.
    if ((dirtyFlags & 0x3L) != 0) {



        // read data != null
        dataJavaLangObjectNull = (data) != (null);
        // A null user skips all reads, leaving every Boolean null.
        if (dataJavaLangObjectNull) {


            // read data.notificationSettings
            dataNotificationSettings = data.getNotificationSettings();

            // read data.notificationSettings != null
            dataNotificationSettingsJavaLangObjectNull = (dataNotificationSettings) != (null);
            // A user without notification settings likewise leaves all eight values null.
            if (dataNotificationSettingsJavaLangObjectNull) {


                // read data.notificationSettings.app_update
                dataNotificationSettingsAppUpdate = dataNotificationSettings.getApp_update();
                // read data.notificationSettings.near_you
                dataNotificationSettingsNearYou = dataNotificationSettings.getNear_you();
                // read data.notificationSettings.new_followes
                dataNotificationSettingsNewFollowes = dataNotificationSettings.getNew_followes();
                // read data.notificationSettings.contact_joins_string
                dataNotificationSettingsContactJoinsString = dataNotificationSettings.getContact_joins_string();
                // read data.notificationSettings.string
                dataNotificationSettingsString = dataNotificationSettings.getString();
                // read data.notificationSettings.likes
                dataNotificationSettingsLikes = dataNotificationSettings.getLikes();
                // read data.notificationSettings.post_saves
                dataNotificationSettingsPostSaves = dataNotificationSettings.getPost_saves();
                // read data.notificationSettings.comments
                dataNotificationSettingsComments = dataNotificationSettings.getComments();
            }
        }


        // read data.notificationSettings.app_update.getValue()
        dataNotificationSettingsAppUpdateGetValue = ViewDataBinding.safeUnbox(dataNotificationSettingsAppUpdate);
        // read data.notificationSettings.near_you.getValue()
        dataNotificationSettingsNearYouGetValue = ViewDataBinding.safeUnbox(dataNotificationSettingsNearYou);
        // read data.notificationSettings.new_followes.getValue()
        dataNotificationSettingsNewFollowesGetValue = ViewDataBinding.safeUnbox(dataNotificationSettingsNewFollowes);
        // read data.notificationSettings.contact_joins_string.getValue()
        dataNotificationSettingsContactJoinsStringGetValue = ViewDataBinding.safeUnbox(dataNotificationSettingsContactJoinsString);
        // read data.notificationSettings.string.getValue()
        dataNotificationSettingsStringGetValue = ViewDataBinding.safeUnbox(dataNotificationSettingsString);
        // read data.notificationSettings.likes.getValue()
        dataNotificationSettingsLikesGetValue = ViewDataBinding.safeUnbox(dataNotificationSettingsLikes);
        // read data.notificationSettings.post_saves.getValue()
        dataNotificationSettingsPostSavesGetValue = ViewDataBinding.safeUnbox(dataNotificationSettingsPostSaves);
        // read data.notificationSettings.comments.getValue()
        dataNotificationSettingsCommentsGetValue = ViewDataBinding.safeUnbox(dataNotificationSettingsComments);
    }
    // safeUnbox has turned each null Boolean into false, so a null user, null settings or one null
    // setting unchecks the switch concerned. For example, likes TRUE with comments null checks
    // swLikes and unchecks swComments.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAppUpdate, dataNotificationSettingsAppUpdateGetValue);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swComments, dataNotificationSettingsCommentsGetValue);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swContactJoinsString, dataNotificationSettingsContactJoinsStringGetValue);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swLikes, dataNotificationSettingsLikesGetValue);
        // near_you drives swNear and new_followes drives swNewFollowers; each other switch takes
        // the setting of matching name.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swNear, dataNotificationSettingsNearYouGetValue);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swNewFollowers, dataNotificationSettingsNewFollowesGetValue);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPostSave, dataNotificationSettingsPostSavesGetValue);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swString, dataNotificationSettingsStringGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to mapBindings slots 9 to 22 for views found by id rather than by binding tag.
   * The slot numbers must match the casts in the private constructor.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvActivity, 9);
    sViewsWithIds.put(R.id.tvLikes, 10);
    sViewsWithIds.put(R.id.tvComments, 11);
    sViewsWithIds.put(R.id.tvNewFollowers, 12);
    sViewsWithIds.put(R.id.tvPostSave, 13);
    sViewsWithIds.put(R.id.tvString, 14);
    sViewsWithIds.put(R.id.tvContactJoinsString, 15);
    sViewsWithIds.put(R.id.vLine1, 16);
    sViewsWithIds.put(R.id.tvRecommendations, 17);
    sViewsWithIds.put(R.id.tvNearYou, 18);
    sViewsWithIds.put(R.id.tvContentNearYou, 19);
    sViewsWithIds.put(R.id.tvAppUpdates, 20);
    sViewsWithIds.put(R.id.tvContentAppUpdates, 21);
    sViewsWithIds.put(R.id.group, 22);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
}
