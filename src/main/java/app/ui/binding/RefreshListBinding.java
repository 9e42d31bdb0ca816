/*
 * Base binding for a list screen with a swipe-to-refresh layout, an empty-state icon and text, and
 * top and bottom panels. It exposes no view fields, and its constructor forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  protected RefreshListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout rootLayout,
      ImageView icon,
      TextView emptyText,
      LinearLayout topPanel,
      RecyclerView list,
      LinearLayout bottomPanel,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
