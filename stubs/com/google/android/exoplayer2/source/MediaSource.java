// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2.9-era API; the served
// 2.14 and 2.19 no longer have the factories, views and media source constructors the app calls):
// what a player plays. Nothing is decoded here; a source only knows its length when it is clipped.
// Opening a source reads its address as a player's loader would: a file on this machine or an
// address at this machine's servers (the backend stand-in); other hosts can't be reached from here.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * getDurationUs, open and read are this stub's own: ExoPlayer's MediaSource has none of them and
 * gives its length through the Timeline it reports once prepared.
 */
public interface MediaSource {
    /** The length in microseconds, or C.TIME_UNSET while it is not known. */
    default long getDurationUs() {
        return C.TIME_UNSET;
    }

    /** Reads what the source plays; fails as a loader does when it can't. */
    default void open() throws IOException {
    }

    /** Reads the media at the address: it must be there and readable. */
    static void read(Uri uri) throws IOException {
        String scheme = uri == null ? null : uri.getScheme();
        if ("file".equals(scheme)) {
            if (!new File(uri.getPath()).canRead()) {
                throw new FileNotFoundException(uri.toString());
            }
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            if (!"127.0.0.1".equals(uri.getHost()) && !"localhost".equals(uri.getHost())) {
                throw new IOException("Unable to connect to " + uri.getHost());
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try {
                if (connection.getResponseCode() >= 400) {
                    throw new FileNotFoundException(uri + ": HTTP " + connection.getResponseCode());
                }
            } finally {
                connection.disconnect();
            }
        } else if (!"content".equals(scheme) && !"asset".equals(scheme)) {
            throw new FileNotFoundException("No media at \"" + uri + "\"");
        }
    }
}
