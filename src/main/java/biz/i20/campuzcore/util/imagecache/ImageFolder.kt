/*
 * Manages an "images" folder inside a storage directory, holding images unpacked from zip entries
 * and found again by base name. Extracted names lose underscores and are lowercased, and lookups
 * are lowercased too. For example, the entry "Foo_Bar.PNG" is saved as "foobar.png" and found by
 * findImage("FooBar").
 */
package biz.i20.campuzcore.util.imagecache

import app.event.util.FileUtil
import biz.i20.campuzcore.util.imagecache.storage.StorageDirectory
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class ImageFolder(parent: StorageDirectory) : Directory(parent, "images") {

    fun findImage(name: String): File? {
        // Candidates are checked in this order, so a .jpg wins over a .png of the same name.
        val fileNamesToCheckFor = listOf(
                "$name.jpg",
                "$name.png",
                name
        )

        val imageFiles = fileNamesToCheckFor
                .map { File(asFile(), it.toLowerCase()) }

        return imageFiles
                .firstOrNull(File::exists)
    }

    fun extractEntry(zip: ZipEntry, zipInputStream: ZipInputStream): File {
        val thisFolder = asFile()
        val finalFileName = zip.name
                .replace("_", "")
                .toLowerCase()
        val target = File(thisFolder, finalFileName)
        val basePath = thisFolder.canonicalFile.toPath()
        val targetPath = target.canonicalFile.toPath()
        // Canonical paths resolve "..", so an entry such as "../x.png" or one naming the folder
        // itself is refused.
        if (targetPath == basePath || !targetPath.startsWith(basePath)) {
            throw IOException("Zip entry is outside of the target folder: ${zip.name}")
        }
        // Any file already there is removed first, so the entry is written into an empty file.
        target.delete()
        target.createNewFile()
        FileUtil.saveZip(target, zipInputStream)

        return target
    }

    fun clearImages() {
        // Deletes the folder itself along with its contents.
        this.asFile()
                .deleteRecursively()
    }

    fun hasImage(name: String): Boolean {
        return findImage(name) != null
    }
}
