/*
 * Returns a TextView's current text as a plain String, converted from its CharSequence with
 * toString.
 */
package app.paging;

import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewKt {

    public static final String str(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$str");
        CharSequence text = textView.getText();
        return text.toString();
    }
}
