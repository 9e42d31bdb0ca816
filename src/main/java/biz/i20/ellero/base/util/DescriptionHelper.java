/*
 * Turns the web addresses in a TextView's text into clickable links by setting the auto-link mask
 * and a link movement method.
 */
package biz.i20.ellero.base.util;

import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Makes the links in an act's description text clickable; safe to apply again to a recycled view.
 */
public final class DescriptionHelper {
    public static final DescriptionHelper INSTANCE = new DescriptionHelper();

    private DescriptionHelper() {
    }

    public final void setup(TextView description) {
        // The mask is applied when text is set, so setup has to run before the description text is
        // assigned.
        description.setAutoLinkMask(Linkify.WEB_URLS);
        description.setLinksClickable(true);
        // Without LinkMovementMethod the link spans are drawn, but taps on them do nothing.
        description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
