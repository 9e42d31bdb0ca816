/*
 * Abstract base for an app bar binding. Subclasses pass the mapped views in, and the constructor
 * keeps only the AppBarLayout, as the public appBar field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarBaseBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  protected AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar
      , TabLayout tabs
      , Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }
}
