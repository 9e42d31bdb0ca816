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
 * Base of the binding of layout/component_comments, a comments list: the comment target on top, the
 * list of comments and the comment input with its send icon, bound to a CommentsComponent.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  public final ImageView sendIcon;
  public final FrameLayout commentTarget;
  public final EditText commentInput;
  public final FrameLayout inputWrapper;
  public final RecyclerView list;
  public final NestedScrollView scrollableArea;
  protected CommentsComponent mVm;
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sendIcon, FrameLayout commentTarget, EditText commentInput,
      FrameLayout inputWrapper, RecyclerView list, NestedScrollView scrollableArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendIcon = sendIcon;
    this.commentTarget = commentTarget;
    this.commentInput = commentInput;
    this.inputWrapper = inputWrapper;
    this.list = list;
    this.scrollableArea = scrollableArea;
  }
  public abstract void setViewModel(CommentsComponent viewModel);
}
