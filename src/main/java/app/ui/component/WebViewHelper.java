/*
 * Loads an HTML string into a WebView, or hides the view when the string is blank. Full documents
 * are loaded as given, while fragments are first placed into a page template read from the app
 * assets. The page is then Base64-encoded and handed to loadData with JavaScript enabled.
 */
package app.ui.component;

import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.R;
import app.ui.util2.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;

public final class WebViewHelper {
    /**
     * Single shared instance; the class holds no fields, so calls do not affect each other.
     */
    public static final WebViewHelper INSTANCE = new WebViewHelper();

    public final void loadHtml(String html, WebView webView) {
        String body = html;
        Intrinsics.checkParameterIsNotNull(html, "html");
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        if (!StringsKt.isBlank((CharSequence)html)) {
            // Fragments without an <html> root are wrapped into the news page template
            if (!StringsKt.contains((CharSequence)html, (CharSequence)"<html>", false)) {
                String pageTemplate = AndroidUtils.readAssetText(webView.getContext(), "news/news-page-template.html");
                Intrinsics.checkExpressionValueIsNotNull(pageTemplate, "pageTemplate");
                String brokenImageDescription = webView.getContext().getString(R.string.component_news_broken_image_description);
                Intrinsics.checkExpressionValueIsNotNull(brokenImageDescription, "webView.context.getStrin\u2026broken_image_description)");
                // The broken-image placeholder is replaced before the content is inserted, so the
                // same placeholder text appearing inside the content itself stays untouched.
                body = StringsKt.replace(StringsKt.replace(pageTemplate, "#{BROKEN_IMAGE_DESCRIPTION}", brokenImageDescription, false),
                        "#{PAGE_CONTENT}", html, false);
            }

            WebSettings settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
            settings.setJavaScriptEnabled(true);
            // The page is passed Base64-encoded so '#', '%' and non-ASCII text reach the WebView intact.
            String encodedBody = Base64.encodeToString(body.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
            webView.loadData(encodedBody, "text/html; charset=UTF-8", "base64");
        } else {
            // GONE rather than INVISIBLE, so the view takes no layout space.
            webView.setVisibility(android.view.View.GONE);
        }
    }

    private WebViewHelper() {
    }
}
