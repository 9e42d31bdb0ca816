/*
 * Base binding for a refreshable event list: the empty text, list and swipe layout are public
 * final fields, and two included bindings, loading and progress, are registered with
 * setContainedBinding so they belong to this parent. A SaaSEventListComponent model is held for
 * subclasses, which set it through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent;

public abstract class RefreshableListBinding extends ViewDataBinding {
  public final TextView empty;
  public final RecyclerView list;
  public final FlagBinding loading;
  public final ProgressInputBinding progress;
  public final SwipeRefreshLayout refresh;
  protected SaaSEventListComponent model;

  protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, RecyclerView list, FlagBinding loading, ProgressInputBinding progress,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.list = list;
    this.loading = loading;
    // Each child must be assigned before it is registered, since the call receives the field's
    // value.
    setContainedBinding(this.loading);
    this.progress = progress;
    setContainedBinding(this.progress);
    this.refresh = refresh;
  }

  public abstract void setModel(SaaSEventListComponent model);
}
