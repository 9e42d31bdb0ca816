/*
 * Shows an entity as a title card. It delegates both view creation and binding to a
 * ListAdapterHelper built from the entity, so the inflated layout and the CardDetailBinding cast
 * in bindData come from the same helper. Tapping opens the entity as fullscreen content, titled
 * with a localized string.
 */
package app.home.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import contacts.ListAdapterHelper;
import app.databinding.StringIds;
import app.entity.factory.ActionBuilder;
import app.list.holder.ListEntityViewHolder;
import app.ui.binding.CardDetailBinding;
import app.ui.component.DCComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import kotlin.jvm.internal.Intrinsics;

public final class TitleListComponent extends ListEntityComponent {


    /**
     * Built once per component from the entity, with null as the second argument to create.
     */
    private final ListAdapterHelper titleDelegate = new ListAdapterHelper(ListAdapterHelper.Data.Companion.create(getEntityObject(), null));

    public TitleListComponent(ComponentObject<?, ?> obj, DCComponent dcComponent) {
        super(obj, dcComponent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }


    @Override
    public DCActionObject buildActionForGenerateScreen() {
        // The title string is looked up through the current activity, so an activity must be
        // current when the action is built.
        return ActionBuilder.withFullscreenContent(getEntityObject(), getCurrentActivity().getString(StringIds.user_title));
    }


    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean selected) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parentHolder, "parentHolder");
        super.bindData(ctx, parentHolder, selected);
        // The holder's tag must be the CardDetailBinding of the view that titleDelegate created,
        // or the cast fails.
        this.titleDelegate.bind((CardDetailBinding) parentHolder.getTaggedDisposables(), null);
    }


    @Override
    public View generateView(Context context, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return this.titleDelegate.createView(context, parent);
    }
}
