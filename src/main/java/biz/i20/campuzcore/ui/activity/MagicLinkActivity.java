/*
 * Screenless entry point that reads the intent's URI. When a code parameter is present, it starts
 * the launch screen with the code, e-mail and event packed into MagicLinkData. It finishes in
 * every case.
 */
package biz.i20.campuzcore.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens a mailed sign-in link (the manifest's filter: biz.i20.campuzcore://magic-link?code=...
 * &email=...&event=...): its code, e-mail and event go to the launch screen as MagicLinkData,
 * which signs the user in while it starts the event.
 */
public final class MagicLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        // Without a code the link is dropped; e-mail and event may still be null in the data.
        if (link != null && link.getQueryParameter("code") != null) {
            MagicLinkData data = new MagicLinkData(link.getQueryParameter("code"), link.getQueryParameter("email"),
                    link.getQueryParameter("event"));
            startActivity(LaunchScreenActivity.Companion.createMagickLinkIntent(this, data));
        }
        finish();
    }
}
