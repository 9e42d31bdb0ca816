package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.garterix.GarteRixComponent;

/**
 * Base for an item made of one labeled text and three two-line texts.
 */
public abstract class TripleBinding extends ViewDataBinding {
    public final LabeledTextBinding labeledText;
    public final TwoLineTextBinding firstTwoLine;
    public final TwoLineTextBinding secondTwoLine;
    public final TwoLineTextBinding thirdTwoLine;

    protected TripleBinding(Object bindingComponent, View root, int localFieldCount,
        LabeledTextBinding labeledText
        , TwoLineTextBinding firstTwoLine
        , TwoLineTextBinding secondTwoLine
        , TwoLineTextBinding thirdTwoLine) {
        super(bindingComponent, root, localFieldCount);
        this.labeledText = labeledText;
        // Each nested binding is registered so that it is bound along with this one.
        setContainedBinding(this.labeledText);
        this.firstTwoLine = firstTwoLine;
        setContainedBinding(this.firstTwoLine);
        this.secondTwoLine = secondTwoLine;
        setContainedBinding(this.secondTwoLine);
        this.thirdTwoLine = thirdTwoLine;
        setContainedBinding(this.thirdTwoLine);
    }

    /**
     * Sets the component that supplies the item's data.
     */
    public abstract void setListItem(GarteRixComponent listItem);

}
