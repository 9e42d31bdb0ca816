/*
 * Lets the user pick one operator in a single-choice dialog and delivers the pick through an
 * RxJava Single. Nothing happens until the Single is subscribed. Each subscription creates and
 * shows its own dialog listing operators, with initial pre-checked. Choosing an item passes it to
 * that subscription's emitter as the success value.
 */
package biz.i20.campuzcore.ng.engine.component.garterix.accesstypedialog;

import androidx.appcompat.app.AppCompatActivity;

import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.SingleChoiceDialogFragment;
import biz.i20.data.ng.engine.manager.functions.Operator;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Helper class that brings up a dialog to choose an access type
 * of one of operators. Result is returned as a Single.
 */
public final class AccessTypePickerDialog {
    /**
     * A single static instance that holds pickType; Java callers go through
     * AccessTypePickerDialog.Companion.
     */
    public static final AccessTypePickerDialog.Companion Companion = new AccessTypePickerDialog.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final Single<Operator> pickType(final AppCompatActivity activity, final Operator initial, final List<? extends Operator> operators) {
            // Single.create defers the work: the dialog is built and shown on each subscribe, so
            // subscribing twice shows two dialogs.
            Single single = Single.create((SingleOnSubscribe)(new SingleOnSubscribe<Operator>() {
                @Override
                public final void subscribe(SingleEmitter<Operator> source) {
                    SingleChoiceDialogFragment dialog = SingleChoiceDialogFragment.Companion.create(operators);
                    dialog.setChecked(initial);
                    final class OperatorNameMapper implements Function1<Operator, String> {
                        @Override
                        public final String invoke(Operator it) {
                            // Each choice is labelled with the text ZalveroUtil gives for the
                            // operator, using activity as its context.
                            return ZalveroUtil.INSTANCE.toDisplay(it, activity);
                        }
                    }

                    dialog.setMapper((Function1)(new OperatorNameMapper()));
                    dialog.setListener((SingleChoiceDialogFragment.SingleChoiceDialogFragmentListener)(new SingleChoiceDialogFragment.SingleChoiceDialogFragmentListener<Operator>() {
                        @Override
                        public void onItemChosen(Operator item, int index) {
                            // A Single emits at most once, so this first choice becomes the
                            // Single's result.
                            source.onSuccess(item);
                        }
                    }));
                    // Shown through the activity's support fragment manager with no tag.
                    dialog.show(activity.getSupportFragmentManager(), (String)null);
                }
            }));
            return single;
        }

        /**
         * The constructor is private, so only the class itself creates the instance.
         */
        private Companion() {
        }

        /**
         * Passes straight to the private constructor and ignores its argument, which is given as
         * null when the static field is set up.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
