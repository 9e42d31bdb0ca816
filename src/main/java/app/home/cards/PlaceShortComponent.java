/*
 * Renders a place as a short row with a type icon and a label, and opens the place through
 * PlaceUtils when the app config allows it for the hosting screen. The entity is wrapped once in a
 * Place. iconFor picks a drawable from the place's location type, and bindData writes the icon and
 * label into the ComponentPlaceShortBinding of the holder.
 */
package app.home.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.list.holder.ListEntityViewHolder;
import app.menu.sections.MenuSectionsComponent;
import app.place.util.Place;
import app.place.util.PlaceUtils;
import app.screen.company.ScreenPartsComponent;
import app.settings.AppConfig;
import app.ui.binding.ComponentPlaceShortBinding;
import app.ui.component.DCComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceShortComponent extends ListEntityComponent  {
    /**
     * Field initialisers run after the super constructor returns, so getEntityObject already has
     * the entity here.
     */
    private final Place locationType = new Place(getEntityObject());

    public PlaceShortComponent(ComponentObject<?, ?> obj, DCComponent dcComponent) {
        super(obj, dcComponent);
        Intrinsics.checkParameterIsNotNull(obj, "co");
    }

    /**
     * Floor and room types each get their own drawable; every other location type falls back to
     * the map icon.
     */
    private final int iconFor(Place locationType) {
        switch (locationType.getLocationType()) {
            case FLOOR:
                return DrawableIds.indoor_menu;
            case ROOM:
                return DrawableIds.indoor_menu2;
            default:
                return DrawableIds.map_menu;
        }
    }


    @Override
    public DCActionObject buildActionForGenerateScreen() {
        AppConfig config = AppConfig.Companion.getInstance();
        DCComponent dcComponent = getParentComponent();
        // A place action is used only under a menu-sections parent with place-in-menu enabled, or
        // under a screen-parts parent with place-in-company enabled. For example, a screen-parts
        // parent with the company flag off skips both branches and gets the inherited action. The
        // same happens in either branch when createActionFor returns null.
        if (dcComponent instanceof MenuSectionsComponent && config.isPlaceInMenuEnabled()) {
            DCActionObject createActionFor = PlaceUtils.instance.createActionFor(this.locationType);
            if (createActionFor != null) {
                return createActionFor;
            }
        } else if (dcComponent instanceof ScreenPartsComponent && config.isPlaceInCompanyEnabled()) {
            DCActionObject createActionFor = PlaceUtils.instance.createActionFor(this.locationType);
            if (createActionFor != null) {
                return createActionFor;
            }
        }
        return super.buildActionForGenerateScreen();
    }


    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean selected) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parentHolder, "parentHolder");
        super.bindData(ctx, parentHolder, selected);
        ComponentPlaceShortBinding binding = (ComponentPlaceShortBinding) parentHolder.getTaggedDisposables();
        // The drawable id is boxed to Integer so Glide loads it as a resource id rather than as a
        // path or URL.
        Glide.with(ctx).load(Integer.valueOf(iconFor(this.locationType))).into(binding.icon);
        TextView textView = binding.text;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.text");
        // Uses setText directly, so the label view keeps its visibility even when the label is
        // empty.
        textView.setText(this.locationType.getLabel());
    }


    @Override
    public View generateView(Context context, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        View inflate = app.paging.BindingContextKt.toInflater(context).inflate(LayoutIds.component_place_short, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "context.inflater.inflate…ace_short, parent, false)");
        return inflate;
    }
}
