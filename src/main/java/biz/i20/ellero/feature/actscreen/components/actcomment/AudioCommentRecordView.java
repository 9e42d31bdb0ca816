/*
 * Holds only the recording-state enum; the private constructor keeps the class itself from being
 * instantiated.
 */
package biz.i20.ellero.feature.actscreen.components.actcomment;

/**
 * The audio comment recorder of the act screen. Its state says whether a comment is being
 * recorded.
 */
public final class AudioCommentRecordView {
    private AudioCommentRecordView() {
    }

    public enum CommentRecordState {
        IDLE,
        RECORDING
    }
}
