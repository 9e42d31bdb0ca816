/*
 * Re-exports styleable arrays and attribute indexes from R.styleable. An index such as
 * SceneBar_colors is only meaningful in the TypedArray obtained with its own array, here SceneBar.
 */
package app.comment.binding;

import biz.i20.campuzcore.R;

/**
 * The styleables of the firegram views (R.styleable): the attribute arrays that
 * obtainStyledAttributes takes and the indexes of their attributes. A resource holder, not the
 * screen component app.ui.component.EntityComponent.
 */
public final class EntityComponent {
    public static final int[] LabelContainer = R.styleable.LabelContainer;
    public static final int LabelContainer_cluster_text_style = R.styleable.LabelContainer_cluster_text_style;
    public static final int[] SceneBar = R.styleable.SceneBar;
    public static final int SceneBar_colors = R.styleable.SceneBar_colors;
}
