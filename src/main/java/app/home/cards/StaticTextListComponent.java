/*
 * Shows an entity as a plain text row. Tapping opens either the entity's own action or one
 * resolved from that text. The text is fixed at construction and shared by the action builder and
 * by bindData, which writes it into the BadgeBinding of the holder.
 */
package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.LayoutIds;
import app.entity.factory.ActionResolver;
import app.list.holder.ListEntityViewHolder;
import app.ui.binding.BadgeBinding;
import app.ui.component.DCComponent;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StaticTextListComponent extends ListEntityComponent {


    /**
     * Taken from the entity's name field, or from its title field when name is missing; null when
     * both are missing.
     */
    private final String text;

    public StaticTextListComponent(ComponentObject<?, ?> obj, DCComponent dcComponent) {
        super(obj, dcComponent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        String string = getEntityObject().getStringOrNull("name");
        this.text = string == null ? getEntityObject().getStringOrNull("title"):string;

    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        // An action stored on the entity always takes precedence over one resolved from the text.
        DCActionObject action = getEntityObject().getAction();
        if (action != null) {
            return action;
        }
        ActionResolver companion = ActionResolver.INSTANCE;
        String str = "text";

        String str2 = this.text;
        // A null text is replaced by an empty string, so resolve always receives a non-null value.
        if (str2 == null) {
            str2 = "";
        }
        // The resolver receives the key "text", the row text and a one-element list holding this
        // entity. For example, with no name and a title of Help, the call is resolve("text",
        // "Help", [entity]).
        return companion.resolve(str, str2, CollectionsKt.listOf(getEntityObject()));
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean selected) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parentHolder, "parentHolder");
        super.bindData(ctx, parentHolder, selected);
        BadgeBinding binding = (BadgeBinding) parentHolder.getTaggedDisposables();
        TextView textView = binding.text;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.text");
        // The same text used for action resolution is shown here, so the label and the resolved
        // action always agree.
        ViewUtilsKt.setTextOrGone(textView, this.text);
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.component_static_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont\u2026list_item, parent, false)");
        return inflate;
    }
}
