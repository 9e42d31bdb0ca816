/*
 * Re-exports three drawable resource ids from R.drawable; each must be resolved to a Drawable
 * through Resources or an image loader before it can be drawn.
 */
package app.comment.binding;

import biz.i20.campuzcore.R;

/**
 * Drawable resource ids (R.drawable) of the act screen and the firegram labels.
 */
public final class DrawableIds {
    public static final int act_info_expand_icon = R.drawable.act_info_expand_icon;
    public static final int ic_user_label_foreign = R.drawable.ic_user_label_foreign;
    public static final int ic_user_label_mine = R.drawable.ic_user_label_mine;
}
