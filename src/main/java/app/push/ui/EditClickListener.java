/*
 * Listener for the edit entry: it sends the clicked item's id to the shared action callback and
 * returns true to consume the click.
 */
package app.push.ui;

final class EditClickListener implements android.view.MenuItem.OnMenuItemClickListener {

  final kotlin.jvm.functions.Function1 onActionClick;

  EditClickListener(kotlin.jvm.functions.Function1 function1) {
    this.onActionClick = function1;
  }

  @Override
  public final boolean onMenuItemClick(android.view.MenuItem it) {
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
    this.onActionClick.invoke(it.getItemId());
    return true;
  }
}
