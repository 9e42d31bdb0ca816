/*
 * Abstract data-binding base for a block holding a title and a subtitle text view plus three
 * nested ButtonItemBinding rows, with a protected EducationItem model for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.education.EducationItem;

public abstract class DoubleItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ButtonItemBinding firstItem;
    public final TextView subtitleText;
    public final ButtonItemBinding secondItem;
    public final ButtonItemBinding thirdItem;
    protected EducationItem itemModel;

    protected DoubleItemBinding(Object obj, View root, int localFieldCount
            , TextView titleText
            , ButtonItemBinding firstItem
            , TextView subtitleText
            , ButtonItemBinding secondItem
            , ButtonItemBinding thirdItem
    ) {
        super(obj, root, localFieldCount);

        this.titleText = titleText;
        this.firstItem = firstItem;
        // setContainedBinding makes this binding the container of each row, so a rebind requested
        // by a row is routed through this binding instead of being scheduled separately.
        setContainedBinding(firstItem);
        this.subtitleText = subtitleText;
        this.secondItem = secondItem;
        setContainedBinding(secondItem);
        this.thirdItem = thirdItem;
        setContainedBinding(thirdItem);
    }
}
