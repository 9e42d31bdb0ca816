package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.footer.FooterWideBannerComponent;

/**
 * Base for a list layout. The include view is accepted but not kept as a field.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount,
        View include, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Supplies the component behind the list.
     */
    public abstract void setListComp(FooterWideBannerComponent listComp);

}
