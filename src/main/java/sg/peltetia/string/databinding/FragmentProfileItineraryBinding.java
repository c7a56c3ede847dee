/*
 * Declares the binding for the fragment_profile_itinerary layout. It holds public fields for the
 * create button, image, progress bar, list and two texts, and two bound variables with getters and
 * abstract setters. Static factories inflate or bind the layout through DataBindingUtil, and the
 * overloads without a component pass DataBindingUtil's default component. The subclass decides how
 * the setters trigger view updates.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.profileContent.ProfileItinerariesFragment;

public abstract class FragmentProfileItineraryBinding extends ViewDataBinding
{
    public final AppCompatButton btnCreateItinerary;
    public final AppCompatImageView ivImage;
    public final ProgressBar progressBar;
    public final RecyclerView rvProfileContent;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;
    /**
     * Bound values, stored by subclasses through the abstract setters; the getters return the last
     * value set, which is null before any set.
     */
    protected ProfileItinerariesFragment data;
    protected Boolean IsItineraryEmpty;
    public ProfileItinerariesFragment getData()
    {
        return data;
    }

    public Boolean getIsItineraryEmpty()
    {
        return IsItineraryEmpty;
    }
    public abstract void setData(ProfileItinerariesFragment data);
    public abstract void setIsItineraryEmpty(Boolean IsItineraryEmpty);

    /**
     * Inflates with root as the parent; with attachToRoot false, the parent only supplies layout
     * params.
     */
    public static FragmentProfileItineraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileItineraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component)
    {
        return (FragmentProfileItineraryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_profile_itinerary, root, attachToRoot, component);
    }

    public static FragmentProfileItineraryBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and no attachment, so the returned root gets no layout params from a
     * container.
     */
    public static FragmentProfileItineraryBinding inflate(LayoutInflater inflater, DataBindingComponent component)
    {
        return (FragmentProfileItineraryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_profile_itinerary, null, false, component);
    }

    public static FragmentProfileItineraryBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of the fragment_profile_itinerary layout.
     */
    public static FragmentProfileItineraryBinding bind(View view, DataBindingComponent component)
    {
        return (FragmentProfileItineraryBinding)bind(component, view, R.layout.fragment_profile_itinerary);
    }
    /**
     * localFieldCount is the number of observables the subclass tracks; the views are stored once
     * and never reassigned.
     */
    protected FragmentProfileItineraryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                              AppCompatButton btnCreateItinerary
            , AppCompatImageView ivImage
            , ProgressBar progressBar
            , RecyclerView rvProfileContent
            , AppCompatTextView tvContent
            , AppCompatTextView tvTitle)
    {
        super(bindingComponent, root, localFieldCount);
        this.btnCreateItinerary = btnCreateItinerary;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
        this.rvProfileContent = rvProfileContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
