/*
 * A list row for one Synopsis, shown through a SynopsisVideoVh over a GuidelineTextBinding. On
 * bind it gives the holder this item and the payloads, and getSynopsis and getSynopsisId expose
 * the wrapped model and its id.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.synopsis.request.Synopsis;
import app.ui.binding.GuidelineTextBinding;
import app.synopsis.viewholder.SynopsisVideoVh;

import java.util.List;

public final class SynopsisItem extends ModelItem<Synopsis, SynopsisVideoVh> {

    public SynopsisItem(Synopsis fragment) {
        super(fragment);
        this.synopsis = fragment;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public int getViewType() {
        // SynopsisItem2 and SynopsisSimpleItem inflate the same layout into other holders, so this row
        // names its own type and the adapter never hands it theirs.
        return SynopsisItem.class.hashCode();
    }

    @Override
    public SynopsisVideoVh getViewHolder(View v) {
        final GuidelineTextBinding binding = DataBindingUtil.bind(v);
        return new SynopsisVideoVh(binding);
    }

    @Override
    public void bindViewHolder(SynopsisVideoVh holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the int ids from getSynopsisId by value, so two items for a synopsis with id 7
        // are equal whatever their other fields hold.
        return o instanceof SynopsisItem &&
                getSynopsisId() == ((SynopsisItem) o).getSynopsisId();
    }

    public Synopsis getSynopsis() {
        return synopsis;
    }

    /**
     * Calls Synopsis.getId each time, so it reflects the current id of the held object.
     */
    public int getSynopsisId() {
        return synopsis.getId();
    }

    private final Synopsis synopsis;
    private final int layoutId = LayoutIds.item_synopsis;
}
