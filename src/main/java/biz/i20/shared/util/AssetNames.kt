/*
 * substringBeforeLast returns the whole string when it has no dot, so "Icon" gives "icon". Only
 * the last extension is cut: "a.b.png" gives "a_b".
 */
package biz.i20.shared.util

import java.util.Locale

/**
 * The name under which a bundled image is stored (an Android resource name or a file of the
 * instance's image store): the image name without its extension, in lower case, with every
 * character other than a letter, a digit or "_" turned into "_". "Main-Logo.png" gives "main_logo".
 */
fun String.toPathAssetName(): String {
    return substringBeforeLast('.')
        .lowercase(Locale.ROOT)
        .replace(Regex("[^a-z0-9_]"), "_")
}
