/*
 * Base binding for a form with four radio options in a group, an input field, and title,
 * description and hint texts, driven by a UserPointAddComponent. The constructor receives the
 * mapped views from a concrete subclass and keeps those it exposes as public final fields. The
 * subclass implements setViewModel and has the protected viewModel field available to hold the
 * component for its binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.userpoint.vote.UserPointAddComponent;

public abstract class RadioFormBinding2 extends ViewDataBinding {

  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  public final RadioButton optionThree;

  public final RadioButton optionFour;

  public final RadioGroup optionGroup;

  public final EditText inputField;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView hintText;

  /**
   * Parameters follow the order in which the concrete subclass maps the layout; the subtitle and
   * action views are received but not exposed.
   */
  protected RadioFormBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RadioButton optionOne,
      RadioButton optionTwo,
      RadioButton optionThree,
      RadioButton optionFour,
      RadioGroup optionGroup,
      EditText inputField,
      TextView titleText,
      TextView subtitleText,
      TextView descriptionText,
      TextView hintText,
      TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionGroup = optionGroup;
    this.inputField = inputField;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
  }

  /**
   * Null until a subclass assigns it.
   */
  protected UserPointAddComponent viewModel;

  public abstract void setViewModel(UserPointAddComponent vm);
}
