/*
 * A bindable string field; both constructors only pass their argument through to ParcelableString.
 */
package biz.i20.campuzcore.base.databinding.model;

import androidx.databinding.ObservableField;

/** A bindable text field, empty (null) unless given a start value. */
public class ObservableString extends observable.ParcelableString {

    public ObservableString() {
        super();
    }

    public ObservableString(String value) {
        super(value);
    }
}
