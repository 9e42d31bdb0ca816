/*
 * Shows a place's street address and city, and opens a map at the place's location when the
 * address area is tapped. The Place is built from the database once, and its address and city are
 * read in the constructor. createView inflates the layout, hands this part to the binding and
 * records the root view. onViewCreated then fills in the texts and sets up the click handler, so
 * it depends on createView having run first, because that is where binding is assigned.
 * isDisplayable is true when either text has non-blank content.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.databinding.PartialPlaceAddressBinding;
import app.navigation.Navigator;
import app.entity.factory.ActionResolver;
import app.ui.component.ViewComponent;
import app.place.util.Place;
import app.ui.util.ViewUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Displays the address of the [Place] with the location on a map.
 */
public final class PlaceAddressPart extends ComponentPart {

    private final Place place;
    private final String address;
    private final String city;
    /**
     * Assigned only in createView; onViewCreated reads it without a null check.
     */
    private PartialPlaceAddressBinding binding;

    public PlaceAddressPart(ViewComponent component) {
        super(component);

        this.place = new Place(this.getDatabase());
        // Address and city are taken once at construction, not refreshed later.
        this.address = this.place.getAddress();
        this.city = this.place.getCity();
    }

    private final void showOnMap() {
        // Resolves a show-on-map action for the place's location and hands it to Navigator.
        Navigator.navigate(ActionResolver.INSTANCE.resolveShowOnMap(this.place.getLocation()));
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.partial_place_address, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…e_address, parent, false)");
        binding = (PartialPlaceAddressBinding) inflated;
        // Guards the binding field before its first use.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Exposes this part to the layout's binding variables.
        binding.setCard(this);

        PartialPlaceAddressBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = current.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");

        // Records the root view so the base class can return it through getRoot().
        this.setRoot(root);
        return this.getRoot();
    }

    /**
     * Static entry point that forwards to showOnMap for the given part; the click listener below
     * calls it.
     */
    public static void onAddressClick(PlaceAddressPart view) {
        view.showOnMap();
    }

    @Override
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        super.onViewCreated(v);

        TextView textView = binding.sectionAddressValuePrimary;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.sectionAddressValuePrimary");
        ViewUtilsKt.setTextOrGone(textView, address);

        ImageView icon = binding.sectionAddressIcon;
        Intrinsics.checkExpressionValueIsNotNull(icon, "binding.sectionAddressIcon");
        // The icon is shown only when the address has non-blank content, so a city-only place
        // shows no address icon.
        ViewUtilsKt.setVisibleOrGone(icon, !StringsKt.isBlank(address));

        textView = binding.sectionAddressValueSecondary;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.sectionAddressValueSecondary");
        ViewUtilsKt.setTextOrGone(textView, city);

        // The whole container is the click target, not just the text views.
        binding.sectionAddressContainer.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                PlaceAddressPart.onAddressClick(PlaceAddressPart.this);
            }
        }));
    }



    @Override
    public boolean isDisplayable() {
        // Both fields are checked the same way; for example, a blank address with a non-blank city
        // still makes the part displayable.
        List values = CollectionsKt.listOf(new String[]{this.address, this.city});
        boolean anyNotBlank = false;

        Collection collection;
        hasValue: {
            collection = (Collection) values;
            if (!collection.isEmpty()) {
                Iterator iterator = ((Iterable) collection).iterator();

                while(iterator.hasNext()) {
                    String value = (String) iterator.next();
                    if (!StringsKt.isBlank((CharSequence) value)) {
                        anyNotBlank = true;
                        // Stops at the first non-blank value; the fallback below is reached only
                        // when every value is blank.
                        break hasValue;
                    }
                }

                anyNotBlank = false;
            }
        }

        if (anyNotBlank) {
            return true;
        } else {
            return anyNotBlank;
        }
    }
}
