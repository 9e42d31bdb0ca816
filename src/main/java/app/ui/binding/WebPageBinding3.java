/*
 * Abstract data-binding base pairing a WebView with a circular numeric progress view. The subclass
 * implements setWebModel to accept a PdfComponent, and the constructor only stores the two views
 * passed in.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.pdf.docfetch.PdfComponent;
import biz.i20.campuzcore.ui.widget.CircularNumberProgressView;

public abstract class WebPageBinding3 extends ViewDataBinding {
  public final CircularNumberProgressView progressView;

  public final WebView webView;

  protected WebPageBinding3(Object component, View root, int fieldLocalsCount,
      CircularNumberProgressView progressView, WebView webView) {
    super(component, root, fieldLocalsCount);
    this.progressView = progressView;
    this.webView = webView;
  }

  public abstract void setWebModel(PdfComponent webModel);
}
