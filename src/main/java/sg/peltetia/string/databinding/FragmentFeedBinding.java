/*
 * Declares the binding type for the feed layout: public view fields, an included header binding,
 * one Boolean variable, and static inflate and bind factories. Each factory obtains the concrete
 * subclass through DataBindingUtil or ViewDataBinding.bind using the fragment_feed layout id. The
 * overloads without a component use the default DataBindingComponent.
 */
package sg.peltetia.string.databinding;

/**
 * Subclasses implement setIsFirstTime and pass the views to this constructor. The fields are final
 * and assigned once.
 */
public abstract class FragmentFeedBinding extends androidx.databinding.ViewDataBinding {

    protected Boolean mIsFirstTime;
    public final com.google.android.material.appbar.AppBarLayout appbarFirstTime;
    public final android.view.View incFeedEmpty;
    public final android.view.View incNoInternet;
    public final sg.peltetia.string.databinding.ItemHeaderFirstTimeBinding ivFirstTime;
    public final androidx.recyclerview.widget.RecyclerView rvForFeed;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlContainer;

    protected FragmentFeedBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarFirstTime
        , android.view.View incFeedEmpty
        , android.view.View incNoInternet
        , sg.peltetia.string.databinding.ItemHeaderFirstTimeBinding ivFirstTime
        , androidx.recyclerview.widget.RecyclerView rvForFeed
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarFirstTime = appbarFirstTime;
        this.incFeedEmpty = incFeedEmpty;
        this.incNoInternet = incNoInternet;
        this.ivFirstTime = ivFirstTime;
        // Links the included header binding to this one, so rebind requests from the header go
        // through this binding.
        setContainedBinding(this.ivFirstTime);
        this.rvForFeed = rvForFeed;
        this.srlContainer = srlContainer;
    }
    public abstract void setIsFirstTime(Boolean IsFirstTime);
    /**
     * Returns the last value stored by setIsFirstTime, or null if it was never called.
     */
    public Boolean getIsFirstTime() {
        return mIsFirstTime;
    }

    public static FragmentFeedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout maps to a FragmentFeedBinding. root supplies layout parameters
     * and, when attachToRoot is true, becomes the parent.
     */
    public static FragmentFeedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentFeedBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_feed, root, attachToRoot, bindingComponent);
    }
    public static FragmentFeedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFeedBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is not attached and gets no layout parameters
        // from a container.
        return (FragmentFeedBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_feed, null, false, bindingComponent);
    }
    public static FragmentFeedBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFeedBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_feed layout.
        return (FragmentFeedBinding)bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_feed);
    }
}
