/*
 * Builds the act screen's emoji repository around the given FireApi; a null argument throws from
 * the Kotlin parameter check before anything is created.
 */
package app.di.module;

import fire.api.FireApi;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.feature.actscreen.list.EmojiRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ActScreenModule {
    public final EmojiRepository createActScreenService(FireApi fireApi) {
        Intrinsics.checkParameterIsNotNull(fireApi, "fireApi");
        return new EmojiRepositoryImpl(fireApi);
    }
}
