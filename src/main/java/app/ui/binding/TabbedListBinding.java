/*
 * Abstract data-binding base keeping five views as public final fields: the root constraint
 * layout, the title, the content frame, a recycler list and the tabs, with setTabModel left to the
 * layout-specific subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.component.data.FenroRioComponent;

import com.google.android.material.tabs.TabLayout;

/**
 * List screen binding with a title, a tab strip and a content frame, fed by a
 * FenroRioComponent.
 */
public abstract class TabbedListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final FrameLayout contentFrame;
    public final RecyclerView listView;
    public final TabLayout tabLayout;

    /**
     * Each argument is assigned to the field in the same position, so the subclass must pass the
     * views in exactly this order.
     */
    protected TabbedListBinding(Object obj, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , TextView titleText
            , FrameLayout contentFrame
            , RecyclerView listView
            , TabLayout tabLayout
    ) {
        super(obj, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.listView = listView;
        this.tabLayout = tabLayout;
    }
    public abstract void setTabModel(FenroRioComponent component);
}
