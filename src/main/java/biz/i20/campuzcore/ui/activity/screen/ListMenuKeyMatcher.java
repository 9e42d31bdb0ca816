package biz.i20.campuzcore.ui.activity.screen;

import biz.i20.data.database.model.ParamModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Выбирает параметр openedFromListMenu, который удаляется из компонента.
 * В активити флаг остаётся и сохраняется/восстанавливается вместе с её состоянием.
 */
final class ListMenuKeyMatcher extends Lambda implements Function1 {
    public static final ListMenuKeyMatcher instance = new ListMenuKeyMatcher();

    ListMenuKeyMatcher() {
        super(1);
    }

    public final boolean invoke(@org.jetbrains.annotations.NotNull()
    ParamModel it) {
        // The key is compared exactly and case-sensitively; a null key never matches.
        return "openedFromListMenu".equals(it.getKey());
    }

    @java.lang.Override()
    public Object invoke(Object o) {
        return invoke((ParamModel) o);
    }
}
