/*
 * Converts one list item into its inflated root view. Contact items and subtitle items each get a
 * view holder created against the parent and are bound with an empty payload list. Any other item
 * type yields null, which callers using mapNotNull drop.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CardDetailBinding;
import app.ui.binding.EmptyBinding;
import app.profile.education.BindingItem;
import app.profile.education.BindingViewHolder;
import contacts.ListAdapterHelper;
import contacts.SubtitleItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends Kotlin's Lambda so it can be passed directly as a one-argument Function1.
 */
final class ItemViewFactory extends Lambda<View> implements Function1<BindingItem<? extends ViewDataBinding>, View> {
    @Override
    public final View invoke(BindingItem<? extends ViewDataBinding> item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        ViewDataBinding binding;
        if (item instanceof ListAdapterHelper) {
            BindingViewHolder<CardDetailBinding> holder = (BindingViewHolder) ((ListAdapterHelper) item).getViewHolder(ItemViewFactory.this.parent);
            ((ListAdapterHelper) item).bindView(holder, (List) (new ArrayList<Object>()));
            binding = holder.getBinding();
        } else if (item instanceof SubtitleItem) {
            BindingViewHolder<EmptyBinding> holder = (BindingViewHolder) ((SubtitleItem) item).getViewHolder(ItemViewFactory.this.parent);
            ((SubtitleItem) item).bindView(holder, (List) (new ArrayList<Object>()));
            binding = holder.getBinding();
        } else {
            // Unknown item types produce no view instead of throwing.
            return null;
        }
        return binding.getRoot();
    }

    /**
     * The parent given to each view holder; views are created against it but not attached to it.
     */
    final ViewGroup parent;

    ItemViewFactory(ViewGroup parent) {
        // Declares the function's arity of one argument.
        super(1);
        this.parent = parent;
    }
}
