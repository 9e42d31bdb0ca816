/*
 * Contract for a bindable like control: observable count text, a liked flag and visibility, plus a
 * handler for the like click.
 */
package biz.i20.campuzcore.util.fragmentliker;

import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import biz.i20.campuzcore.base.databinding.model.ObservableString;

public interface FragmentLiker {
    ObservableString getLikeAmount();

    ObservableBool getLiked();

    ObservableBool getVisible();

    void onLikeClicked();
}
