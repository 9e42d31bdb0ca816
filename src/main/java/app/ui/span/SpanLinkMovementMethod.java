/*
 * A LinkMovementMethod that tracks the PressableSpan under a touch, so the span is drawn pressed
 * and selected while the finger stays on it. A down event picks the span, and moving off it drops
 * it. The closing event sends the click through the base class only if the span is still held.
 */
package app.ui.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanLinkMovementMethod extends LinkMovementMethod {

  private PressableSpan activeSpan;

  private PressableSpan findClickableSpan(TextView widget, Spannable buffer, MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();
    x -= widget.getTotalPaddingLeft();
    y -= widget.getTotalPaddingTop();
    // Touch coordinates become layout coordinates by taking off padding and adding scroll, then
    // map to a line and a character offset on it.
    x += widget.getScrollX();
    y += widget.getScrollY();
    Layout layout = widget.getLayout();
    int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), (float) x);
    PressableSpan[] spans = buffer.getSpans(offset, offset, PressableSpan.class);
    // When spans overlap at that offset, only the first one returned is used.
    return spans.length > 0 ? spans[0] : null;
  }

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    // Any action other than ACTION_DOWN and ACTION_MOVE counts as an end of touch.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this.activeSpan = findClickableSpan(widget, buffer, event);
      if (this.activeSpan != null) {
        this.activeSpan.setPressed(true);
        Selection.setSelection(buffer, buffer.getSpanStart(this.activeSpan), buffer.getSpanEnd(this.activeSpan));
      }
    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
      PressableSpan span = findClickableSpan(widget, buffer, event);
      // A move within the same span, or with no span held, changes nothing; a move to another span
      // or off the text drops the press, and the release then won't click.
      if (!(this.activeSpan == null || span == this.activeSpan)) {
        this.activeSpan.setPressed(false);
        this.activeSpan = null;
        Selection.removeSelection(buffer);
      }
    } else {
      if (this.activeSpan != null) {
        this.activeSpan.setPressed(false);
        // On ACTION_UP the base class finds the link at the release point and runs its onClick.
        super.onTouchEvent(widget, buffer, event);
      }
      this.activeSpan = null;
      Selection.removeSelection(buffer);
    }
    // The event is always consumed, including touches that miss every span.
    return true;
  }
}
