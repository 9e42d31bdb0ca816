/*
 * A boolean observable field with two listener helpers. Each helper wraps the listener in a
 * data-binding property callback that reads the current value with get() when notified.
 */
package biz.i20.campuzcore.base.databinding.model;

import androidx.databinding.ObservableBoolean;

/** A bindable boolean field, false unless given a start value. */
public class ObservableBool extends observable.ListenableBoolean {

    public ObservableBool() {
        super(false);
    }

    public ObservableBool(boolean value) {
        super(value);
    }

    /** Calls the listener with the new value each time the value changes. */
    public void addListener(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> listener) {
        // The callback is neither kept nor returned, so a listener added here can't be removed and
        // lives as long as the field.
        addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                listener.invoke(get());
            }
        });
    }

    /** Same, for a ValueListener. */
    public void addListener(app.binding.observable.ValueListener<Boolean> listener) {
        addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                listener.onChanged(get());
            }
        });
    }
}
