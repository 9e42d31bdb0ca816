/*
 * Renders an HTML string in a WebView that takes the parent's width and its own content height.
 */
package biz.i20.campuzcore.ng.engine.component.parts.text

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.ui.component.ViewComponent
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart

/**
 * HTML text of an entity (news body, page text) shown in a WebView, which configure may set up
 * first; hidden when the text is blank.
 */
class WebContentPart @JvmOverloads constructor(
    parent: ViewComponent,
    private val html: String?,
    private val configure: (WebView) -> Unit = {}
) : ComponentPart(parent) {

    override fun createView(ctx: Context, inflater: LayoutInflater, parent: ViewGroup): View {
        val webView = WebView(ctx)
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // configure runs before the load, so its settings already apply to the loaded page.
        configure(webView)
        // A null html loads as an empty document, although isDisplayable hides the part in that
        // case.
        webView.loadDataWithBaseURL(null, html.orEmpty(), "text/html", "UTF-8", null)
        return webView
    }

    // Whitespace-only text counts as blank: "  " hides the part.
    override fun isDisplayable(): Boolean = !html.isNullOrBlank()
}
