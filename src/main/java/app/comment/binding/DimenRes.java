/*
 * Re-exports dimension resource ids from R.dimen. Each value is an id, not a size, so callers
 * resolve it through Resources (getDimension or getDimensionPixelSize) to get pixels for the
 * current screen density.
 */
package app.comment.binding;

import biz.i20.campuzcore.R;

/**
 * Dimension resource ids (R.dimen) of the firegram label and scene bars. Not the pinned
 * app.databinding.DimenRes, whose entries are integers.
 */
public final class DimenRes {
    public static final int biggest_label_dialog_side_size = R.dimen.biggest_label_dialog_side_size;
    public static final int label_cluster_text_padding = R.dimen.label_cluster_text_padding;
    public static final int label_cluster_text_size = R.dimen.label_cluster_text_size;
    public static final int label_container_height = R.dimen.label_container_height;
    public static final int label_rope_width = R.dimen.label_rope_width;
    public static final int scene_bar_progress_width = R.dimen.scene_bar_progress_width;
    public static final int user_label_radius = R.dimen.user_label_radius;
}
