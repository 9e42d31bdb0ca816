/*
 * IllegalStateException whose message records the component's mode, push id and current user id,
 * all read while the exception is being constructed.
 */
package app.push.confirm;

import app.engine.manager.DCUserManager;

public final class DuplicatePushModeException extends java.lang.IllegalStateException {
    
    public DuplicatePushModeException(@org.jetbrains.annotations.NotNull
    app.push.confirm.FenriRioView fenriRioComponent) {
        super("Initial push cannot be null if mode is MODE_DUPLICATE. Mode = " + fenriRioComponent.getMode()
                + ", pushId = " + fenriRioComponent.getPushModel().getId()
                + ", userId = " + DCUserManager.Companion.getInstance().getUserId());
    }
}
