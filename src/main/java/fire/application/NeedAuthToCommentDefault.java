package fire.application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default for FireZalveroDelegates.needAuthToComment; it always yields true, so commenting requires
 * authentication unless setNeedAuthToComment replaces it.
 */
final class NeedAuthToCommentDefault extends Lambda implements Function0 {
    public static final NeedAuthToCommentDefault instance;

    @Override
    public Object invoke() {
        return computeValue();
    }
    
    public final boolean computeValue() {
        return true;
    }
    
    NeedAuthToCommentDefault() {
        super(0);
    }
    
    static {
        instance = new NeedAuthToCommentDefault();
    }
}
