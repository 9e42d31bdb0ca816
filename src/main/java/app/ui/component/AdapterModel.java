/*
 * Supplies the view of one component by inflating a fixed layout; it keeps no state of its own.
 */
package app.ui.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The "search by hashtags" block: its layout (component_search_by_hashtag).
 */
public final class AdapterModel extends ViewComponent {

    public AdapterModel(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies the layout params and the caller adds the
        // view.
        return BindingContextKt.toInflater(ctx).inflate(LayoutIds.component_search_by_hashtag, parent, false);
    }
}
