/*
 * An abstract base for a scrolling form with an included header binding, an included check-box
 * footer binding, a title and a button. It holds an AskQuestionComponent that subclasses set
 * through setPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import zalvero.askquestion.form.AskQuestionComponent;

public abstract class ScrollContentBinding2 extends ViewDataBinding {
    // views
    public final AskQuestionAddresseeBinding header;
    public final CheckBoxRowBinding footer;
    public final TextView title;
    public final Button button;

    protected AskQuestionComponent viewModel;

    /**
     * The NestedScrollView parameter is accepted but not stored.
     */
    protected ScrollContentBinding2(Object androidxDatabindingComponent, View view, int localFieldCount
        , AskQuestionAddresseeBinding header
        , CheckBoxRowBinding footer
        , TextView title
        , NestedScrollView scroll
        , Button button) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.header = header;
        // Both header and footer are bindings rather than views, so each is registered as
        // contained, passing their rebind requests up to this parent.
        setContainedBinding(this.header);
        this.footer = footer;
        setContainedBinding(this.footer);
        this.title = title;
        this.button = button;
    }

    public abstract void setPresenter(AskQuestionComponent Presenter);
}
