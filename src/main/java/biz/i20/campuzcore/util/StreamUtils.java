/*
 * Copies all bytes from an input stream or readable channel to an output stream or writable
 * channel through one direct buffer. Neither side is closed here, so the caller still owns both
 * streams.
 */
package biz.i20.campuzcore.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public class StreamUtils {

    public static void copy(InputStream is, OutputStream os) throws IOException {
        // Wraps the streams as channels so the buffer-based loop below does the work.
        ReadableByteChannel rbc = Channels.newChannel(is);
        WritableByteChannel wbc = Channels.newChannel(os);
        copy(rbc, wbc);
    }

    public static void copy(ReadableByteChannel source, WritableByteChannel dest) throws IOException {
        ByteBuffer buf = ByteBuffer.allocateDirect(16384);
        int read;
        while ((read = source.read(buf)) != -1) {
            buf.flip();
            dest.write(buf);
            // compact keeps any bytes the last write did not accept and makes room for the next
            // read.
            buf.compact();
        }
        // drain whatever is still buffered after end of stream
        buf.flip();
        while (buf.hasRemaining()) {
            dest.write(buf);
        }
    }
}
