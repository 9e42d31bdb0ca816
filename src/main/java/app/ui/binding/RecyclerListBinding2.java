package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.footer.FooterWideBannerComponent;

/**
 * Base of the binding of layout/component_footer_wide_banner, the wide banner footer: its list (the
 * include view is accepted but not kept as a field), with the footer component as the items variable.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final RecyclerView list;

    protected FooterWideBannerComponent items;
    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount,
        View include, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

    /**
     * Supplies the component behind the list.
     */
    public abstract void setItems(FooterWideBannerComponent items);

}
