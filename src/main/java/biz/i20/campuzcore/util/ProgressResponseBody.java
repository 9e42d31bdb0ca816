/*
 * Wraps an OkHttp ResponseBody so that every read from its source passes through a
 * ForwardingSource, which adds up the bytes and calls the ProgressListener. Content type and
 * length come straight from the wrapped body, and the buffered source is built once, on first use.
 */
package biz.i20.campuzcore.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A response body that reports to a listener how far it has been read.
 */
public final class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * Always the same source, so bytes buffered by one reader stay there for the next.
     */
    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Belongs to the one wrapping source that source() creates, so it covers the whole
            // body.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // -1 marks the end of the body.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Called after every read, including the final one that returns -1, which reports
                // done with an unchanged total. contentLength is -1 when the wrapped body does not
                // know its length.
                progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
