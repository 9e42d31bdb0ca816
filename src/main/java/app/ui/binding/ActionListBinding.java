package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterComponent;

/**
 * Base binding for a filter list with confirm and cancel buttons; the list top divider is passed
 * in but not kept.
 */
public abstract class ActionListBinding extends ViewDataBinding {
  // variables
  protected FilterComponent viewModel;

  // views
  public final Button confirmButton;
  public final Button cancelButton;
  public final ConstraintLayout rootLayout;
  public final RecyclerView listView;


  protected ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount
          , Button confirmButton, Button cancelButton, View listTopDivider, ConstraintLayout rootLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.listView = listView;
  }

  /**
   * Implemented by the concrete binding, which stores the filter component into viewModel.
   */
  public abstract void setItem(FilterComponent viewModel);
}
