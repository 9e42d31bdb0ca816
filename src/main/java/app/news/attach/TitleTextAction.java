/*
 * Copies the title typed in the workshop onto NewsWorkshopVm; onTitleChanged wraps each edit in
 * one and passes it to NewsManagementButtons.modifyVm.
 */
package app.news.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TitleTextAction extends Lambda implements Function1 {
  final CharSequence text;

  TitleTextAction(CharSequence text) {
    super(1);
    this.text = text;
  }

  public final void applyTitle(NewsWorkshopVm vm) {
    vm.setTitle(this.text.toString());
  }

  @Override
  public Object invoke(Object vm) {
    this.applyTitle((NewsWorkshopVm)vm);
    return Unit.INSTANCE;
  }
}
