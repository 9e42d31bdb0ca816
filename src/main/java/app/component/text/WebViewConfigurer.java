/*
 * Provides one shared function that sets up a WebView's settings, for use wherever a Kotlin
 * one-argument function taking the view is expected.
 */
package app.component.text;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WebViewConfigurer extends Lambda implements Function1 {
    public static final WebViewConfigurer INSTANCE = new WebViewConfigurer();

    WebViewConfigurer() {
        super(1);
    }

    public final void configure(WebView webView) {
        Intrinsics.checkParameterIsNotNull(webView, "wv");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "wv.settings");
        // LOAD_NO_CACHE makes the view load pages from the network and not from its cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a WebView, and Unit is
        // returned because setup has no result.
        configure((WebView) obj);
        return Unit.INSTANCE;
    }
}
