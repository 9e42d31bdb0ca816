/*
 * Tests strings against one precompiled, case-insensitive pattern and returns its first capture
 * group as the id. Both methods trim the input first; a null url gives false or null.
 */
package app.ui.util2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recognises Vimeo video links (vimeo.com/123, player.vimeo.com/video/123,
 * vimeo.com/channels/staffpicks/123) and takes the numeric video id out of them.
 */
public final class VimeoUrlMatcher {
    private static final Pattern VIMEO = Pattern.compile("^(?:https?://)?(?:www\\.|player\\.)?vimeo\\.com/(?:.*/)?(\\d+)(?:[/?#].*)?$", Pattern.CASE_INSENSITIVE);

    private VimeoUrlMatcher() {
    }

    public static boolean matches(String url) {
        return url != null && VIMEO.matcher(url.trim()).matches();
    }

    /**
     * The video id, or null when the url is not a Vimeo video link.
     */
    public static String extractVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIMEO.matcher(url.trim());
        return matcher.matches() ? matcher.group(1) : null;
    }
}
