/*
 * Predicate that is true exactly when a counter status is a CounterStatus.Ended, shared through
 * one stateless INSTANCE.
 */
package app.timecounter.viewmode;

import io.reactivex.functions.Predicate;

final class EndedFilter implements Predicate<CounterStatus> {
    static final EndedFilter INSTANCE = new EndedFilter();

    private EndedFilter() {
    }

    @Override
    public boolean test(CounterStatus comparison) {
        return comparison instanceof CounterStatus.Ended;
    }
}
