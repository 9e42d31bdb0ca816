/*
 * Adapts a Kotlin function taking a Label to the label dialog's selection listener, handing each
 * selected Label to the callback as it is.
 */
package biz.i20.ellero.feature.actscreen;

final class LabelBarCallbackAdapter implements biz.i20.ellero.widget.firegram.labelbar.dialog.LabelDialogFragment.OnLabelSelectedListener {
    private final kotlin.jvm.functions.Function1<biz.i20.ellero.widget.firegram.f.Label, kotlin.Unit> callback;    @java.lang.Override public final void onLabelSelected(biz.i20.ellero.widget.firegram.f.Label label) {
        callback.invoke(label);
    }
    
    LabelBarCallbackAdapter(final kotlin.jvm.functions.Function1 callback) {
        super();
        this.callback = callback;
    }
}
