package biz.i20.campuzcore.base.databinding.model;

import androidx.databinding.ObservableBoolean;

/** A bindable boolean field, false unless given a start value. */
public class ObservableBool extends ObservableBoolean {

    public ObservableBool() {
        super(false);
    }

    public ObservableBool(boolean value) {
        super(value);
    }
}
