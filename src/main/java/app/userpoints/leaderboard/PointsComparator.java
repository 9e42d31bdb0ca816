/*
 * Sorts Leader objects by score, highest first, because b's score is compared against a's.
 */
package app.userpoints.leaderboard;

import biz.i20.data.database.wrap.user.Leader;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PointsComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((Leader)b).getScore(), ((Leader)a).getScore());
    }
}
