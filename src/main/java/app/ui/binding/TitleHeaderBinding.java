/*
 * Abstract base binding for a title text with an included icon-and-title header binding; the
 * synopsis like view holder model is set through the abstract setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.synopsis.viewholder.SynopsisLikeVh;

public abstract class TitleHeaderBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageTitleBinding header;
    protected SynopsisLikeVh model;
    protected TitleHeaderBinding(Object _bindingComponent, View _root, int localFieldCount
        , TextView title, ImageTitleBinding header) {
        super(_bindingComponent, _root, localFieldCount);
        this.title = title;
        this.header = header;
        // Registers the header as a child binding so its rebind requests go through this one.
        setContainedBinding(this.header);
    }
    public abstract void setModel(SynopsisLikeVh model);

}
