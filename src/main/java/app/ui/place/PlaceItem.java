/*
 * List row for a place, showing its title, address and program badge. The row model is derived
 * once from a Place that wraps the component's entity. generateView inflates the place layout, and
 * bindData casts the holder's tagged object to that layout's binding and fills it. Equality
 * compares the models, so rows with equal place models are treated as equal.
 */
package app.ui.place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.databinding.PlaceItemBinding;
import app.ui.component.DCComponent;
import app.home.cards.ListEntityComponent;
import app.place.util.Place;
import app.list.holder.ListEntityViewHolder;
import app.program.component.ProgramDelegate;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.ComponentObject;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceItem extends ListEntityComponent {
    private final PlaceItemModel place = PlaceItemModel.Companion.from(new Place(getEntity()));

    public PlaceItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }


    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean payloads) {
        super.bindData(ctx, parentHolder, payloads);
        final PlaceItemBinding binding = (PlaceItemBinding) parentHolder.getTaggedDisposables();

        // The badge is looked up by the place's program id on every bind.
        ProgramDelegate.INSTANCE.loadBadgeInto(place.getProgramId(), binding.badge);

        binding.title.setText(place.getTitle());
        // The address view is removed from the layout when there is no address, instead of leaving
        // empty space.
        ViewUtilsKt.setTextOrGone(binding.address, place.getAddress());
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_place, parent, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaceItem && Intrinsics.areEqual(((PlaceItem) other).place, place);
    }
}
