package fire.application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default for FireZalveroDelegates.showShareOnFire; it always yields true, so sharing is shown
 * unless setShowShareOnFire replaces it.
 */
final class ShowShareOnFireDefault extends Lambda implements Function0 {
    public static final ShowShareOnFireDefault instance;

    @Override
    public Object invoke() {
        return computeValue();
    }
    
    public final boolean computeValue() {
        return true;
    }
    
    ShowShareOnFireDefault() {
        super(0);
    }
    
    static {
        instance = new ShowShareOnFireDefault();
    }
}
