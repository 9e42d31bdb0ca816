package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.component.place.cluster.ExpandingSearchVm;

/**
 * Abstract binding for a compose form layout. A subclass supplies the view references and
 * implements setItem to push an ExpandingSearchVm into the views.
 */
public abstract class ComposeFormBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton actionButton;

    public final androidx.cardview.widget.CardView formCard;

    public final android.widget.EditText inputField;

    protected ExpandingSearchVm item;

    /**
     * The views are assigned once here and are final, so a binding always points at the views of
     * the root it was built for.
     */
    protected ComposeFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, com.google.android.material.floatingactionbutton.FloatingActionButton actionButton, androidx.cardview.widget.CardView formCard, android.widget.EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.formCard = formCard;
        this.inputField = inputField;
    }

    public abstract void setItem(ExpandingSearchVm item);
}
