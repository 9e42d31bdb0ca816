/*
 * A callback for read progress. In ProgressResponseBody, bytesRead is the running total of the
 * body read so far.
 */
package biz.i20.campuzcore.util;

/**
 * Told how much of a response body has been read: contentLength is -1 when the length is not
 * known; done is true once the body is read to its end.
 */
public interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
