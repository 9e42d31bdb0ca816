package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dossier.component.DossierComponent;

/**
 * Abstract binding with two lists and an empty label, fed by a DossierComponent.
 */
public abstract class DualListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView firstList;

    public final androidx.recyclerview.widget.RecyclerView secondList;

    public final android.widget.TextView emptyLabel;

    protected DossierComponent adapterItem;

    /**
     * Both RecyclerViews and the label are stored. Showing the empty label is left to callers or
     * subclasses.
     */
    protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView firstList, androidx.recyclerview.widget.RecyclerView secondList, android.widget.TextView emptyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.emptyLabel = emptyLabel;
    }

    public abstract void setAdapterItem(DossierComponent adapterItem);
}
