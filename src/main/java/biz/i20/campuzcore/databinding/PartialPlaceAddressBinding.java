/*
 * Holds the address card container, its icon and its primary and secondary text lines, plus one
 * bindable PlaceAddressPart variable named card. The concrete subclass implements setCard, and the
 * class declares no getter.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.PlaceAddressPart;

/**
 * Base binding of partial_place_address: the address card with its icon and two address lines.
 */
public abstract class PartialPlaceAddressBinding extends ViewDataBinding {
    @NonNull
    public final View sectionAddressContainer;
    @NonNull
    public final ImageView sectionAddressIcon;
    @NonNull
    public final TextView sectionAddressValuePrimary;
    @NonNull
    public final TextView sectionAddressValueSecondary;

    /**
     * Protected and without a getter, so only the binding and its subclasses read it.
     */
    @Bindable
    protected PlaceAddressPart mCard;

    /**
     * The primary and secondary lines are both TextViews, so their order here decides which line
     * each field holds.
     */
    protected PartialPlaceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, View sectionAddressContainer, ImageView sectionAddressIcon, TextView sectionAddressValuePrimary, TextView sectionAddressValueSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionAddressContainer = sectionAddressContainer;
        this.sectionAddressIcon = sectionAddressIcon;
        this.sectionAddressValuePrimary = sectionAddressValuePrimary;
        this.sectionAddressValueSecondary = sectionAddressValueSecondary;
    }

    /**
     * The annotation lets callers pass null.
     */
    public abstract void setCard(@Nullable PlaceAddressPart card);
}
