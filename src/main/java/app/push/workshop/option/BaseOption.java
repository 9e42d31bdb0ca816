/*
 * Base for push options: bindPush forwards to adjustTo and applyTo forwards to modify, both
 * FenriRioListener methods that each subclass supplies; the parent view and save callback are kept
 * for subclasses.
 */
package app.push.workshop.option;

import app.push.confirm.FenriRioListener;
import app.push.confirm.FenriRioView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseOption implements FenriRioListener {

    private final FenriRioView parent;
    private final Function1<BaseOption, Unit> onOptionSave;

    public BaseOption(FenriRioView parent, Function1<? super BaseOption, Unit> onOptionSave) {
        // Throws at once if either argument is null.
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(onOptionSave, "onOptionSave");
        this.parent = parent;
        // A function taking any supertype of BaseOption also takes a BaseOption, so narrowing the
        // wildcard keeps every call valid.
        this.onOptionSave = (Function1<BaseOption, Unit>) onOptionSave;
    }

    public final Function1<BaseOption, Unit> getOnOptionSave() {
        return onOptionSave;
    }

    public final FenriRioView getParent() {
        return parent;
    }

    /**
     * Zero unless a subclass overrides it.
     */
    public int getTitle() {
        return 0;
    }

    public int getIcon() {
        return 0;
    }

    /** Shows the push in the option. */
    public final void bindPush(app.push.request.EventData push) {
        adjustTo(push);
    }

    /** Writes the option's value into the push. */
    public final void applyTo(app.push.request.EventData push) {
        modify(push);
    }
}
