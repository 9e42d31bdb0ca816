/*
 * A side-effect check run on each parsed user number: it throws SelfScanException when the number
 * equals the current user's own unique number from DCUserManager, which fails the scan stream.
 */
package app.userpoint.qr;

import app.engine.manager.DCUserManager;

import io.reactivex.functions.Consumer;

final class SelfScanChecker<T> implements Consumer<Integer> {
    public static final SelfScanChecker INSTANCE = new SelfScanChecker<>();

    SelfScanChecker() {
    }

    @Override
    public final void accept(Integer num) {
        try {
            int myUniqueNumber = DCUserManager.Companion.getInstance().getMyUniqueNumber();
            // A null number passes this check.
            if (num != null && num.intValue() == myUniqueNumber) {
                throw new SelfScanException();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
