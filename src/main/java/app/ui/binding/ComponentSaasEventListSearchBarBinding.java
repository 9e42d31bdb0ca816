package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_saas_event_list_search_bar, the search bar over the event
 * list: the search field, its icon and its progress.
 */
public abstract class ComponentSaasEventListSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ProgressBar searchPb;

    protected ComponentSaasEventListSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView searchIcon
            , android.widget.EditText searchInput
            , android.widget.ProgressBar searchPb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchPb = searchPb;
    }
}
