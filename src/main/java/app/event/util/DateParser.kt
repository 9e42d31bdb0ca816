/*
 * Gathers helpers that turn drawable names into resource ids, read JSON assets and elements
 * through Gson, and turn dates and durations into text. Durations go from getTimePattern through
 * getDateFormat, which caches one SimpleDateFormat per pattern in formatCache, to formatTime.
 * Drawable lookups run findDrawableResource, then toDrawableName, then getResourceId, and 0 means
 * no resource was found.
 */
package app.event.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.util.SparseArray
import app.access.filter.ContentManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Utility functions
 */

object DateParser {
    /**
     * Shared by formatDate and parseDate, so both use the same month.day.year text.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MM.dd.yyyy")
    private val formatCache: MutableMap<String, SimpleDateFormat> = HashMap()

    @JvmStatic
    fun toDrawableName(resourceName: String): String {
        return when {
            // This is the one name handled specially. Otherwise a trailing .png is dropped,
            // hyphens become underscores and the result is lowercased, so "Icon-Big.png" gives
            // "icon_big".
            resourceName.toLowerCase() == "header_menu" -> "menuheader"
            else -> resourceName.replace(".png$".toRegex(), "").replace("-".toRegex(), "_").toLowerCase()
        }
    }

    /**
     * Resolves the "image" string of the content entry with this id. A missing entry yields 0, and
     * so does a blank name, through getDrawableResource.
     */
    fun getImageResource(id: Int, context: Context) =
            ContentManager.getImage(id)?.getStringOrEmpty("image")
                ?.let { getDrawableResource(it, context) }
                ?: 0

    fun getResourceId(context: Context, resourceType: String, resourceName: String): Int {
        // getIdentifier returns 0 when no resource of that type and name exists in the app
        // package.
        return context.resources.getIdentifier(resourceName, resourceType, context.packageName)
    }

    // Returns 0 when no drawable name is given
    fun getDrawableResource(string: String?, context: Context): Int {
        return if (string.isNullOrBlank()) {
            0
        } else {
            findDrawableResource(context, string)
        }
    }

    fun centerText(text: String): CharSequence {
        val spannable = SpannableString(text)
        spannable.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0, spannable.length, 0)
        return spannable
    }

    fun <T> readJsonAsset(ctx: Context, filename: String, cls: Class<T>): T {
        return Gson().fromJson(readAssetText(ctx, filename), cls)
    }

    /**
     * Returns the value read from o1 only when it differs from the value read from o, and null
     * otherwise, so a change to null looks the same as no change.
     */
    fun <R, T> valueIfChanged(o: R, o1: R, accessor: (R) -> T): T? {
        val n = accessor(o1)
        val current = accessor(o)
        return when {
            current == n -> null
            else -> n
        }
    }

    fun formatTime(ms: Long): String {
        return getDateFormat(ms).format(Date(ms))
    }

    fun getStoreUrl(ctx: Context) =
            String.format("https://play.google.com/store/apps/details?id=%s", ctx.packageName)

    fun formatDate(date: LocalDate?): String {
        return if (date != null) dateFormatter.format(date) else ""
    }

    fun <C> toList(sparseArray: SparseArray<C>) =
            (0 until sparseArray.size()).map { index -> sparseArray.valueAt(index) }

    /**
     * An array counts only if every element is an object; otherwise the result is empty. For an
     * object, the values under "list" and then "data" are each parsed recursively and the results
     * joined, so {"list":[{}],"data":{"list":[{}]}} gives two objects.
     */
    fun parseJsonList(json: JsonElement): List<JsonObject> = when {
        json.isJsonArray -> {
            json.asJsonArray.takeIf { it.all(JsonElement::isJsonObject) }
                    ?.map(JsonElement::getAsJsonObject)
                    ?: emptyList()
        }
        json.isJsonObject -> {
            json.asJsonObject.let {
                listOf("list", "data").mapNotNull { name -> it.get(name) }
            }.flatMap(::parseJsonList)
        }
        else -> emptyList()
    }

    fun copyToClipboard(ctx: Context, text: String) {
        (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("label", text))
    }

    fun findDrawableResource(ctx: Context, drawableName: String): Int {
        // Everything from the first dot on is dropped before normalising, so "logo-dark.v2.png"
        // becomes "logo_dark". A name that starts with a dot is passed on whole.
        val dotIndex = drawableName.indexOf(".")
        val shorterName = if (dotIndex > 0) drawableName.substring(0, dotIndex) else drawableName
        return getResourceId(ctx, "drawable", toDrawableName(shorterName))
    }

    fun parseDate(date: String): LocalDate? {
        return try {
            LocalDate.from(dateFormatter.parse(date))
        } catch (ignored: Exception) {
            null
        }
    }

    fun getDateFormat(ms: Long): SimpleDateFormat {
        val pattern = getTimePattern(ms)
        var format = formatCache[pattern]
        if (format == null) {
            format = SimpleDateFormat(pattern, Locale.getDefault())
            // GMT keeps the milliseconds as pure elapsed time, with no local offset shifting the
            // hours.
            format.timeZone = TimeZone.getTimeZone("GMT")
            formatCache[pattern] = format
        }
        return format
    }

    /**
     * Picks the shortest pattern that fits the duration. At a day or more, the whole-day count is
     * embedded as a quoted literal, so 90,000,000 ms gives "'01':HH:mm:ss" and prints 01:01:00:00.
     */
    fun getTimePattern(ms: Long) = when {
        // The thresholds are ten minutes, one hour, ten hours and one day, so 90,000 ms prints
        // 1:30.
        ms < 600000L -> "m:ss"
        ms < 3600000L -> "mm:ss"
        ms < 36000000L -> "H:mm:ss"
        ms < 86400000L -> "HH:mm:ss"
        else -> String.format(Locale.getDefault(), "'%02d':HH:mm:ss", ms / 86400000L)
    }

    fun readAssetText(ctx: Context, filename: String): String {
        val assets = ctx.assets
        val buffer = StringBuilder()
        try {
            val reader = BufferedReader(InputStreamReader(assets.open(filename)))
            var line = reader.readLine()
            while (line != null) {
                // Lines are joined with no separator, so line breaks are lost. An IOException is
                // printed and whatever was read so far is returned.
                buffer.append(line)
                line = reader.readLine()
            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return buffer.toString()
    }

    fun md5(s: String): String {
        var md5 = ""
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray(Charset.forName("UTF-8")))
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuffer()
            // Setting bit 0x100 forces three hex digits, and substring(1,3) keeps the low two.
            // Byte 0x0A gives "10a" and then "0a", which keeps the leading zero.
            for (aMessageDigest in messageDigest) hexString.append(Integer.toHexString(0xFF and aMessageDigest.toInt() or 0x100).substring(1, 3))
            md5 = hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return md5
    }
}
