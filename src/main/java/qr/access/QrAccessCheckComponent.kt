/*
 * Shows a QR-only camera scanner and, once camera permission is granted, turns a scanned code into
 * a content entity, records an access transaction for it and opens that content. onResume requests
 * camera permission. On grant it subscribes through listenScanner and starts the camera; on
 * rejection it dispatches a back action. onPause stops the camera. listenScanner wraps the scanner
 * callback in a Single, parses the text as a content URI and resolves its path to an entity with
 * uriToEntity. A failed parse or lookup resubscribes, so scanning goes on.
 */
package qr.access

import android.Manifest
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.access.filter.ContentManager
import app.binding.observable.BindableBoolean
import app.databinding.LayoutIds
import app.databinding.StringIds
import app.entity.factory.ActionBuilder
import app.paging.PermissionUtils
import app.paging.toInflater
import app.synopsis.FavoriteUtils
import app.ui.binding.ScannerBinding
import app.ui.component.DCComponent
import app.ui.component.ViewComponent
import app.userpoint.qr.EntityScanResult
import app.userpoint.qr.InvalidQrException
import app.userpoint.qr.QrUriParser
import app.userpoint.qr.ScanFailureException
import biz.i20.campuzcore.ng.engine.component.access.AccessInteractor
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.EntityObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.reactivestreams.Subscriber
import timber.log.Timber

class QrAccessCheckComponent(
    obj: ComponentObject<*, *>,
    parent: DCComponent?
) : ViewComponent(obj, parent) {

    private val accessInteractor = AccessInteractor.getInstance()

    /**
     * Both are assigned in createView; getScannerResult, onPause and onResume use scannerView, so
     * they must not run before the view exists.
     */
    lateinit var binding: ScannerBinding
    lateinit var scannerView: ZXingScannerView

    private object ScanResultTextMapper {
        fun toText(it: Result) = it.text
    }

    private object PermissionDeniedAction {
        fun dispatchAction() {
            FavoriteUtils
                .execute(ActionBuilder.backAction())
        }
    }

    /**
     * Calls onComplete right after onNext, so each Single subscription receives exactly one scan.
     */
    private class ScanResultForwarder(private val subscriber: Subscriber<in Result>) :
        ZXingScannerView.ResultHandler {
        override fun handleResult(it: Result) {
            subscriber.onNext(it)
            subscriber.onComplete()
        }
    }

    /**
     * Wraps the scanner's callback-based result in a Single; each call replaces the view's result
     * handler, so only the most recent subscriber receives scans, and shows the preview again, which
     * the view stops on each decoded code.
     */
    fun getScannerResult():Single<Result> {
        return Single.fromPublisher { subscriber ->
            scannerView.resumeCameraPreview(ScanResultForwarder(subscriber))
        }
    }

    val progressVisible = BindableBoolean()

    fun listenScanner() {
        // The progress flag turns on once a code is read, stays on during parsing and entity
        // lookup, and turns off in doFinally whether the chain succeeds or fails.
        val disposable = getScannerResult()
        .map(ScanResultTextMapper::toText)
        .doOnSuccess { progressVisible.set(true) }
        .map { scannedString ->
            val uri = QrUriParser.INSTANCE.parseContentUri(scannedString)
            // Unusable codes throw here, which routes them to the error handler below.
            val entity = uriToEntity(uri)
            EntityScanResult(entity, scannedString)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { progressVisible.set(false) }
        .subscribe( { result ->
            val entity = result.entity
            val scannedString = result.scannedString
            // The access transaction is recorded before the content is opened.
            accessInteractor.addTransactionDefault(entity.generatedId, entity.type, scannedString)
            val action: DCActionObject = ActionBuilder.openContent(entity, null, "content")
            FavoriteUtils.execute(action)
        }, {
            // Start listening again after a failed scan
            listenScanner()
            Timber.e(it)
        })
        connect(disposable, "SUBSCRIPTION_QR_LISTEN")
    }

    companion object {

        /**
         * Only these lowercase first path segments are looked up; any other type ends in
         * ScanFailureException.
         */
        private val allowedEntityTypes: HashSet<String> =
            hashSetOf("program", "event", "user", "exhibit", "place", "organization")
    }

    /**
     * Example: path /event/42 gives segments [event, 42], so type is event and the id is 42. Fewer
     * than two segments throws InvalidQrException, and a non-numeric id makes toInt throw
     * NumberFormatException. An unknown type, or a lookup that returns null, throws
     * ScanFailureException.
     */
    private fun uriToEntity(uri: Uri): EntityObject {
        val uriSplit = uri.pathSegments
        if (uriSplit.size < 2) throw InvalidQrException(null)

        // Lowercasing lets a segment such as Event match the allowed set.
        val type = uriSplit[0].toLowerCase()
        val entity = if (allowedEntityTypes.contains(type)) {
            ContentManager.getEntityOfType(type, uriSplit[1].toInt())
        } else null
        return entity ?: throw ScanFailureException(null)
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            ctx.toInflater(),
            LayoutIds.component_access_check_by_qr,
            parent,
            false
        )
        scannerView = binding.scanner
        // Decoding is limited to QR codes, so other barcode formats are ignored.
        scannerView.setFormats(listOf(BarcodeFormat.QR_CODE))
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        val topBar = this.fetchCurrentScreen().topBar
        topBar?.updateFullscreenTint()
    }


    override fun onPause() {
        super.onPause()
        // Releases the camera in the background; onResume restarts it only after permission is
        // granted again.
        scannerView.stopCamera()
    }

    override fun onResume() {
        super.onResume()

        // Permission is requested on every resume, so the listener and camera restart each time
        // the component comes back.
        val request = PermissionUtils.request(currentActivity)
        request.withPermission(Manifest.permission.CAMERA)
        request.withMessage(StringIds.component_user_point_search_by_qr_need_camera_permission)
        request.onRejected {
            PermissionDeniedAction.dispatchAction()
        }
        request.onGranted {
            listenScanner()
            scannerView.startCamera()
        }

        request.request()
    }
}
