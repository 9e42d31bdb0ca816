/*
 * Callable that reads a whole file and returns its Base64 encoding as bytes, held entirely in
 * memory.
 */
package app.network;

import android.util.Base64OutputStream;

import biz.i20.campuzcore.util.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

final class FileBase64Reader implements Callable<byte[]> {
    final File file;

    FileBase64Reader(File file) {
        this.file = file;
    }

    @Override
    public final byte[] call() throws IOException {
        FileInputStream inputStream = new FileInputStream(this.file);
        ByteArrayOutputStream byteArrayOStream = new ByteArrayOutputStream();
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines with newlines.
        Base64OutputStream ostream = new Base64OutputStream(byteArrayOStream, 0);
        StreamUtils.copy(inputStream, ostream);
        inputStream.close();
        // Closing the Base64 stream flushes its last bytes and padding, so it has to come before
        // toByteArray.
        ostream.close();
        byteArrayOStream.close();
        return byteArrayOStream.toByteArray();
    }
}
