/*
 * Opens the privacy policy page when the policy link built by createPrivacyPolicySpan is tapped.
 */
package app.auth;

import android.view.View;

import app.engine.manager.ScreenManager;
import app.settings.AppConfig;
import biz.i20.campuzcore.util.ZalveroUtil;

import kotlin.text.StringsKt;

final class PrivacyPolicyClickListener implements View.OnClickListener {

    public static final PrivacyPolicyClickListener INSTANCE = new PrivacyPolicyClickListener();

    @Override
    public final void onClick(View it) {
        String url = AppConfig.Companion.getInstance().getPrivacyPolicyUrl();
        // A blank configured URL is treated as absent, so only a non-blank value replaces the
        // default address.
        if(StringsKt.isBlank((CharSequence)url) ^ true) {
            ;
        } else {
            url = null;
        }

        String link = url;
        if(url == null) {
            link = "https://www.portal.example/agreement";
        }

        // Opens the page from the current top screen, not from the clicked view.
        ZalveroUtil.INSTANCE.goToWebSite(ScreenManager.instance.getTopScreen(), link);
    }
}
