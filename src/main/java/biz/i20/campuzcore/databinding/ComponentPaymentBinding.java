/*
 * Passes the payment layout's views to WebPageBinding2 unchanged and adds one getter that returns
 * the shared page model typed as PaymentComponent.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.ui.binding.WebPageBinding2;
import app.ui.component.PaymentComponent;

/**
 * The binding type of layout/component_payment that PaymentComponent holds; the web view, the progress
 * bar and the page model are those of WebPageBinding2.
 */
public abstract class ComponentPaymentBinding extends WebPageBinding2 {

    protected ComponentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount, progressBar, webView);
    }

    /**
     * Returns the model field that WebPageBinding2 holds, with no cast, so that field's declared
     * type must be assignable to PaymentComponent.
     */
    public PaymentComponent getPageModel() {
        return model;
    }
}
