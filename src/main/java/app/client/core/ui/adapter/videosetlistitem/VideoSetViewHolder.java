/*
 * Binds a video set row from its item's synopsis. The short title and description go to the title
 * and subtitle views, and Glide loads the thumbnail. FACTORY lets an adapter build holders from a
 * DetailHeaderBinding.
 */
package app.client.core.ui.adapter.videosetlistitem;

import androidx.recyclerview.widget.RecyclerView;

import app.synopsis.request.Synopsis;
import app.ui.binding.DetailHeaderBinding;
import app.ui.util.ViewUtilsKt;
import com.bumptech.glide.Glide;
import kotlin.jvm.functions.Function1;

/**
 * Holder of a video set row: the synopsis' short title, description and thumbnail.
 */
public final class VideoSetViewHolder extends RecyclerView.ViewHolder {
    /** Builds a holder from the row's binding. */
    public static final Function1<DetailHeaderBinding, VideoSetViewHolder> FACTORY = VideoSetViewHolder::new;

    private final DetailHeaderBinding binding;

    public VideoSetViewHolder(DetailHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final DetailHeaderBinding getBinding() {
        return binding;
    }

    public final void bind(FenroRioItem item) {
        Synopsis synopsis = item.getModel();
        ViewUtilsKt.setTextOrGone(binding.title, synopsis.getShortTitle());
        ViewUtilsKt.setTextOrGone(binding.subtitle, synopsis.getDescription());
        // Glide ties the request to the thumbnail view, so binding the holder again replaces that
        // view's earlier load.
        Glide.with(binding.thumbnail).load(synopsis.getThumbnail()).into(binding.thumbnail);
    }
}
