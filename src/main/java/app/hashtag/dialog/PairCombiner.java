/*
 * Joins two latest values into a Kotlin Pair; HashTagSuggester's combineLatest uses it to pair the
 * edited TextView with the formatted tag list.
 */
package app.hashtag.dialog;

import android.widget.TextView;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

final class PairCombiner<T1, T2, R> implements BiFunction {
    public static final PairCombiner INSTANCE = new PairCombiner<>();
    @Override
    public Object apply(Object t1, Object t2) {
        // A first argument that is not a TextView raises ClassCastException here.
        return toPair((TextView) t1, (List) t2);
    }

    public final Pair<TextView, List<String>> toPair(TextView t1, List<String> t2) {
        return TuplesKt.to(t1, t2);
    }
}
