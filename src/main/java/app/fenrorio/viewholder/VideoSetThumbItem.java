/*
 * A recycler item that pairs a FenroRioVm model with the view_video_set_item layout; the holder
 * wraps the data binding of the inflated view and gets the model on each bind.
 */
package app.fenrorio.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.binding.recycler.ModelItem;
import app.client.core.ui.adapter.fenrorio.model.FenroRioVm;
import app.databinding.LayoutIds;
import app.ui.binding.ModelItemBinding;

/**
 * One video set's thumbnail in the horizontal video set list.
 */
public final class VideoSetThumbItem extends ModelItem<FenroRioVm, VideoSetThumbVh> {
    public VideoSetThumbItem(FenroRioVm model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_video_set_item;
    }

    @Override
    public VideoSetThumbVh createViewHolder(View v) {
        // The layout must produce a ModelItemBinding, otherwise the cast fails.
        return new VideoSetThumbVh((ModelItemBinding) DataBindingUtil.bind(v));
    }

    @Override
    public void bindViewHolder(VideoSetThumbVh holder, List<Object> payloads) {
        // Payloads are ignored; every bind passes the whole model.
        holder.bind(getModel());
    }
}
