package app.group.avatar;

import app.alert.AlertManager;

import i.e.h0.f_2;

final class UpdateErrorHandler<T> implements f_2<Throwable> {
    public static final UpdateErrorHandler instance = new UpdateErrorHandler();

    @Override
    public final void a(Throwable th) {
        // Every failure goes to AlertManager, using the default for the second argument.
        AlertManager.reportError$default(AlertManager.INSTANCE, th, null, 2, null);
    }
}
