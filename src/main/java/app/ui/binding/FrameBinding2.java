/*
 * Abstract data binding base for a frame layout bound to a PollComponent, which is set through
 * setFrameModel and goes with the protected frameModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.poll.view.PollComponent;

public abstract class FrameBinding2 extends ViewDataBinding {
    protected PollComponent frameModel;
    public final FrameLayout frameLayout;

    protected FrameBinding2(Object bindingComponent, View root, int localFieldCount,
        FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    public abstract void setFrameModel(PollComponent frameModel);

}
