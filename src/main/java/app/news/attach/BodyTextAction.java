/*
 * Copies the body text typed in the workshop onto NewsWorkshopVm; onTextChanged wraps each edit in
 * one and passes it to NewsManagementButtons.modifyVm.
 */
package app.news.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BodyTextAction extends Lambda implements Function1 {
  final CharSequence text;

  BodyTextAction(CharSequence text) {
    super(1);
    this.text = text;
  }

  public final void applyText(NewsWorkshopVm vm) {
    vm.setText(this.text.toString());
  }

  @Override
  public Object invoke(Object vm) {
    this.applyText((NewsWorkshopVm)vm);
    return Unit.INSTANCE;
  }
}
