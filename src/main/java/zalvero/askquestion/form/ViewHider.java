/*
 * Action that removes a view's progress bar; the question request runs it in doFinally, after
 * either success or error.
 */
package zalvero.askquestion.form;

import android.view.View;

import biz.i20.campuzcore.util.ViewUtil;

import io.reactivex.functions.Action;

final class ViewHider implements Action {
   final View view;

   ViewHider(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      ViewUtil.INSTANCE.hideProgressBar(this.view);
   }
}
