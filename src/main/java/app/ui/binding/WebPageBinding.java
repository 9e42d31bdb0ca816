/*
 * Abstract base binding for a web page screen: a web view and a loading spinner, both exposed as
 * final fields set once in the constructor, with no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    public final ProgressBar spinner;
    public final WebView webView;
    protected WebPageBinding(Object _bindingComponent, View _root, int localFieldCount
        , ProgressBar spinner, WebView webView) {
        super(_bindingComponent, _root, localFieldCount);
        this.spinner = spinner;
        this.webView = webView;
    }
}
