/*
 * A clickable text span whose drawing follows a pressed flag. While pressed, the text is drawn in
 * pressedColor on pressedBgColor; otherwise it is drawn in linkColor with no background. It is
 * never underlined. Callers flip the flag with setPressed.
 */
package app.ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class PressableSpan extends ClickableSpan {

  private int linkColor;
  private boolean pressed;
  private int pressedBgColor;
  private int pressedColor;

  public PressableSpan(int linkColor, int pressedColor, int pressedBgColor) {
    this.linkColor = linkColor;
    this.pressedColor = pressedColor;
    this.pressedBgColor = pressedBgColor;
  }

  public void setPressed(boolean isSelected) {
    this.pressed = isSelected;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setColor(this.pressed ? this.pressedColor : this.linkColor);
    // A bgColor of 0 means no background is drawn behind the text.
    ds.bgColor = this.pressed ? this.pressedBgColor : 0;
    ds.setUnderlineText(false);
  }
}
