/*
 * Abstract data-binding base exposing two text views, with two string values and a visibility flag
 * that subclasses receive through the three setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStateBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    protected String firstValue;
    protected String secondValue;
    /**
     * A plain boolean, so it starts as false until setVisible is called.
     */
    protected boolean visible;

    protected TextStateBinding(Object obj, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
    ) {
        super(obj, root, localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setFirstValue(String str);
    public abstract void setVisible(boolean z);
    public abstract void setSecondValue(String str);
}
