/*
 * Abstract data binding base that exposes a text view and a frame layout as public final fields
 * and declares no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFrameBinding extends ViewDataBinding {
    public final TextView textView;
    public final FrameLayout frameLayout;

    protected TextFrameBinding(Object bindingComponent, View root, int localFieldCount,
        TextView textView
        , FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.frameLayout = frameLayout;
    }

}
