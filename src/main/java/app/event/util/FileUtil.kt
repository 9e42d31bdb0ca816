/*
 * Small file helpers that pass any I/O error on to the caller.
 */
package app.event.util

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

object FileUtil {

    /** Writes the zip stream's current entry into [target]. */
    @Throws(IOException::class)
    fun saveZip(target: File, zipInputStream: ZipInputStream) {
        // Copies until the current entry ends and closes only the target, which it overwrites; the
        // zip stream stays open for the next entry.
        target.outputStream().use { zipInputStream.copyTo(it) }
    }

    @Throws(IOException::class)
    fun writeToFile(text: String, file: File) {
        // Replaces any existing content, written as UTF-8.
        file.writeText(text)
    }

    @Throws(IOException::class)
    fun readFromFile(file: File): String = file.readText()
}
