/*
 * Rx mapper in RxAnimator's progress stream that turns a whole-number percentage into a fraction
 * by dividing by 100.
 */
package biz.i20.ellero.feature.actscreen;

final class ProgressScaler<T extends java.lang.Object, R extends java.lang.Object> implements io.reactivex.functions.Function<java.lang.Long, java.lang.Float> {
    public static final biz.i20.ellero.feature.actscreen.ProgressScaler INSTANCE;
    
    public final float toFraction(java.lang.Long value) {
        // The float cast keeps the fraction: 50 gives 0.5 and 100 gives 1.0, where integer
        // division would give 0 for 50.
        return (float) value.longValue() / 100;
    }
    
    @java.lang.Override()
    public java.lang.Float apply(java.lang.Long value) {
        return toFraction(value);
    }
    
    ProgressScaler() {
        super();
    }
    
    static {
        INSTANCE = new ProgressScaler();
    }
}
