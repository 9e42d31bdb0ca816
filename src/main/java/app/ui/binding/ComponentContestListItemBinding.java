/*
 * Declares the contest card's views as public final fields, plus a protected detailModel that the
 * subclass's setter fills and its binding pass reads. Subclasses pass in the mapped views through
 * the constructor and must implement setDetailModel, which is the only way the model gets in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.contestitem.ContestListItemView;

/**
 * Card binding with a title and three detail texts inside detailLayout, backed by
 * ContestListItemView.
 */
public abstract class ComponentContestListItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout detailLayout;
    public final TextView titleText;
    public final TextView registrationIndicator;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * This is null until setDetailModel runs; the shown implementation treats a null model as not
     * highlighted.
     */
    protected ContestListItemView detailModel;

    /**
     * The parameter order must match the subclass's bindings array order.
     */
    protected ComponentContestListItemBinding(Object obj, View root, int localFieldCount
            , CardView cardView
            , LinearLayout detailLayout
            , TextView titleText
            , TextView registrationIndicator
            , TextView secondText
            , TextView thirdText
    ) {
        super(obj, root, localFieldCount);

        this.cardView = cardView;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.registrationIndicator = registrationIndicator;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    /**
     * In the shown implementation, this stores the model, sets dirty bit 0x1, notifies listeners
     * and requests a rebind.
     */
    public abstract void setDetailModel(ContestListItemView contestListItemView);
}
