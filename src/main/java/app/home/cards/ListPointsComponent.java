/*
 * Shows one user-points entry as a list row with its description, amount, creation time and
 * category name. The constructor wraps the entity in a Points object and resolves its category
 * once from the app-wide points settings. bindData then writes both cached values into the
 * PointsBinding carried by the row's view holder, so the layout inflated by generateView must
 * produce that binding. Point rows supply no screen action and change nothing on selection.
 */
package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.LayoutIds;
import app.list.holder.ListEntityViewHolder;
import app.settings.AppConfig;
import app.ui.binding.PointsBinding;
import app.ui.component.DCComponent;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.wrap.user.Points;
import app.base.core.ng.model.server.response.instance.UserPointsSettings;
import app.base.core.ng.model.server.response.instance.UserPointsSettings.UserPointsCategory;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.format.DateTimeFormatter;

public final class ListPointsComponent extends ListEntityComponent {
    /**
     * Formats creation times as 24-hour hours and minutes, then day of month, full month name and
     * four-digit year. One immutable formatter is shared by every row. The value passed to format
     * must carry hour and minute fields, or format throws.
     */
    private static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("HH:mm d MMMM yyyy");

    /**
     * Null when no configured category has the category id of these points; bindData then passes
     * null as the category text.
     */
    private final UserPointsSettings.UserPointsCategory category;
    private final Points points;

    public ListPointsComponent(ComponentObject<?, ?> obj, DCComponent dcComponent) {
        super(obj, dcComponent);
        Object obj2;
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        this.points = new Points(getEntityObject());
        // Look up the configured category matching the category id of these points
        Iterator iterator = AppConfig.Companion.getInstance().getUserPointsSettings().getCategories().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = iterator.next();

            // The first category whose id equals the points' category id wins, so a duplicate id
            // resolves to the earliest entry in settings order.
            if (((UserPointsCategory) obj2).getId() == this.points.getCategoryId()) {
                break;
            }

        }
        this.category = (UserPointsCategory) obj2;
    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        // Returning null gives point rows no screen action, in place of the inherited one.
        return null;
    }

    @Override
    public void adjustToSelected(Context ctx, ListEntityViewHolder vh, boolean selected) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(vh, "vh");
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean isSelected) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parentHolder, "parentHolder");
        super.bindData(ctx, parentHolder, isSelected);
        // The holder's tag is cast to PointsBinding, so a holder built from any other layout fails
        // here with a ClassCastException.
        PointsBinding binding = (PointsBinding) parentHolder.getTaggedDisposables();
        TextView textView = binding.description;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.description");
        ViewUtilsKt.setTextOrGone(textView, this.points.getDescription());
        textView = binding.points;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.points");
        // String.valueOf never returns null, so the points view always receives a string.
        ViewUtilsKt.setTextOrGone(textView, String.valueOf(this.points.getPoints()));
        textView = binding.created;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.created");
        ViewUtilsKt.setTextOrGone(textView, (CharSequence) dateFormat.format(this.points.getCreated()));
        textView = binding.category;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.category");
        UserPointsCategory userPointsCategory = this.category;
        ViewUtilsKt.setTextOrGone(textView, userPointsCategory != null ? userPointsCategory.getName() : null);
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // row itself.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.component_points_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont\u2026list_item, parent, false)");
        return inflate;
    }
}
