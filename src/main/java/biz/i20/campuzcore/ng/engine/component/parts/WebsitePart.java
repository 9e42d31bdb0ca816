/*
 * Holds one address and, on click, asks the system to open it through a view intent.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Intent;
import android.net.Uri;

import app.paging.ViewUtilsKt;

/**
 * The website row of an entity (WebsiteItemBinding): a click opens the address in the browser.
 */
public class WebsitePart {
    private final String url;

    public WebsitePart(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    public void onWebsiteClick() {
        // The intent is started from the context getAppContext returns, and starting an activity
        // from outside an activity context needs the new-task flag.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ViewUtilsKt.getAppContext().startActivity(intent);
    }
}
