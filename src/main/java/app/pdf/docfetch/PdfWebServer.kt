/*
 * A NanoHTTPD server on the given port that answers every request, whatever its path, with the
 * viewer page from the assets. The page is streamed as chunked text/html. If the asset cannot be
 * opened, it answers 404 with plain text.
 */
package app.pdf.docfetch

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import java.io.IOException

/**
 * Local web server of the PDF viewer: answers with the viewer page from the assets
 * ("pdfcomponent/index.html"); the viewer's scripts and the PDF itself are served to the web
 * view by PdfComponent.PdfWebViewClient.
 */
class PdfWebServer(private val context: Context, port: Int) : NanoHTTPD(port) {

    override fun serve(session: IHTTPSession): Response {
        return try {
            val page = context.assets.open("pdfcomponent/index.html")
            // The open asset stream is passed to NanoHTTPD, which reads from it while sending the
            // response.
            newChunkedResponse(Response.Status.OK, "text/html", page)
        } catch (e: IOException) {
            newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not found")
        }
    }
}
