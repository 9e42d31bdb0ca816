package fire.application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default for FireZalveroDelegates.zenvirenUrl; it always yields an empty string until
 * setZenvirenUrl installs a real supplier.
 */
final class ZenvirenUrlDefault extends Lambda<String> implements Function0<String> {
    public static final ZenvirenUrlDefault instance;
    
    @Override
    public final java.lang.String invoke() {
        return "";
    }
    
    ZenvirenUrlDefault() {
        super(0);
    }
    
    static {
        instance = new ZenvirenUrlDefault();
    }
}
