/*
 * Empty success callback for the unregister subscription; the success alert is already shown by
 * doOnSuccess.
 */
package app.contest.entity;

import io.reactivex.functions.Consumer;

final class IgnoreUnregistrationResult implements Consumer<Boolean> {
    public static final IgnoreUnregistrationResult INSTANCE = new IgnoreUnregistrationResult();

    @Override
    public final void accept(Boolean result) {
    }
}
