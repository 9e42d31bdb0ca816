package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.main.ui.screen.component.quiz.state.category.Category;

/**
 * Holds a category name, two columns and a footer.
 */
public abstract class CategoryBinding extends ViewDataBinding {
    public final TextView nameText;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final TextView footerText;

    protected CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView NameText
            , LinearLayout LeftColumn
            , LinearLayout RightColumn
            , TextView FooterText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = NameText;
        this.leftColumn = LeftColumn;
        this.rightColumn = RightColumn;
        this.footerText = FooterText;
    }

    /**
     * The category is not stored here; the subclass binds it.
     */
    public abstract void setCategory(Category category);
}
