/*
 * Abstract data binding for a labelled switch row with a container and two included bindings, a
 * photo item and an action. A subclass binds a date interval selection part through setComponent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart;

public abstract class SwitchBinding2 extends ViewDataBinding {


    @NonNull
    public final TextView label;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final PhotoItemBinding photoItem;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ActionBinding action;

    protected SwitchBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label, SwitchCompat switchView, PhotoItemBinding photoItem, LinearLayout container
            , ActionBinding action) {
        super(_bindingComponent, _root, _localFieldCount);


        this.label = label;

        this.switchView = switchView;


        this.photoItem = photoItem;
        // Each included binding is registered as contained right after it is stored. This links it
        // to this binding, so its rebinds are scheduled through this one.
        setContainedBinding(photoItem);


        this.container = container;



        this.action = action;
        setContainedBinding(action);
    }

    public abstract void setComponent(@Nullable DateIntervalSelectPart component);

}
