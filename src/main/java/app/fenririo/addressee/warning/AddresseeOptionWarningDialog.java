/*
 * Answers whether to go on with an addressee choice. It gives true at once when the stored
 * settings say to always agree, and otherwise leaves the answer to a warning dialog.
 */
package app.fenririo.addressee.warning;

import android.content.Context;

import io.reactivex.Single;

public final class AddresseeOptionWarningDialog {
    public static final AddresseeOptionWarningDialog INSTANCE = new AddresseeOptionWarningDialog();

    public final Single<Boolean> intercept(Context ctx) {
        AddresseeWarningSettings settings = AddresseeWarningSettings.Companion.getInstance();
        Single<Boolean> single;
        // no dialog once the user has chosen to always agree
        if (settings.isAlwaysYes()) {
            single = Single.just(true);
        } else {
            // Single.create runs WarningSubscriber on each subscription, so every subscriber gets
            // a fresh dialog.
            single = Single.create(new WarningSubscriber(ctx, settings));
        }
        return single;
    }

    private AddresseeOptionWarningDialog() {
        super();
    }
}
