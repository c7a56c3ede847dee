/*
 * An abstract binding type for fragment_my_itinerary. It holds three included-layout bindings
 * (base, empty and filled), a NestedScrollView, and six bound variables kept in protected fields.
 * Getters return these fields directly. The matching setters are abstract, so the implementing
 * class decides which ones mark the binding dirty and pass values on to the children. The
 * constructor registers each included binding with setContainedBinding right after storing it.
 * Every inflate and bind overload routes through DataBindingUtil with the fragment_my_itinerary
 * layout id.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.feature.myItinerary.MyItineraryFragment;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public abstract class FragmentMyItineraryBinding extends ViewDataBinding {
    @NonNull
    public final LayoutItineraryBaseBinding incItineraryBase;
    @NonNull
    public final LayoutItineraryEmptyBinding incItineraryEmpty;
    @NonNull
    public final LayoutItineraryFilledBinding incItineraryFilled;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsMainContainer;
    /**
     * Backing values for the bound variables; each stays null until its setter runs in the
     * implementing class.
     */
    protected MyItineraryFragment mData;
    protected Itinerary mItinerary;
    protected String mPlaceCounter;
    protected String mSection;
    protected Boolean mIsEmpty;
    protected Boolean mIsOtherUser;
    /**
     * localFieldCount is forwarded to ViewDataBinding; the implementing class passes 3, one for
     * each included binding.
     */
    protected FragmentMyItineraryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutItineraryBaseBinding incItineraryBase
        , LayoutItineraryEmptyBinding incItineraryEmpty
        , LayoutItineraryFilledBinding incItineraryFilled
        , androidx.core.widget.NestedScrollView nsMainContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.incItineraryBase = incItineraryBase;
        // Each child is registered right after its field is assigned, so setContainedBinding
        // receives the stored instance and links it to this parent.
        setContainedBinding(this.incItineraryBase);
        this.incItineraryEmpty = incItineraryEmpty;
        setContainedBinding(this.incItineraryEmpty);
        this.incItineraryFilled = incItineraryFilled;
        setContainedBinding(this.incItineraryFilled);
        this.nsMainContainer = nsMainContainer;
    }
    /**
     * The implementing class stores the argument in mData, which getData returns.
     */
    public abstract void setData(@Nullable MyItineraryFragment data);
    @Nullable
    public MyItineraryFragment getData() {
        return mData;
    }
    public abstract void setItinerary(@Nullable Itinerary itinerary);
    @Nullable
    public Itinerary getItinerary() {
        return mItinerary;
    }
    public abstract void setPlaceCounter(@Nullable String placeCounter);
    @Nullable
    public String getPlaceCounter() {
        return mPlaceCounter;
    }
    public abstract void setSection(@Nullable String section);
    @Nullable
    public String getSection() {
        return mSection;
    }
    /**
     * Boxed and nullable; the implementing class unboxes it with safeUnbox, so null acts as false
     * when choosing which include to show.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);
    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }
    /**
     * Also boxed and nullable; the implementing class passes it to the empty-state include without
     * unboxing it.
     */
    public abstract void setIsOtherUser(@Nullable Boolean isOtherUser);
    @Nullable
    public Boolean getIsOtherUser() {
        return mIsOtherUser;
    }
    @NonNull
    public static FragmentMyItineraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this form matches the four-argument form when no custom
        // component is set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyItineraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyItineraryBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyItineraryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyItineraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller attaches the returned root
        // view itself.
        return (FragmentMyItineraryBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary, null, false, bindingComponent);
    }
    public static FragmentMyItineraryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyItineraryBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing fragment_my_itinerary root view instead of inflating, and casts the
        // result to this type.
        return (FragmentMyItineraryBinding)bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_my_itinerary);
    }
}
