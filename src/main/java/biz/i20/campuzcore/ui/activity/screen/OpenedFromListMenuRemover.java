/*
 * Edit callback that takes a Realm and a stored screen component, ignores the Realm, and deletes
 * the component's params matched by ListMenuKeyMatcher.
 */
package biz.i20.campuzcore.ui.activity.screen;

import biz.i20.data.database.model.ScreenComponent;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class OpenedFromListMenuRemover extends Lambda implements Function2 {
    public static final OpenedFromListMenuRemover instance = new OpenedFromListMenuRemover();

    OpenedFromListMenuRemover() {
        super(2);
    }

    @java.lang.Override()
    public Object invoke(Object realm, Object model) {
        invoke((Realm) realm, (ScreenComponent) model);
        return Unit.INSTANCE;
    }

    public final void invoke(@org.jetbrains.annotations.NotNull()
    Realm $noName_0, @org.jetbrains.annotations.NotNull()
    ScreenComponent s) {
        // Removes every matching entry in place, so several params with that key all go, and a
        // list without one is left unchanged.
        kotlin.collections.CollectionsKt.removeAll(s.getParams(), ListMenuKeyMatcher.instance);
    }
}
