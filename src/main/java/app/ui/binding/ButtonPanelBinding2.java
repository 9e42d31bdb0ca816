package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.engine.module.quiz.vote.state.QuizComponentStateVote;

/**
 * Abstract holder for a quiz vote panel with a nested header binding.
 */
public abstract class ButtonPanelBinding2 extends ViewDataBinding {

  public final Button actionButton;

  public final CategoryBinding headerBinding;

  public final FrameLayout contentFrame;

  public final LinearLayout footerLayout;

  protected ButtonPanelBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button actionButton,
      CategoryBinding headerBinding,
      FrameLayout contentFrame,
      LinearLayout footerLayout,
      NestedScrollView bottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerBinding = headerBinding;
    // Registers the header as a child binding, so it is executed and invalidated together with
    // this one.
    setContainedBinding(headerBinding);
    this.contentFrame = contentFrame;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(QuizComponentStateVote sm);
}
