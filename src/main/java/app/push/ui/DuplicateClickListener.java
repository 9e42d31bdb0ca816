/*
 * Menu listener attached to the duplicate entry: it hands the clicked item's id to the shared
 * callback, then returns true so the click counts as consumed.
 */
package app.push.ui;

final class DuplicateClickListener implements android.view.MenuItem.OnMenuItemClickListener {

  final kotlin.jvm.functions.Function1 onActionClick;

  DuplicateClickListener(kotlin.jvm.functions.Function1 function1) {
    this.onActionClick = function1;
  }

  @Override
  public final boolean onMenuItemClick(android.view.MenuItem it) {
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
    this.onActionClick.invoke(it.getItemId());
    return true;
  }
}
