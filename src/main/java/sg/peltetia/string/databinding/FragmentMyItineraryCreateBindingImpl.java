/*
 * Binds the itinerary-create layout to a MyItineraryCreateFragment in both directions.
 * executeBindings copies the fragment's title and description ObservableFields into the two edit
 * texts, and the results of numberLength into the two length labels. Two inverse listeners copy
 * typed text back into those fields. mDirtyFlags is the shared state: setData, the field-change
 * callbacks and invalidateAll set bits in it under a lock, and executeBindings snapshots and
 * clears it. A write from a listener therefore comes back as a dirty bit, and a later pass
 * refreshes the matching label.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.myItinerary.MyItineraryCreateFragment;

public class FragmentMyItineraryCreateBindingImpl extends FragmentMyItineraryCreateBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are the tagged views that the
        // constructor casts and whose tags it clears. Slots 5 to 12 come from these ids, which is
        // why mapBindings is asked for 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tvKeepPrivate, 8);
        sViewsWithIds.put(R.id.switchPrivate, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.line3, 12);
    }


    // Writes the edited description text back into the fragment's observable field
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in edtDescription once executeBindings has attached the
            // watcher. It reads the current text first, then does nothing if the fragment or its
            // description field is null, so text typed before setData is not stored anywhere.
            java.lang.String androidyTextJavaLangStringNull = TextViewBindingAdapter.getTextString(edtDescription);
            // localize variables for thread safety
            MyItineraryCreateFragment androidy = fragment;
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




                    // Setting the field notifies the listener registered in slot 1, which sets
                    // dirty bit 0x2. The rebind that follows writes the same text back to
                    // edtDescription; TextViewBindingAdapter.setText leaves the view alone when
                    // the contents are unchanged, which stops a feedback loop while still
                    // refreshing tvLengthDescription.
                    description.set(((java.lang.String) androidyTextJavaLangStringNull));
                }
            }
        }
    };
    // Writes the edited title text back into the fragment's observable field
    private androidx.databinding.InverseBindingListener edtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the description listener, but for edtTitle and the title field, which
            // leads to dirty bit 0x1.
            java.lang.String androidyTextJavaLangStringNull = TextViewBindingAdapter.getTextString(edtTitle);
            // localize variables for thread safety
            // androidy != null
            boolean androidyJavaLangObjectNull = false;
            // androidy.getTitle()
            androidx.databinding.ObservableField<java.lang.String> title = null;
            MyItineraryCreateFragment androidy = fragment;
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
    // Bits: 0x1 title, 0x2 description, 0x4 data, 0x8 initial binding
    private long mDirtyFlags = -1L;

    /**
     * Receives the array filled by mapBindings and casts each slot to its view type, in the order
     * the base constructor expects. The 2 is the number of observable slots, matching
     * registrations 0 (title) and 1 (description) in executeBindings.
     */
    private FragmentMyItineraryCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (sg.peltetia.string.widget.editTextSuggest.MentionEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.ScrollView) bindings[0]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (android.widget.Switch) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Clears the tags that mapBindings used to find the bound views, down to the root scroll
        // view.
        this.edtDescription.setTag(null);
        this.edtTitle.setTag(null);
        this.itineraryScrollView.setTag(null);
        this.tvLengthDescription.setTag(null);
        this.tvLengthTitle.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags is -1L, with all bits set. invalidateAll narrows it to 0x8
        // and schedules the first pass, which attaches the text watchers and reads both fields.
        invalidateAll();
    }

    public FragmentMyItineraryCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 13-entry array indexed as above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone satisfies every mask in executeBindings (0xd, 0xe
            // and 0x8), so this single bit forces a full rebind and makes any pending finer bits
            // redundant.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a MyItineraryCreateFragment fails the cast with a
        // ClassCastException.
        if (1 == variableId) {
            setData((sg.peltetia.string.feature.myItinerary.MyItineraryCreateFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(MyItineraryCreateFragment Data) {
        // The fragment is stored before the lock is taken. Bit 0x4 then makes the next pass
        // re-read both fields from the new fragment, which also moves the field registrations off
        // the old fragment's fields.
        this.fragment = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the title field and 1 the
        // description field. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDescription(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Same rule as the title callback, but it sets bit 0x2.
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
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidy != null
        boolean androidyJavaLangObjectNull = false;
        MyItineraryCreateFragment androidy = fragment;
        // androidy.getTitle()
        androidx.databinding.ObservableField<java.lang.String> title = null;
        // androidy.getTitle().get()
        java.lang.String titleGetAndroidDatabindingObservableField = null;
        java.lang.String androidyNumberLengthIntAndroidDatabindingObservableField = null;
        // androidy.getDescription()
        androidx.databinding.ObservableField<java.lang.String> description = null;
        // androidy.getDescription().get()
        java.lang.String descriptionGetAndroidDatabindingObservableField = null;
        java.lang.String androidyNumberLengthInt500AndroidDatabindingObservableField = null;

        // A null fragment still runs the pass: both fields stay null, their registrations are
        // dropped, and the views receive null text and null labels.
        androidyJavaLangObjectNull = (androidy) != (null);
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is title 0x1, data 0x4 or initial 0x8. Example: if only the description
            // changed, dirtyFlags is 0x2; 0x2 & 0xd is 0, so the title branch is skipped, while
            // 0x2 & 0xe is 2, so the description branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read androidy.getTitle()
                    if (androidyJavaLangObjectNull) {

                        title = androidy.getTitle();
                    }
                    // Registers a listener on this field in slot 0, replacing any earlier field
                    // there; a null field just empties the slot.
                    updateRegistration(0, title);

                    if (title != null) {
                        // read androidy.getTitle().get()
                        titleGetAndroidDatabindingObservableField = title.get();
                    }


                    // numberLength receives 100 and the title text, which is null when the field
                    // or its value is null. Its string result goes to tvLengthTitle.
                    if (androidyJavaLangObjectNull) {

                            // read androidy.numberLength(100, androidy.getTitle().get())
                            androidyNumberLengthIntAndroidDatabindingObservableField = androidy.numberLength(100, titleGetAndroidDatabindingObservableField);
                    }
            }


            // Mask 0xe covers description 0x2, data 0x4 and initial 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read androidy.getDescription()
                    if (androidyJavaLangObjectNull) {

                        description = androidy.getDescription();
                    }
                    updateRegistration(1, description);

                    if (description != null) {
                        // read androidy.getDescription().get()
                        descriptionGetAndroidDatabindingObservableField = description.get();
                    }


                    // Same call with 800 and the description text; the result is shown in
                    // tvLengthDescription.
                    if (androidyJavaLangObjectNull) {

                            // read androidy.numberLength(800, androidy.getDescription().get())
                            androidyNumberLengthInt500AndroidDatabindingObservableField = androidy.numberLength(800, descriptionGetAndroidDatabindingObservableField);
                    }

            }
        }
        // All view writes come after all reads, each under the same mask as its read, so a label
        // is only rewritten together with the text it was computed from.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(edtDescription, descriptionGetAndroidDatabindingObservableField);
            TextViewBindingAdapter.setText(tvLengthDescription, androidyNumberLengthInt500AndroidDatabindingObservableField);

        }
        // Watchers are attached only on passes carrying 0x8, that is after invalidateAll. The
        // three callbacks are null, which leaves only the inverse listener that writes text back
        // to the fragment.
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
