package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import app.ui.component.ViewComponent;

import biz.i20.campuzcore.ng.engine.component.parts.textstyle.DefaultTextStyle;
import biz.i20.data.database.entity.EntityObject;

import java.util.List;

/**
 * Where the event takes place: one row per related place with its name and address (e.g. "Main
 * Hall, 1 Campus Road"); a row opens the place. Hidden when the event has no place.
 */
public final class EventInfoPart extends ComponentPart {

    public EventInfoPart(ViewComponent parentComponent) {
        super(parentComponent);
    }

    private List<EntityObject> places() {
        return getDatabase().getRelated("place");
    }

    @Override
    public boolean isDisplayable() {
        return !places().isEmpty();
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        LinearLayout rows = new LinearLayout(ctx);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (EntityObject place : places()) {
            TextView row = new TextView(ctx);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            new DefaultTextStyle().apply(row);
            String name = place.getStringOrEmpty("name");
            String address = place.getStringOrNull("address");
            row.setText(address == null || address.trim().isEmpty() ? name : name + ", " + address);
            row.setOnClickListener(v -> ActionExecutor.execute(ActionBuilder.defaultAction(place)));
            rows.addView(row);
        }
        setRoot(rows);
        return rows;
    }
}
