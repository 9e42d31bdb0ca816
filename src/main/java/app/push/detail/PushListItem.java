/*
 * List row for one push entity. The constructor wraps the row's entity in Push and builds one
 * PushTextHolder from it. bindData later writes that holder's title and schedule into the row's
 * views. generateView inflates the row layout, and generateClickHooks adds push-specific select
 * and click hooks after the inherited ones. No screen-generation action is offered, and two rows
 * count as equal when their text holders are equal.
 */
package app.push.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.LayoutIds;
import app.ui.binding.IconTextBinding2;
import app.ui.component.DCComponent;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.object.wrap.Push;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PushListItem extends ListEntityComponent {
    private final PushTextHolder textHolder;

    public PushListItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // Built once per item and then reused on every bind and by equals.
        this.textHolder = PushTextHolder.Companion.create(new Push(getEntity()), getCurrentActivity());
    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        // Null means this row supplies no action for generating a screen.
        return null;
    }

    @Override
    public List<com.mikepenz.fastadapter.listeners.ClickEventHook<ModelAdapter>> generateClickHooks(EventFlow flow) {
        Intrinsics.checkParameterIsNotNull(flow, "flow");
        // The result order is the inherited hooks, then PushItemSelectHook, then
        // PushItemClickHook; plus builds new lists, so the superclass's list is not modified.
        return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) super.generateClickHooks(flow), (Object) new PushItemSelectHook(flow)), (Object) new PushItemClickHook(flow));
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean forEdit) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parentHolder, "parentHolder");
        // The superclass binding runs first; the holder's tagged object must then be an
        // IconTextBinding2, or the cast throws ClassCastException.
        super.bindData(ctx, parentHolder, forEdit);
        IconTextBinding2 binding = (IconTextBinding2) parentHolder.getTaggedDisposables();
        TextView textView = binding.title;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "b.title");
        textView.setText(this.textHolder.getTitle());
        textView = binding.schedule;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "b.schedule");
        textView.setText(this.textHolder.getSchedule());
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // attachToRoot is false: parent only supplies layout parameters, and the view is returned
        // unattached for the list to place.
        View view = LayoutInflater.from(context).inflate(LayoutIds.component_push_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "LayoutInflater.from(cont\u2026list_item, parent, false)");
        return view;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PushListItem) && Intrinsics.areEqual(((PushListItem) obj).textHolder, this.textHolder);
    }
}
