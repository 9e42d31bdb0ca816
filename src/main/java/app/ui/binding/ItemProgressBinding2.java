/*
 * Abstract base binding for a list item with an icon, label, counter, badge, divider and progress
 * bar, plus an included owner binding. It declares eight binding variables, namely title,
 * description, the default and selected items, expansion, loading, and the progress value and
 * maximum, each with an abstract setter that concrete subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.data.database.entity.EntityObject;

public abstract class ItemProgressBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final View divider;
    public final ViewStringBinding owner;
    public final TextView label;
    public final ProgressBar bar;
    public final ImageView badge;
    public final TextView counter;
    protected String title;
    protected String description;
    protected EntityObject defaultItem;
    protected boolean expanded;
    protected int progressMax;
    protected boolean loading;
    protected int progress;
    protected ItemProgressBinding2(Object _bindingComponent, View _root, int localFieldCount
        , ImageView icon, View divider, ViewStringBinding owner
        , LinearLayout container, TextView label, ProgressBar bar
        , ImageView badge, TextView counter) {
        super(_bindingComponent, _root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.owner = owner;
        // Registers the included owner binding as a child right after its field is assigned, so
        // its rebind requests are routed through this binding.
        setContainedBinding(this.owner);
        this.label = label;
        this.bar = bar;
        this.badge = badge;
        this.counter = counter;
    }
    public abstract void setTitle(String title);

    public abstract void setDescription(String description);

    public abstract void setDefaultItem(EntityObject defaultItem);

    public abstract void setExpanded(boolean expanded);

    public abstract void setProgressMax(int progressMax);

    public abstract void setLoading(boolean loading);

    public abstract void setProgress(int progress);

    public abstract void setSelectedItem(EntityObject selectedItem);

}
