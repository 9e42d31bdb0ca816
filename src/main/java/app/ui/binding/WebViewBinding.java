/*
 * Abstract base binding whose only view, a WebView, is exposed as webView.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView WebView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = WebView;
    }
}
