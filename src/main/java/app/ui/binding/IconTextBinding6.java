package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_map_place_snippet_phone, one phone line of a place snippet:
 * the phone icon and the number.
 */
public abstract class IconTextBinding6 extends ViewDataBinding {
    public final ImageView icon;
    public final TextView phone;

    @androidx.databinding.Bindable
    protected app.geomap.snippet.PlaceSnippetPresenter mSnippet;
    protected IconTextBinding6(Object bindingComponent, View root, int localFieldCount,
        ImageView icon
        , TextView phone) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.phone = phone;
    }
    public abstract void setSnippet(app.geomap.snippet.PlaceSnippetPresenter snippet);

}
