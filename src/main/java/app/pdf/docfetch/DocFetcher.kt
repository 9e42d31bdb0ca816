/*
 * Downloads a remote document or audio file into a "docfetch" folder in the cache directory and
 * reports progress as a stream of FileProgress. fetch names the file after its kind and the URL's
 * hash. When that file exists it returns one completed item at once; otherwise it downloads on the
 * io scheduler, emitting fractions while bytes arrive and the file at the end. One shared instance
 * is created lazily from the application context.
 */
package app.pdf.docfetch

import android.content.Context
import app.paging.getAppContext
import app.settings.AppConfig
import app.ui.component.DCComponent
import biz.i20.campuzcore.util.ProgressListener
import biz.i20.campuzcore.util.ProgressResponseBody
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.wrap.assets.AssetAudio
import biz.i20.data.database.entity.wrap.assets.AssetDocument
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads documents and audio files into the cache directory, reporting the progress; a file
 * fetched before is taken from the cache.
 */
class DocFetcher(private val context: Context) {

    private val client = OkHttpClient()

    /** The PDF of the first of the component's entities (an asset document). */
    fun getPdfFileFor(component: DCComponent, entities: List<EntityObject>): Observable<FileProgress> {
        // An empty list fails at once with an IOException; only the first entity is used.
        val entity = entities.firstOrNull() ?: return Observable.error(IOException("no document"))
        val url = AssetDocument(entity).getUrl(AppConfig.getInstance().baseUrl)
        return fetch(url, "pdf")
    }

    fun getAudioFileFor(audio: AssetAudio): Observable<FileProgress> {
        // audioFile is used when set; getUrl is used only when it is null.
        val url = audio.audioFile ?: audio.getUrl()
        return fetch(url, "audio")
    }

    private fun fetch(url: String, kind: String): Observable<FileProgress> {
        val dir = File(context.cacheDir, "docfetch")
        // hashCode becomes hex, e.g. 255 with kind "pdf" gives "pdf_ff"; a negative hash gives
        // eight digits, -1 giving "ffffffff".
        val file = File(dir, kind + "_" + Integer.toHexString(url.hashCode()))
        // The file's existence alone is enough to use it: one item with progress 1 and the file is
        // emitted, and no request is made.
        if (file.exists()) {
            return Observable.just(FileProgress(1f, file))
        }
        return Observable.create<FileProgress> { emitter ->
            val listener = ProgressListener { bytesRead, contentLength, _ ->
                if (contentLength > 0) {
                    // Emitted only when the length is known: 512 of 2048 bytes gives 0.25. With an
                    // unknown length only the final item appears.
                    emitter.onNext(FileProgress(bytesRead.toFloat() / contentLength, null))
                }
            }
            // execute blocks, which subscribeOn(io) keeps off the caller's thread; an exception
            // thrown in this block reaches the subscriber as an error.
            val response = client.newCall(Request.Builder().url(url).build()).execute()
            response.use {
                val body = it.body()
                if (!it.isSuccessful || body == null) {
                    throw IOException("download failed: " + it.code())
                }
                dir.mkdirs()
                // The download is written to a ".part" file and renamed afterwards, so an
                // interrupted download never appears under the final name that the existence check
                // accepts.
                val part = File(dir, file.name + ".part")
                ProgressResponseBody(body, listener).byteStream().use { input ->
                    part.outputStream().use { output -> input.copyTo(output) }
                }
                part.renameTo(file)
            }
            // Emitted after the response is closed, with progress 1 and the file, followed by
            // completion.
            emitter.onNext(FileProgress(1f, file))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        private var instance: DocFetcher? = null

        @JvmStatic
        fun getInstance(): DocFetcher {
            // Created on the first call and returned on every later one.
            return instance ?: DocFetcher(getAppContext()).also { instance = it }
        }

        @JvmStatic
        fun current(): DocFetcher = getInstance()
    }
}
