/*
 * Wraps the dialog's dismiss call as a no-argument Kotlin function, which the select view model
 * calls after confirming so that this dialog closes.
 */
package app.dialog.choice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissCallback extends Lambda implements Function0 {
    final MultipleChoiceDialog dialog;

    DismissCallback(MultipleChoiceDialog dialog) {
      super(0);
			this.dialog = dialog;
    }

		public final void dismiss() {
			dialog.dismiss();
		}

    @Override
    public Object invoke() {
			this.dismiss();
			return Unit.INSTANCE;
    }
  }
