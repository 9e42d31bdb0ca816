/*
 * Tests strings against one precompiled, case-insensitive pattern and returns its first capture
 * group as the id. Both methods trim the input first; a null url gives false or null.
 */
package app.ui.util2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recognises YouTube video links (youtube.com/watch?v=ID, youtu.be/ID, youtube.com/embed/ID)
 * and takes the video id out of them.
 */
public final class YoutubeUrlMatcher {
    /**
     * The id must be exactly 11 word characters or hyphens, followed by the end or by &, ?, # or
     * /. In a watch link v= may follow other parameters: youtube.com/watch?feature=x&v=ABCDEFGHIJK
     * gives ABCDEFGHIJK, while a 10-character id never matches.
     */
    private static final Pattern YOUTUBE = Pattern.compile("^(?:https?://)?(?:www\\.|m\\.)?(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/)|youtu\\.be/)([\\w-]{11})(?:[&?#/].*)?$", Pattern.CASE_INSENSITIVE);

    private YoutubeUrlMatcher() {
    }

    public static boolean matches(String url) {
        return url != null && YOUTUBE.matcher(url.trim()).matches();
    }

    /**
     * The video id, or null when the url is not a YouTube video link.
     */
    public static String extractVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = YOUTUBE.matcher(url.trim());
        return matcher.matches() ? matcher.group(1) : null;
    }
}
