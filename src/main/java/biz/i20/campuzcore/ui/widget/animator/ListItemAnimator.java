package biz.i20.campuzcore.ui.widget.animator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the app's lists: the default add, remove, move and change animations.
 */
public class ListItemAnimator extends DefaultItemAnimator {
}
