/*
 * Builds file payloads for request bodies from a File, from a file or content Uri, or as a removal
 * marker. Both readers load the whole content into memory and Base64-encode it, taking the name
 * and mime type from what the system knows. Any IOException becomes an unchecked
 * IllegalStateException. Callers reach the factories through the static Companion field.
 */
package app.event;

import android.content.Context;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.database.Cursor;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import biz.i20.campuzcore.util.StreamUtils;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file sent inside a request body: its name, mime type and Base64 content. A "removed" source
 * tells the server to drop the file the field held.
 */
public final class AssetSource {
    public static final Companion Companion = new Companion();

    @SerializedName("name")
    private final String name;

    @SerializedName("mime")
    private final String mime;

    @SerializedName("data")
    private final String data;

    @SerializedName("removed")
    private final boolean removed;

    public AssetSource(String name, String mime, String data, boolean removed) {
        this.name = name;
        this.mime = mime;
        this.data = data;
        this.removed = removed;
    }

    public String getName() {
        return this.name;
    }

    public String getMime() {
        return this.mime;
    }

    public String getData() {
        return this.data;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public static final class Companion {
        private Companion() {
        }

        public final AssetSource fromFile(File file) {
            try (InputStream input = new FileInputStream(file)) {
                return new AssetSource(file.getName(), mimeOf(file.getName()), encode(input), false);
            } catch (IOException e) {
                throw new IllegalStateException("Can't read " + file, e);
            }
        }

        public final AssetSource fromUri(Context ctx, Uri uri) {
            // A file Uri with a path is read straight from disk; any other Uri goes through the
            // ContentResolver.
            if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                return fromFile(new File(uri.getPath()));
            }
            String name = uri.getLastPathSegment();
            // The display name replaces the last path segment only when the query gives a cursor
            // with a first row; the query may return null, which the check covers.
            try (Cursor cursor = ctx.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            }
            String mime = ctx.getContentResolver().getType(uri);
            try (InputStream input = ctx.getContentResolver().openInputStream(uri)) {
                if (input == null) {
                    throw new IOException("No stream for " + uri);
                }
                // The resolver's type wins, and only without it is the type guessed from the name.
                return new AssetSource(name, mime != null ? mime : mimeOf(name), encode(input), false);
            } catch (IOException e) {
                throw new IllegalStateException("Can't read " + uri, e);
            }
        }

        /** The source of a file the user took away. */
        public final AssetSource removed() {
            // Name, mime and data are all null; only the flag carries meaning.
            return new AssetSource(null, null, null, true);
        }

        private static String mimeOf(String name) {
            // A null name is looked up as "", which has no extension. "report.pdf" gives "pdf",
            // and an unknown extension ends as "application/octet-stream".
            String extension = MimeTypeMap.getFileExtensionFromUrl(name != null ? name : "");
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            return mime != null ? mime : "application/octet-stream";
        }

        private static String encode(InputStream input) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            StreamUtils.copy(input, bytes);
            // NO_WRAP keeps the Base64 text free of line breaks. The content is held in memory
            // twice, as bytes and as text.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        }
    }
}
