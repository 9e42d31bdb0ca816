/*
 * Menu listener used for the delete item: it passes the clicked item's id to the shared callback
 * and returns true, marking the click handled.
 */
package app.push.ui;

final class DeleteClickListener implements android.view.MenuItem.OnMenuItemClickListener {

  final kotlin.jvm.functions.Function1 onActionClick;

  DeleteClickListener(kotlin.jvm.functions.Function1 function1) {
    this.onActionClick = function1;
  }

  @Override
  public final boolean onMenuItemClick(android.view.MenuItem it) {
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
    this.onActionClick.invoke(it.getItemId());
    return true;
  }
}
