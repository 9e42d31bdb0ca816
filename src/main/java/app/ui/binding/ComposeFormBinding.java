package app.ui.binding;

import android.view.View;

/**
 * The binding type the geo map holds for its included search bar (layout/expanding_search_view); the
 * views are those of ExpandingSearchViewBinding.
 */
public abstract class ComposeFormBinding extends app.databinding.ExpandingSearchViewBinding {

    protected ComposeFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , com.google.android.material.floatingactionbutton.FloatingActionButton actionButton
            , androidx.cardview.widget.CardView searchContainer
            , android.widget.EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount, imageView, actionButton, searchContainer, searchInput);
    }
}
