/*
 * Base binding for a poll's text result. It holds one title view and a multiple-results model as
 * its variable, set through the abstract setCardModel.
 */
package app.client.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import zalvero.component.vote.v2.MultipleResultsVm;

/**
 * Base binding of partial_poll_result_text: the text result of a poll answer.
 */
public abstract class TextResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * Starts null; setCardModel is implemented by the concrete binding.
     */
    @Bindable
    protected MultipleResultsVm mCardModel;

    protected TextResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Accepts null.
     */
    public abstract void setCardModel(@Nullable MultipleResultsVm cardModel);
}
