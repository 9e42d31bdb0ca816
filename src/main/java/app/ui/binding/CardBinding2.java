/*
 * Abstract data binding base for a card that exposes its card view and percent text as public
 * final fields, with a MultipleResultsVm variable set through setCardModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import zalvero.component.vote.v2.MultipleResultsVm;

public abstract class CardBinding2 extends ViewDataBinding {
    protected MultipleResultsVm cardModel;
    public final CardView cardView;
    public final TextView percentText;

    protected CardBinding2(Object bindingComponent, View root, int localFieldCount,
        CardView cardView
        , TextView percentText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.percentText = percentText;
    }

    /**
     * This is the only variable setter declared here, and cardModel is the protected field of the
     * same type.
     */
    public abstract void setCardModel(MultipleResultsVm cardModel);

}
