/*
 * Abstract data-binding base for a screen with an action button, header, content and footer
 * frames, and four included sub-layouts. It is driven by a MeetingCreateComponent. A concrete
 * subclass passes in the inflated views and implements setState, with mModel as the field reserved
 * for that state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.meeting.create.MeetingCreateComponent;

public abstract class ActionBarBinding2 extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout contentFrame;

  public final LinearActionBinding primaryButton;

  public final ClickableListBinding secondaryButtonsContainer;

  public final FrameLayout footerFrame;

  public final LinearActionBinding iconButton;

  public final LinearActionBinding textButton;

  public final FrameLayout headerFrame;

  protected MeetingCreateComponent mModel;

  protected ActionBarBinding2(Object component, View root, int fieldLocalsCount,
      Button actionButton, FrameLayout contentFrame, LinearActionBinding primaryButton,
      ClickableListBinding secondaryButtonsContainer, FrameLayout footerFrame,
      LinearActionBinding iconButton, LinearActionBinding textButton, FrameLayout headerFrame) {
    super(component, root, fieldLocalsCount);
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.primaryButton = primaryButton;
    // Each included binding is registered as contained, so its rebind requests are forwarded to
    // this binding and run in this binding's pass. The frames and the plain button are ordinary
    // views and need no such call.
    setContainedBinding(this.primaryButton);
    this.secondaryButtonsContainer = secondaryButtonsContainer;
    setContainedBinding(this.secondaryButtonsContainer);
    this.footerFrame = footerFrame;
    this.iconButton = iconButton;
    setContainedBinding(this.iconButton);
    this.textButton = textButton;
    setContainedBinding(this.textButton);
    this.headerFrame = headerFrame;
  }

  public abstract void setState(MeetingCreateComponent state);
}
