/*
 * Singleton predicate for interval ticks. It ignores the tick count and lets a tick through only
 * while AppConfig reports refresh as enabled, reading the setting again on each tick.
 */
package app.zalvero.fire;

import app.settings.AppConfig;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class ShouldRefreshFilter<T> implements Predicate<Long> {
    public static final ShouldRefreshFilter INSTANCE = new ShouldRefreshFilter();

    ShouldRefreshFilter() {
    }

    @Override
    public final boolean test(Long it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return AppConfig.Companion.getInstance().isRefreshEnabled();
    }
}
