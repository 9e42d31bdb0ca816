/*
 * Adapts one current event to a list item. The constructor pulls the CurrentEvent out of a
 * CurrentEventData and hands it to ItemBindingAdapter, while keeping the data and a
 * CompositeDisposable. When a view is bound, wrapBinding builds a CurrentEventVh from the inflated
 * binding and the shared disposable container. getLayoutRes names the layout to inflate.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents.adapter;

import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;

import app.ui.binding.ProgressItemBinding;

import adapter.ItemBindingAdapter;

import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.CurrentEvent;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.list.CurrentEventVh;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.model.CurrentEventData;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CurrentEventAdapter
        extends ItemBindingAdapter<CurrentEvent, CurrentEventVh> {
    @NotNull
    private final CurrentEventData currentEvent;
    @NotNull
    private final CompositeDisposable compositeDisposable;

    @NotNull
    public final CurrentEventData getCurrentEvent() {
        return this.currentEvent;
    }

    @Override
    protected CurrentEventVh wrapBinding(@NotNull ViewDataBinding binding) {
        if (binding == null) {
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            throw new NullPointerException();
        } else {
            // The cast assumes the item_current_event layout produces a ProgressItemBinding; any
            // other binding fails here with a ClassCastException.
            return new CurrentEventVh((ProgressItemBinding)binding, this.compositeDisposable);
        }
    }

    public CurrentEventAdapter(@NotNull CurrentEventData currentEvent, @NotNull CompositeDisposable compositeDisposable) {
        // The helper is static because it runs before the fields are set; it checks both arguments
        // and returns the event for the superclass.
        super(requireCurrentEvent(currentEvent, compositeDisposable));
        this.currentEvent = currentEvent;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.item_current_event;
    }

    private static CurrentEvent requireCurrentEvent(CurrentEventData currentEvent, CompositeDisposable compositeDisposable) {
        if (currentEvent == null) {
            Intrinsics.checkParameterIsNotNull(currentEvent, "currentEvent");
            throw new NullPointerException();
        }

        if (compositeDisposable == null) {
            Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
            throw new NullPointerException();
        }

        CurrentEvent event = currentEvent.getCurrentEvent();
        // A CurrentEventData whose event is null cannot build an adapter; construction fails here
        // with a NullPointerException.
        if (event == null) {
            Intrinsics.throwNpe();
        }

        return event;
    }


}
