package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.ShowEditorialSynopsisComponent;

/**
 * Base binding holding a recycler view and a root layout; the seek bar and thumb arguments are not
 * kept.
 */
public abstract class SeekBinding extends ViewDataBinding {

    @Bindable
    protected ShowEditorialSynopsisComponent adapter;




    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    protected SeekBinding(Object _bindingComponent, View _root, int _localFieldCount,SeekBar seekBar,
            RecyclerView recyclerView, View thumb, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;

        this.rootLayout = rootLayout;
    }

    /**
     * Setter for the synopsis component, named adapter; a null clears it.
     */
    public abstract void setAdapter(@Nullable ShowEditorialSynopsisComponent adapter);

}
