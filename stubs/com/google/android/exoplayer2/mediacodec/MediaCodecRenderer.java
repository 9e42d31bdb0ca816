// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecRenderer (ExoPlayer 2.9-era API;
// the served 2.14 and 2.19 no longer have the factories, views and media source constructors the
// app calls): here only the error of a decoder that could not be set up.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final String decoderName;

        public DecoderInitializationException(String message, Throwable cause, String mimeType,
                                              boolean secureDecoderRequired, String decoderName) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
