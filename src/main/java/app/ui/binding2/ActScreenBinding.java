/*
 * Declares the act screen's views as public final fields and the protected vm that a subclass
 * binds. The constructor receives views the subclass has already mapped and stores each one. setVm
 * is abstract; ActScreenBindingImpl implements it by storing the model, marking it dirty and
 * scheduling a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.ellero.feature.actscreen.ActVm;
import biz.i20.ellero.widget.firegram.FireBar;
import biz.i20.ellero.widget.firegram.labelbar.LabelContainer;
import biz.i20.ellero.widget.firegram.scenebar.SceneBar;

public abstract class ActScreenBinding extends ViewDataBinding {
  public final ConstraintLayout constraintRoot;
  public final TextView titleView;
  public final TextView subtitleView;
  public final FireBar fireBar;
  public final ConstraintLayout sceneLayout;
  public final PartialFiregramHeaderBinding headerBinding;
  public final LabelContainer labelContainer;
  public final SceneBar sceneBar;
  protected ActVm vm;

  protected ActScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, TextView titleView, TextView subtitleView,
      FireBar fireBar, ConstraintLayout sceneLayout, PartialFiregramHeaderBinding headerBinding, LabelContainer labelContainer,
      SceneBar sceneBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.fireBar = fireBar;
    this.sceneLayout = sceneLayout;
    this.headerBinding = headerBinding;
    // Registers the included header binding as contained in this one, so it belongs to this
    // binding rather than standing alone.
    setContainedBinding(this.headerBinding);
    this.labelContainer = labelContainer;
    this.sceneBar = sceneBar;
  }

  public abstract void setVm(ActVm vm);
}
