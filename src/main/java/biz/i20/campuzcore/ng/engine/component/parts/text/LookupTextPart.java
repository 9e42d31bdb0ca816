/*
 * Shows the string stored under a fixed key in the part's database. It reads the value anew on
 * every assembleText call, so each update or isDisplayable check sees the current data. A null or
 * blank value makes isDisplayable false and makes update hide the root.
 */
package biz.i20.campuzcore.ng.engine.component.parts.text;

import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.TextStyle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LookupTextPart extends TextPart {
    private final String key;

    public LookupTextPart(ViewComponent parentComponent, String param, TextStyle textPartStyler) {
        super(parentComponent, textPartStyler);
        Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
        Intrinsics.checkParameterIsNotNull(param, "param");
        this.key = param;
    }

    /** With the parent's default style (for Kotlin callers). */
    public LookupTextPart(ViewComponent parentComponent, String param) {
        // A null styler makes applyStyle use DefaultTextStyle.
        this(parentComponent, param, null);
    }

    // Default-argument bridge: bit 4 of the mask leaves the styler unset
    public LookupTextPart(ViewComponent viewComponent, String str, TextStyle textStyle, int mask, DefaultConstructorMarker marker) {
        this(viewComponent, str, (mask & 4) != 0 ? null : textStyle);
    }

    @Override
    protected String assembleText() {
        // A null result is shown as an empty string by update, which also hides the root.
        return getDatabase().getStringOrNull(this.key);
    }
}
