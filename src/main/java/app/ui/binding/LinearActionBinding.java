/*
 * Abstract data binding base for a clickable linear layout with three variables: a click handler
 * and title and subtitle strings. Each variable has an abstract setter and a protected field of
 * the same type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearActionBinding extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    protected String titleText;
    protected String subtitleText;
    public final LinearLayout rootLayout;

    protected LinearActionBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
    public abstract void setTitleText(String titleText);
    public abstract void setSubtitleText(String subtitleText);

}
