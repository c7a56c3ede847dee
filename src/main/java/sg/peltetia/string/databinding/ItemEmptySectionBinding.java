/*
 * Declares the public views and the two bindable values (section item and other-user flag) for the
 * empty itinerary-section layout, plus static factories. Every inflate overload ends in the
 * four-argument one, which inflates item_empty_section through DataBindingUtil and fills the
 * missing parts with the default component, a null parent or false. The bind overloads attach a
 * binding to a view that is already inflated. A subclass supplies the setters, which store the
 * value and schedule a rebind.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptySectionBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor from the caller's arguments and never
     * reassigned.
     */
    public final androidx.appcompat.widget.AppCompatButton btnAddPlaces;
    public final androidx.constraintlayout.widget.ConstraintLayout titleContainer;
    public final androidx.appcompat.widget.AppCompatTextView tvContentNewSection;
    public final androidx.appcompat.widget.AppCompatTextView tvTitleSection;
    /**
     * Written only by the subclass setters; the getters below return them without causing a bind.
     */
    protected sg.peltetia.string96.vo.feature.itinerary.ItinerarySection mSectionItem;
    protected java.lang.Boolean mIsOtherUser;
    protected ItemEmptySectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAddPlaces
        , androidx.constraintlayout.widget.ConstraintLayout titleContainer
        , androidx.appcompat.widget.AppCompatTextView tvContentNewSection
        , androidx.appcompat.widget.AppCompatTextView tvTitleSection
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddPlaces = btnAddPlaces;
        this.titleContainer = titleContainer;
        this.tvContentNewSection = tvContentNewSection;
        this.tvTitleSection = tvTitleSection;
    }
    /**
     * Left abstract so the subclass can mark the matching dirty bit and request a rebind after
     * storing the value.
     */
    public abstract void setSectionItem(sg.peltetia.string96.vo.feature.itinerary.ItinerarySection sectionItem);
    public sg.peltetia.string96.vo.feature.itinerary.ItinerarySection getSectionItem() {
        return mSectionItem;
    }
    public abstract void setIsOtherUser(java.lang.Boolean isOtherUser);
    public java.lang.Boolean getIsOtherUser() {
        return mIsOtherUser;
    }

    public static ItemEmptySectionBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmptySectionBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToParent false returns a detached root with no layout params
        // from a parent.
        return inflate(inflater, null, false, bindingComponent);
    }
    public static ItemEmptySectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmptySectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the item_empty_section layout is bound to this class.
        return (ItemEmptySectionBinding)DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.item_empty_section, parent, attachToParent, bindingComponent);
    }
    public static ItemEmptySectionBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmptySectionBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must belong to item_empty_section for the cast to hold.
        return (ItemEmptySectionBinding)bind(bindingComponent, view, sg.peltetia.string.R.layout.item_empty_section);
    }
}
