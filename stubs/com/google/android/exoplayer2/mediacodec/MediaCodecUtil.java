// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecUtil (ExoPlayer 2.9-era API; the
// served 2.14 and 2.19 no longer have the factories, views and media source constructors the app
// calls): here only the error of a failed query of the device's decoders.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
