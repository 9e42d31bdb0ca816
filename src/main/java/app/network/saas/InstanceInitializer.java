/*
 * Builds the shared SaasApiManager on demand: SaasApiManager hands INSTANCE to LazyKt.lazy, which
 * calls invoke the first time the instance is read.
 */
package app.network.saas;

import app.config.ApiKeyPreferences;
import app.paging.ViewUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceInitializer extends Lambda<SaasApiManager> implements Function0<SaasApiManager> {
    public static final InstanceInitializer INSTANCE = new InstanceInitializer();
    
    @Override
    public final SaasApiManager invoke() {
        return new SaasApiManager(ViewUtilsKt.getAppContext(), ApiKeyPreferences.instance.getDefaultServerUrl(), null);
    }
    
    InstanceInitializer() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
