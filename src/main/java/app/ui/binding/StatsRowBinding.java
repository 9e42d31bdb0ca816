package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a row of four stat text views. The transaction field is protected, so only
 * subclasses can read it.
 */
public abstract class StatsRowBinding extends ViewDataBinding {

    public final android.widget.TextView statOne;

    public final android.widget.TextView statTwo;

    public final android.widget.TextView statThree;

    public final android.widget.TextView statFour;

    protected biz.i20.campuzcore.ng.engine.component.access.AccessTransactionItem transaction;

    /**
     * The four text views are stored in parameter order, from statOne to statFour.
     */
    protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statOne, android.widget.TextView statTwo, android.widget.TextView statThree, android.widget.TextView statFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
        this.statFour = statFour;
    }
}
