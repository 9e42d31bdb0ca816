package fire.application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default for FireZalveroDelegates.isFeeleer; it always yields true until setFeeleer installs
 * another supplier.
 */
final class IsFeeleerDefault extends Lambda implements Function0 {
    public static final IsFeeleerDefault instance;

    @Override
    public Object invoke() {
        return computeValue();
    }
    
    public final boolean computeValue() {
        return true;
    }
    
    IsFeeleerDefault() {
        super(0);
    }
    
    static {
        instance = new IsFeeleerDefault();
    }
}
