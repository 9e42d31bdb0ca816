/*
 * Abstract base binding for a web page with a ProgressBar and a WebView, with a PaymentComponent
 * model variable.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.ui.component.PaymentComponent;

public abstract class WebPageBinding2 extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final WebView webView;
    // variable model: app.ui.component.PaymentComponent
    protected PaymentComponent model;

    protected WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar ProgressBar
            , WebView WebView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = ProgressBar;
        this.webView = WebView;
    }

    /**
     * Abstract; the concrete binding decides how the PaymentComponent is kept in model and
     * applied.
     */
    public abstract void setPageModel(PaymentComponent model);
}
