/*
 * Builds the view for a web component: inflates the web layout through data binding, configures
 * its WebView, and loads the address taken from the component's "link" or "url" string.
 */
package app.screen.web;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.binding.WebViewBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.ComponentObject;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewComponent extends ViewComponent {
    public WebViewComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // attachToParent is false, so the caller attaches the returned root to parent.
        ViewDataBinding magic = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_web, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(magic, "DataBindingUtil.inflate(…onent_web, parent, false)");
        WebViewBinding binding = (WebViewBinding) magic;

        WebSettings settings = binding.webView.getSettings();
        // Pages may run JavaScript, but scripts in file-scheme pages may not read content from
        // other origins or other file URLs.
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // "link" takes precedence over "url"
        String url = getComponentObject().getStringOrNull("link");
        if (url == null) {
            // With neither key set, the empty string is loaded.
            url = getComponentObject().getStringOrEmpty("url");
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url);

        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }
}
