/*
 * Abstract data binding for a list screen: an included header binding, a RecyclerView and a
 * progress bar. It is driven by a bindable list presenter that a subclass sets through
 * setPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.client.ui.engine.component.list.presenter.ListPresenter;

public abstract class ListBinding2 extends ViewDataBinding {

    @Bindable
    protected ListPresenter presenter;


    @NonNull
    public final TextStateBinding header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progress;

    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextStateBinding header, RecyclerView list, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);

        this.header = header;
        // Registering the header as a contained binding links it to this binding, so the header's
        // rebinds are scheduled through this one.
        setContainedBinding(header);

        this.list = list;

        this.progress = progress;
    }

    public abstract void setPresenter(@Nullable ListPresenter presenter);

}
