/*
 * Binds the itinerary-edit layout to a MyItineraryEditFragment the same two-way way as the create
 * screen. executeBindings pushes the title and description fields into the edit texts, along with
 * numberLength results into the length labels. Inverse listeners push typed text back into the
 * fields. mDirtyFlags holds pending work: setData, the field callbacks and invalidateAll set bits
 * under a lock, and executeBindings snapshots and clears it before reading. Here the root
 * ScrollView is kept privately in mboundView0 rather than exposed by the base class, and the tree
 * has no separate container view.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.myItinerary.MyItineraryEditFragment;

public class FragmentMyItineraryEditBindingImpl extends FragmentMyItineraryEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 5 to 11; slots 0 to 4 are the tagged views, giving the 12-entry
        // array requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.tvKeepPrivate, 7);
        sViewsWithIds.put(R.id.switchPrivate, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.line3, 11);
    }


    // Writes the edited description text back into the fragment's observable field
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on each text change in edtDescription after the initial pass attaches it. The
            // text is read first, and then is dropped if the fragment or its description field is
            // null.
            java.lang.String androidyTextJavaLangStringNull = TextViewBindingAdapter.getTextString(edtDescription);
            // localize variables for thread safety
            MyItineraryEditFragment androidy = fragment;
            // androidy != null
            boolean androidyJavaLangObjectNull = false;
            // androidy.getDescription()
            androidx.databinding.ObservableField<java.lang.String> description = null;
            // androidy.getDescription() != null
            boolean description1 = false;



            androidyJavaLangObjectNull = (androidy) != (null);
            if (androidyJavaLangObjectNull) {


                description = androidy.getDescription();

                description1 = (description) != (null);
                if (description1) {




                    // The set notifies the slot-1 registration and marks bit 0x2. The next pass
                    // then rewrites edtDescription only if its contents differ, and refreshes
                    // tvLengthDescription.
                    description.set(((java.lang.String) androidyTextJavaLangStringNull));
                }
            }
        }
    };
    // Writes the edited title text back into the fragment's observable field
    private androidx.databinding.InverseBindingListener edtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the description listener for edtTitle and the title field, marking bit 0x1
            // through slot 0.
            java.lang.String androidyTextJavaLangStringNull = TextViewBindingAdapter.getTextString(edtTitle);
            // localize variables for thread safety
            // androidy.getTitle()
            androidx.databinding.ObservableField<java.lang.String> title = null;
            MyItineraryEditFragment androidy = fragment;
            // androidy != null
            boolean androidyJavaLangObjectNull = false;
            // androidy.getTitle() != null
            boolean title1 = false;


            androidyJavaLangObjectNull = (androidy) != (null);
            if (androidyJavaLangObjectNull) {


                title = androidy.getTitle();

                title1 = (title) != (null);
                if (title1) {




                    title.set(((java.lang.String) androidyTextJavaLangStringNull));
                }
            }
        }
    };
    /**
     * Root of this layout, taken from slot 0. It is not a field of the base binding, so it is held
     * here only to clear its tag.
     */
    private final ScrollView mboundView0;

    // Bits: 0x1 title, 0x2 description, 0x4 data, 0x8 initial binding
    private long mDirtyFlags = -1L;

    private FragmentMyItineraryEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each mapped slot into the order the base constructor takes. The 2 reserves the
        // observable slots used by updateRegistration 0 and 1.
        super(bindingComponent, root, 2
                , (sg.peltetia.string.widget.editTextSuggest.MentionEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.widget.Switch) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.edtDescription.setTag(null);
        this.edtTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLengthDescription.setTag(null);
        this.tvLengthTitle.setTag(null);
        setRootTag(root);
        // Replaces the starting -1L with 0x8 and schedules the first pass, which attaches both
        // watchers and loads both fields.
        invalidateAll();
    }

    public FragmentMyItineraryEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-entry array, one per slot index used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because bit 0x8 passes every mask tested in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1 and returns false for others. A wrong object type throws at
        // the cast.
        if (1 == variableId) {
            setData((sg.peltetia.string.feature.myItinerary.MyItineraryEditFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(MyItineraryEditFragment Data) {
        // Bit 0x4 makes the next pass look up both fields on the new fragment and re-register
        // slots 0 and 1 to them, dropping the old ones.
        this.fragment = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field and slot 1 the description field, as registered in
        // executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Any fieldId other than 0 is ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDescription(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Same rule for the description, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a change during the pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MyItineraryEditFragment androidy = fragment;
        // androidy.getTitle()
        androidx.databinding.ObservableField<java.lang.String> title = null;
        // androidy.getDescription().get()
        java.lang.String descriptionGetAndroidDatabindingObservableField = null;
        // androidy.getDescription()
        androidx.databinding.ObservableField<java.lang.String> description = null;
        java.lang.String androidyNumberLengthInt500AndroidDatabindingObservableField = null;
        java.lang.String androidyNumberLengthIntAndroidDatabindingObservableField = null;
        // androidy.getTitle().get()
        java.lang.String titleGetAndroidDatabindingObservableField = null;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // Title work runs for bits 0x1, 0x4 or 0x8. Example: setData gives 0x4; 0x4 & 0xd is 4
            // and 0x4 & 0xe is 4, so both fields are re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read androidy.getTitle()
                    if (androidy != null) {

                        title = androidy.getTitle();
                    }
                    // Passing null here, when the fragment is null, unregisters slot 0.
                    updateRegistration(0, title);

                    if (title != null) {
                        // read androidy.getTitle().get()
                        titleGetAndroidDatabindingObservableField = title.get();
                    }


                    // The title text and 100 go to numberLength; its result becomes the
                    // tvLengthTitle text.
                    if (androidy != null) {

                            // read androidy.numberLength(100, androidy.getTitle().get())
                            androidyNumberLengthIntAndroidDatabindingObservableField = androidy.numberLength(100, titleGetAndroidDatabindingObservableField);
                    }
            }


            // Description work runs for bits 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read androidy.getDescription()
                    if (androidy != null) {

                        description = androidy.getDescription();
                    }
                    // Slot 1 follows whichever description field was just read, or none.
                    updateRegistration(1, description);

                    if (description != null) {
                        // read androidy.getDescription().get()
                        descriptionGetAndroidDatabindingObservableField = description.get();
                    }


                    // The description text and 800 go to numberLength; its result becomes the
                    // tvLengthDescription text.
                    if (androidy != null) {

                            // read androidy.numberLength(800, androidy.getDescription().get())
                            androidyNumberLengthInt500AndroidDatabindingObservableField = androidy.numberLength(800, descriptionGetAndroidDatabindingObservableField);
                    }

            }
        }
        // The edit text and its label are written under the same mask, so they are always updated
        // together.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(edtDescription, descriptionGetAndroidDatabindingObservableField);
            TextViewBindingAdapter.setText(tvLengthDescription, androidyNumberLengthInt500AndroidDatabindingObservableField);

        }
        // Watchers are set only on initial passes. setTextWatcher replaces the watcher it
        // previously added, so invalidateAll does not stack duplicates.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(edtTitle, titleGetAndroidDatabindingObservableField);
            TextViewBindingAdapter.setText(tvLengthTitle, androidyNumberLengthIntAndroidDatabindingObservableField);

        }
    }
}
