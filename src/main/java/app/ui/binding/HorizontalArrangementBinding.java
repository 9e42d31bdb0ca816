/*
 * Abstract binding for a filter block laid out in a row. It keeps the bricks LinearLayout, the
 * frame, the HorizontalScrollView and the vocabulary TextView given by a subclass, plus the
 * arrangement being shown. The arrangement is a plain field with a setter and a getter; setting it
 * neither notifies observers nor schedules a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/filter_block_horizontal_arrangement, a filter block laid out in a row: the
 * vocabulary name and the scrollable area of the bricks.
 */
public abstract class HorizontalArrangementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bricksArea;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.HorizontalScrollView scrollableArea;
    @NonNull
    public final android.widget.TextView vocabularyName;

    protected HorizontalArrangementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout bricksArea
            , android.widget.FrameLayout frame
            , android.widget.HorizontalScrollView scrollableArea
            , android.widget.TextView vocabularyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bricksArea = bricksArea;
        this.frame = frame;
        this.scrollableArea = scrollableArea;
        this.vocabularyName = vocabularyName;
    }

    /** The arrangement shown; the layout reads nothing from it (the arrangement fills the views). */
    protected app.filterblock.arrangement.HorizontalArrangement mArrangement;

    /**
     * Only stores the reference; getArrangement returns null until this is called, and passing
     * null clears it.
     */
    public void setArrangement(app.filterblock.arrangement.HorizontalArrangement arrangement) {
        this.mArrangement = arrangement;
    }

    public app.filterblock.arrangement.HorizontalArrangement getArrangement() {
        return mArrangement;
    }
}
