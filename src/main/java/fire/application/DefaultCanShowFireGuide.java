/*
 * Supplies the shared no-argument function that FireApplication sets as its default
 * canShowFireGuide; it answers false until setCanShowFireGuide replaces it.
 */
package fire.application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultCanShowFireGuide extends Lambda implements Function0 {
    public static final DefaultCanShowFireGuide instance;

    @Override
    public Object invoke() {
        // Autoboxes the boolean into an Object, as the raw Function0 interface requires.
        return canShowFireGuideValue();
    }
    
    public final boolean canShowFireGuideValue() {
        return false;
    }
    
    DefaultCanShowFireGuide() {
        super(0);
    }
    
    static {
        instance = new DefaultCanShowFireGuide();
    }
}
