/*
 * Empty success callback for the register subscription; the success alert is already shown by
 * doOnSuccess.
 */
package app.contest.entity;

import io.reactivex.functions.Consumer;

final class IgnoreRegistrationResult implements Consumer<Boolean> {
    public static final IgnoreRegistrationResult INSTANCE = new IgnoreRegistrationResult();

    @Override
    public final void accept(Boolean result) {
    }
}
