/*
 * Shows a PDF for a set of entities inside a web view. proceedDataFlowChain asks DocFetcher for
 * the file and feeds its progress to the progress bar until an emission carries a file.
 * onPdfFileObtain then starts a local PdfWebServer on port 8080, installs a PdfWebViewClient that
 * answers script and PDF requests, and loads the server's Wi-Fi address. createView must run
 * before the data chain, because binding is lateinit. The share icon added in onViewCreated stays
 * disabled until a file arrives, and onDestroy stops the server if it was started.
 */
package app.pdf.docfetch

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import biz.i20.campuzcore.R
import app.ui.binding.ComponentPdfBinding
import app.paging.toInflater
import app.alert.AlertManager
import app.access.UserAccessPolicy
import app.ui.component.DCComponent
import app.ui.question.general.CollectionComponent
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import java.io.File

class PdfComponent(obj: ComponentObject<*, *>, parent: DCComponent?) : CollectionComponent(obj, parent) {
    private lateinit var binding : ComponentPdfBinding
    var server : PdfWebServer? = null
    private var file : File? = null

    companion object {
        /**
         * Builds a view descriptor named "pdf" whose only entity is the given document.
         */
        fun createPdfView(document : EntityObject): ViewComponentObject {
            val viewComponentObject = ViewComponentObject()
            viewComponentObject.entities = mutableListOf(document)
            viewComponentObject.name = "pdf"
            return viewComponentObject
        }
    }

    // Address of the local PDF server on the device's Wi-Fi interface
    private fun getIpAccess(): String {
        val wm = currentActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wm.connectionInfo
        val ipAddress = wifiInfo.ipAddress
        // The int holds the first octet in its lowest byte, so 0x0101A8C0 prints as 192.168.1.1.
        val ip = String.format("%d.%d.%d.%d", ipAddress and 0xff, ipAddress shr 8 and 0xff, ipAddress shr 16 and 0xff, ipAddress shr 24 and 0xff)
        return "http://$ip:8080"
    }

    private fun onPdfFileObtain(file : File) {
        // Kept so that onShareClick has a file to share.
        this.file = file

        fetchCurrentScreen().topBar?.setIconEnabled(true, "SHARE_ICON_TAG")

        val activity = currentActivity
        // Any earlier server is stopped before a new one is bound to the same port 8080, since a
        // refresh reaches this method again.
        server?.stop()
        server?.closeAllConnections()

        server = PdfWebServer(activity, 8080).apply {
            start()
        }


        val assets = activity.assets

        // Requests starting with "js:" are served from the assets, and URLs containing "http/pdf:"
        // get the PDF file; everything else goes to the default handling.
        binding.web.webViewClient = PdfWebViewClient("js:", assets, "http/pdf:",  file)
        binding.web.loadUrl(getIpAccess())
    }

    private fun onPdfGetError(e : Throwable) {
        AlertManager.INSTANCE.showErrorResource(R.string.try_again_later, null)
        timber.log.Timber.e(e)
    }

    override fun howToRefresh(): Observable<Unit>? {
        // On every refresh the web view is hidden and the progress bar shown, until the next file
        // switches them back in proceedDataFlowChain.
        return super.howToRefresh()?.doOnNext {
            binding.pb.visibility = View.VISIBLE
            binding.web.visibility = View.GONE
        }
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ComponentPdfBinding>(ctx.toInflater(), R.layout.component_pdf, parent, false).also {
            this.binding = it
        }

        with (binding.web) {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            // Pages loaded from file URLs get no access to other files or origins.
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false

            enableZoom(settings)

            // Remote debugging of the web contents is only turned on for debuggable builds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                WebView.setWebContentsDebuggingEnabled(true)

            settings.pluginState = WebSettings.PluginState.ON
        }

        binding.pb.color = Color.BLACK

        return binding.root
    }

    private fun enableZoom(settings: WebSettings) {
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // The icon is only added when the policy allows sharing. It starts disabled, and
        // onPdfFileObtain enables it through the same tag.
        if (UserAccessPolicy.instance.canPerformByName("canSharePDF")) {
            val topBar = fetchCurrentScreen().topBar
            topBar?.addIcon(R.drawable.ic_share_standart, { onShareClick() }, "SHARE_ICON_TAG")
            topBar?.setIconEnabled(false, "SHARE_ICON_TAG")
        }
    }

    private fun onShareClick() {
        val activity = currentActivity
        // Before a file has been obtained, a click does nothing.
        file?.let {
            ZalveroUtil.INSTANCE.sharePdf(activity, it)
        }
    }

    /**
     * Progress is shown for every emission, but only the first one carrying a file passes the
     * filter. Later emissions are dropped by firstOrError. If the stream ends without a file,
     * firstOrError signals an error, and onPdfGetError shows the alert.
     */
    override fun proceedDataFlowChain(entities: List<EntityObject>): Completable {
        return DocFetcher.current().getPdfFileFor(this, entities)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    updateProgress(it.progress)
                }
                .filter(HasFileFilter)
                .map(FileMapper)
                .doOnNext {
                    binding.pb.visibility = View.GONE
                    binding.web.visibility = View.VISIBLE
                }
                .firstOrError()
                .doOnSuccess(this::onPdfFileObtain)
                .doOnError(this::onPdfGetError)
                .ignoreElement()
    }

    private fun updateProgress(progress: Float) {
        binding.pb.apply {
            setProgress(progress)
        }
        timber.log.Timber.d("progress = $progress")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check on wasStarted skips a server that never started.
        server?.takeIf { it.wasStarted() }?.apply {
            closeAllConnections()
            stop()
        }
    }

    private object HasFileFilter : Predicate<FileProgress> {
        override fun test(t: FileProgress): Boolean {
            return t.file != null
        }
    }

    private object FileMapper : Function<FileProgress, File> {
        override fun apply(t: FileProgress): File {
            // The non-null assertion cannot fail here, because HasFileFilter runs before this
            // mapper.
            return t.file!!
        }
    }

    // Serves the viewer scripts from the assets and the PDF file itself to the web view
    class PdfWebViewClient(private val jsPrefix: String, private val assets: AssetManager, private val pdfPrefix: String, private val file: File) : WebViewClient() {
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            val req : WebResourceResponse? = when {
                url.startsWith(jsPrefix) -> {
                    // lastIndex + 1 is the prefix length, so "js:viewer.js" opens
                    // pdfcomponent/viewer.js.
                    val assetName = url.substring(jsPrefix.lastIndex + 1)

                    WebResourceResponse("application/javascript", "UTF-8", assets.open("pdfcomponent/$assetName"))
                }
                // The check uses contains, so the PDF marker may appear anywhere in the URL, and
                // each matching request gets a fresh stream over the whole file.
                url.contains(pdfPrefix) -> {
                    WebResourceResponse("application/pdf", "UTF-8", file.inputStream())
                }
                else -> return super.shouldInterceptRequest(view, url)
            }
            return req
        }
    }
}
