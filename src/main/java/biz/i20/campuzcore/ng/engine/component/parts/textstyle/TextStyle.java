/*
 * Base type for styles that configure a given TextView through apply.
 */
package biz.i20.campuzcore.ng.engine.component.parts.textstyle;

import android.widget.TextView;

public abstract class TextStyle {
    public abstract void apply(TextView tv);
}
