/*
 * Abstract base binding for an icon next to a title text; the FragmentLiker model variable has a
 * protected field and an abstract setter for concrete subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.util.fragmentliker.FragmentLiker;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    protected FragmentLiker model;
    protected ImageTitleBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView icon, TextView title) {
        super(_bindingComponent, _root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public abstract void setModel(FragmentLiker model);

}
