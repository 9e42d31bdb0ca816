package fire.application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default workspace id supplier; it always yields an empty string, and FireZalveroDelegates builds
 * it but never stores it.
 */
final class WorkspaceIdDefault extends Lambda<String> implements Function0<String> {
    public static final WorkspaceIdDefault instance;
    
    @Override
    public final java.lang.String invoke() {
        return "";
    }
    
    WorkspaceIdDefault() {
        super(0);
    }
    
    static {
        instance = new WorkspaceIdDefault();
    }
}
