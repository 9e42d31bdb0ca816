package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.quiz.state.header.QuizHeaderBinder;

/**
 * Base of the binding of layout/component_quiz_header, the header of a quiz: its title, description, the
 * header row and the column its related items are added to.
 */
public abstract class CategoryBinding extends ViewDataBinding {
    public final TextView title;
    public final LinearLayout header;
    public final LinearLayout rightColumn;
    public final TextView description;
    protected CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , LinearLayout header
            , LinearLayout rightColumn
            , TextView description
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.header = header;
        this.rightColumn = rightColumn;
        this.description = description;
    }
    /**
     * The header binder is not stored here; the subclass binds it.
     */
    public abstract void setCategory(QuizHeaderBinder category);
}
