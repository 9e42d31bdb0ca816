/*
 * Abstract base for a binding whose root holds an action button, a plain view and two included
 * expanding action bar layouts, each with its own child binding. The constructor stores the views
 * and links both child bindings to this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final android.widget.Button action;

    public final ExpandingActionBarBinding expandingActionBar;

    public final ExpandingActionBarLinearBinding expandingActionBarLinear;

    public final android.view.View frameLayout7;

    protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button action, ExpandingActionBarBinding expandingActionBar, ExpandingActionBarLinearBinding expandingActionBarLinear, android.view.View frameLayout7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.expandingActionBar = expandingActionBar;
        // Registers the included binding as contained by this one, so its pending bindings run
        // together with this binding's; the linear variant is registered the same way below.
        setContainedBinding(this.expandingActionBar);
        this.expandingActionBarLinear = expandingActionBarLinear;
        setContainedBinding(this.expandingActionBarLinear);
        this.frameLayout7 = frameLayout7;
    }
}
