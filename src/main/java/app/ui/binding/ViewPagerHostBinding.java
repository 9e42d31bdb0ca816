package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.comments.target.post.PostCommentTarget;

/**
 * Binding that hosts two included bindings, each of which may be null.
 */
public abstract class ViewPagerHostBinding extends ViewDataBinding {
  @Nullable
  public final CheckRowBinding checkRow;

  @Nullable
  public final CommentHeaderBinding header;

  protected ViewPagerHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckRowBinding checkRow, CommentHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRow = checkRow;
    // Registers each included binding so the pair rebinds with this parent.
    setContainedBinding(this.checkRow);;
    this.header = header;
    setContainedBinding(this.header);;
  }

  public abstract void setTarget(@Nullable PostCommentTarget target);
}
