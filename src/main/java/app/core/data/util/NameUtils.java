/*
 * Turns file or asset names into resource-style names.
 */
package app.core.data.util;

import java.util.Locale;

public final class NameUtils {

    private NameUtils() {
    }

    /**
     * The name an Android resource for this file or asset name has: lower case, without the
     * extension, with every character other than a-z, 0-9 and '_' turned into '_'
     * ("Logo-Big.PNG" becomes "logo_big").
     */
    public static String toResourceName(String name) {
        String base = name;
        int dot = base.lastIndexOf('.');
        // Requiring dot > 0 keeps a leading-dot name whole: ".nomedia" becomes "_nomedia".
        if (dot > 0) {
            base = base.substring(0, dot);
        }
        // Locale.ROOT keeps the lower-casing the same whatever the device locale is.
        return base.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
    }
}
