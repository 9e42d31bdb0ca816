package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dossier.component.DossierComponent;

/**
 * Abstract binding with the days and theme lists and the theme title, fed by a DossierComponent.
 */
public abstract class DualListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView days;

    public final androidx.recyclerview.widget.RecyclerView themeList;

    public final android.widget.TextView themeTitle;

    protected DossierComponent adapterItem;

    /**
     * Both RecyclerViews and the theme title are stored; the title shows the dossier's theme title and
     * the lists are filled by the component.
     */
    protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView days, androidx.recyclerview.widget.RecyclerView themeList, android.widget.TextView themeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.days = days;
        this.themeList = themeList;
        this.themeTitle = themeTitle;
    }

    public abstract void setAdapterItem(DossierComponent adapterItem);
}
