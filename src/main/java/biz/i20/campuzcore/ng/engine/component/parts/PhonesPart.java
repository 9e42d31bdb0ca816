/*
 * Shows each of the entity's phone numbers as a row with the number and its description, and
 * tapping a row starts a dial. The numbers are read from the database once, in the constructor.
 * assembleListItems inflates one row per number, in list order. The part reports itself
 * displayable only when at least one number exists. onViewCreated adds a divider between rows
 * after the base class has set up the list.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.R;
import app.ui.binding.TitleSubtitleBinding;
import app.paging.BindingContextKt;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.list.ListPart;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.wrap.PhoneNumber;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Displays the phone number (if any available) with the corresponding description on this entity.
 */
public final class PhonesPart extends ListPart {

    /**
     * Loaded once at construction; later database changes are not reflected.
     */
    private final List<PhoneNumber> phones;

    public PhonesPart(ViewComponent parent) {
        super(parent, null, 2, null);
        // Reads the numbers through the part's database accessor.
        this.phones = PhoneNumber.Companion.from(getDatabase());
    }

    /**
     * Inflates one row without attaching it to the parent; the list part adds the rows itself.
     */
    private final View createPhone(final PhoneNumber number, LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding =  DataBindingUtil
                .inflate(inflater, R.layout.component_place_entity_section_information_phone, parent, false);

        final TitleSubtitleBinding phoneBinding = (TitleSubtitleBinding) binding;

        String numberText = number.getNumber();

        TextView phoneNumber = phoneBinding.phoneNumber;
        Intrinsics.checkExpressionValueIsNotNull(phoneNumber, "phoneBinding.phoneNumber");
        phoneNumber.setText(numberText);

        TextView phoneDescription = phoneBinding.phoneDescription;
        Intrinsics.checkExpressionValueIsNotNull(phoneDescription, "phoneBinding.phoneDescription");
        phoneDescription.setText(number.getDescription());

        // The listener captures this row's own number, so each row dials its own entry.
        phoneBinding.getRoot().setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View receiver) {
                        PhonesPart.this.onPhoneCLick(number);
                    }
                }
        );

        View root = phoneBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "phoneBinding.root");
        return root;

    }

    private final void onPhoneCLick(PhoneNumber number) {
        // Prefixes the number with the tel: scheme, so "555 0100" becomes "tel:555 0100", and
        // hands it to the current activity for dialing.
        ZalveroUtil.INSTANCE.dial(getParentComponent().getCurrentActivity(), "tel:" + number.getNumber());
    }

    @Override
    public List<View> assembleListItems(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = BindingContextKt.toInflater(ctx);
        Iterable<PhoneNumber> phones = this.phones;
        // Sized from the number count when the list is a Collection.
        Collection<View> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phones, 10));
        Iterator<PhoneNumber> iterator = phones.iterator();

        while(iterator.hasNext()) {
            PhoneNumber number = iterator.next();
            // A single inflater is shared across all rows.
            items.add(this.createPhone(number, inflater, parent));
        }
        return (List<View>) items;
    }

    @Override
    public void onViewCreated(View v) {
        // Calls super first so that getList() returns the list the base class has prepared before
        // the divider is set on it.
        super.onViewCreated(v);

        getList().setDividerDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.text_underline_dark_divider_margin_8dp));
    }

    @Override
    public boolean isDisplayable() {
        // With no numbers, the part is not shown.
        return !(phones.isEmpty());
    }
}
