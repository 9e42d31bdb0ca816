package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.comments.CommentsComponent;

/**
 * Search box above a list, bound to a CommentsComponent. The nested scroll container is taken but
 * not stored; the other five views are exposed.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  public final ImageView clearButton;

  public final FrameLayout searchContainer;

  public final EditText searchInput;

  public final FrameLayout frameContainer;

  public final RecyclerView recyclerView;

  protected CommentsComponent mViewModel;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, FrameLayout searchContainer, EditText searchInput,
      FrameLayout frameContainer, RecyclerView recyclerView, NestedScrollView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(CommentsComponent viewModel);
}
