/*
 * A header row for one Synopsis. It inflates the synopsis info layout, makes the title follow
 * links with a SpanLinkMovementMethod, and builds a SynopsisLikeVh from the DCComponent and the
 * binding. On bind it passes this item and the payloads to that holder.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.synopsis.request.Synopsis;
import app.ui.binding.TitleHeaderBinding;
import app.ui.component.DCComponent;
import app.synopsis.viewholder.SynopsisLikeVh;
import app.ui.span.SpanLinkMovementMethod;

import java.util.List;

public final class SynopsisInfoItem extends ModelItem<Synopsis, SynopsisLikeVh> {

    public SynopsisInfoItem(
            final DCComponent component,
            final Synopsis synopsis
    ) {
        super(synopsis);
        this.component = component;
        this.synopsis = synopsis;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public SynopsisLikeVh getViewHolder(View v) {
        final TitleHeaderBinding binding =
                DataBindingUtil.bind(v);
        assert binding != null;
        // Set once when the holder is created rather than on each bind, so every reuse of the
        // holder keeps link handling in the title.
        binding.title.setMovementMethod(new SpanLinkMovementMethod());
        return new SynopsisLikeVh(component, binding);
    }

    @Override
    public void bindViewHolder(SynopsisLikeVh holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public boolean equals(Object o) {
        // Rows match by synopsis id, so a refreshed Synopsis with the same id counts as the same
        // row.
        return o instanceof SynopsisInfoItem &&
                synopsis.getId() == ((SynopsisInfoItem) o).synopsis.getId();

    }

    private final DCComponent component;
    private final Synopsis synopsis;
    private final int layoutId = LayoutIds.item_synopsis_info;
}
