/*
 * Data binding base for one RecyclerView whose adapter variable is typed as FenroRioVh; setAdapter
 * is left for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenrorio.adapter.FenroRioVh;

public abstract class RecyclerBinding5 extends ViewDataBinding {

    public final RecyclerView list;

    protected RecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Implementations bind the holder of the video set list (FenroRioVh).
     */
    public abstract void setAdapter(FenroRioVh adapter);
}
