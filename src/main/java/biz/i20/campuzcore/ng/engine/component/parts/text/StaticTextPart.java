/*
 * Shows a constant string fixed at construction, styled with the given styler or the default one.
 */
package biz.i20.campuzcore.ng.engine.component.parts.text;

import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public class StaticTextPart extends TextPart {
    private final String text;

    public StaticTextPart(ViewComponent parentComponent, TextStyle textPartStyler, String text) {
        super(parentComponent, textPartStyler);
        Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
        // The text may be null, and then isDisplayable reports false.
        this.text = text;
    }

    @Override
    protected String assembleText() {
        return this.text;
    }
}
