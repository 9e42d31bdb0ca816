/*
 * Abstract base binding for a section with a header and footer around a recycler list, plus icon,
 * badge, avatar and title views; the image item model is set through the abstract setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.client.ui.engine.component.saas.SaasImageItem;

public abstract class SectionListBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView badge;
    public final ImageView avatar;
    public final TextView title;
    public final LinearLayout header;
    public final LinearLayout footer;
    public final RecyclerView list;
    /**
     * Protected so that only this class and its subclasses, including the setModel
     * implementations, can read or replace the bound item.
     */
    protected SaasImageItem model;
    protected SectionListBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView icon, ImageView badge, ImageView avatar
        , TextView title, LinearLayout header, LinearLayout footer
        , TextView label, RecyclerView list, TextView hint) {
        super(_bindingComponent, _root, localFieldCount);
        this.icon = icon;
        this.badge = badge;
        this.avatar = avatar;
        this.title = title;
        this.header = header;
        this.footer = footer;
        this.list = list;
    }
    public abstract void setModel(SaasImageItem model);

}
