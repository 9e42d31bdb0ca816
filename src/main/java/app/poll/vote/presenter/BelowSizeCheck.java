/*
 * Reports true when the poll sets a maximum and the chosen count is greater than it. A null
 * maximum means no limit, so the result is false. With maximum 2 and size 3 it returns true.
 */
package app.poll.vote.presenter;

import app.event.model.PollInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BelowSizeCheck extends Lambda implements Function0 {
    final PollInfo poll;
    final int size;

    @Override
    public Object invoke() {
        return this.isBelowSize();
    }

    public final boolean isBelowSize() {
        Object maxChoices = this.poll.getMaxChoices();
        return maxChoices != null && ((Number) maxChoices).intValue() < this.size;
    }

    BelowSizeCheck(PollInfo poll, int size) {
        super(0);
        this.poll = poll;
        this.size = size;
    }
}
