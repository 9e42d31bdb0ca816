/*
 * RxJava predicate that passes an emoji list only when it has at least one element; updateEmoji
 * uses it so empty lists never reach the view.
 */
package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.model.EmojiData;
import io.reactivex.functions.Predicate;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class NonEmptyCommentsFilter implements Predicate<List<EmojiData>> {
    public static final NonEmptyCommentsFilter instance = new NonEmptyCommentsFilter();

    @Override
    public final boolean test(List<EmojiData> it) {
        // Fails fast on a null list before isEmpty is called.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return !it.isEmpty();
    }
}
