package fire.application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default for FireZalveroDelegates.fireUrl; it always yields an empty string until setFireUrl
 * installs a real supplier.
 */
final class FireUrlDefault extends Lambda<String> implements Function0<String> {
    public static final FireUrlDefault instance;
    
    @Override
    public final java.lang.String invoke() {
        return "";
    }
    
    FireUrlDefault() {
        super(0);
    }
    
    static {
        instance = new FireUrlDefault();
    }
}
