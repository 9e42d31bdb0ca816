/*
 * A recycler row for one act list entry: a padded, full-width TextView showing the model's title.
 * The view is built in code, wrapped in ActItemVh, and rebound from the model on every bind.
 */
package biz.i20.ellero.feature.main.section.general.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.recycler.ModelItem;
import app.ui.util.ViewUtilsKt;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActListItemInfo;

import java.util.List;

/**
 * A row of an act list showing the row's title.
 */
public final class ActItem extends ModelItem<ActListItemInfo, ActItem.ActItemVh> {

    public ActItem(ActListItemInfo model) {
        super(model);
    }

    @Override
    public int getViewType() {
        // Every ActItem shares one view type, derived from the class, so their views are recycled
        // among each other.
        return ActItem.class.hashCode();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        TextView title = new TextView(ctx);
        // 16 dp on every side, converted to pixels for the current screen density.
        int padding = ViewUtilsKt.dpToPx(16);
        title.setPadding(padding, padding, padding, padding);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return title;
    }

    @Override
    public ActItemVh createViewHolder(View v) {
        // The cast holds because createView always returns a TextView.
        return new ActItemVh((TextView) v);
    }

    @Override
    public void bindViewHolder(ActItemVh holder, List<Object> payloads) {
        // Payloads are ignored: each bind resets the whole title from the model.
        holder.title.setText(getModel().getTitle());
    }

    public static final class ActItemVh extends RecyclerView.ViewHolder {
        final TextView title;

        ActItemVh(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
