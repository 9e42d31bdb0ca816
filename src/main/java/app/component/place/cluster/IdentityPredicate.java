/*
 * Lets a Boolean through only when it is true; the map's location flow uses it to keep granted
 * permission results.
 */
package app.component.place.cluster;

import io.reactivex.functions.Predicate;

final class IdentityPredicate implements Predicate<Boolean> {
    public static final IdentityPredicate INSTANCE = new IdentityPredicate();

    @Override
    public final boolean test(Boolean it) {
        return it;
    }
}
