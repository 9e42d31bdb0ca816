/*
 * Rx mapper used by RxAnimator: it turns every interval tick into a fixed step of 16, so the later
 * scan moves progress by 16 per frame.
 */
package biz.i20.ellero.feature.actscreen;

final class FrameIntervalMapper<T extends java.lang.Object, R extends java.lang.Object> implements io.reactivex.functions.Function<java.lang.Long, java.lang.Long> {
    public static final biz.i20.ellero.feature.actscreen.FrameIntervalMapper INSTANCE;
    
    // Каждый тик интервала соответствует одному кадру в 16 мс.
    public final long toFrameInterval(java.lang.Long it) {
        // The tick value is ignored; ticks 0, 1 and 2 all map to 16.
        return 16L;
    }
    
    @java.lang.Override()
    public java.lang.Long apply(java.lang.Long value) {
        return toFrameInterval(value);
    }
    
    FrameIntervalMapper() {
        super();
    }
    
    static {
        INSTANCE = new FrameIntervalMapper();
    }
}
