/*
 * Declares the public view fields of the quiz voting layout and the abstract setter for its model.
 * A subclass passes in the views found by mapping, and the constructor stores them and registers
 * the included header as a child binding. The header and this binding therefore rebind together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.quiz.state.vote.QuizComponentStateVote;

/**
 * Base of the binding of layout/component_quiz_state_vote, the voting state of a quiz: the included
 * header, the polls container and the vote button, in a bottom sheet.
 */
public abstract class ComponentQuizStateVoteBinding extends ViewDataBinding {

  /**
   * The vote button; its handling is done from code, since the bindings set nothing on it.
   */
  public final Button btnVote;

  /**
   * The binding of the included quiz header, not a plain view; it has its own variable and dirty
   * flags.
   */
  public final CategoryBinding header;

  public final FrameLayout contentFrame;

  public final LinearLayout pollsContainer;

  protected ComponentQuizStateVoteBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button btnVote,
      CategoryBinding header,
      FrameLayout contentFrame,
      LinearLayout pollsContainer,
      NestedScrollView bottomSheet) {
    // Passes the local field count straight to ViewDataBinding, where it sizes the tracking for
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVote = btnVote;
    this.header = header;
    // Registers the header as a child binding, so it is executed and invalidated together with
    // this one.
    setContainedBinding(header);
    this.contentFrame = contentFrame;
    this.pollsContainer = pollsContainer;
  }

  /**
   * Takes the vote state model; the subclass stores it and schedules a rebind.
   */
  public abstract void setBottomSheetModel(QuizComponentStateVote sm);
}
