/*
 * Builds the PreInitData for initialization from the application code emitted by the link lookup,
 * together with the magic-link data and push controller read from the launching intent when
 * prepareToLaunchProcess ran.
 */
package biz.i20.campuzcore.ui.activity;

import app.zalvero.init.PreInitData;
import app.push.action.PushController;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class PreInitDataMapper<T, R> implements Function {
    final MagicLinkData $magicLinkData;
    final PushController $pushController;

    /**
     * magicLinkData is null when the intent has no EXTRA_MAGIC_LINK_DATA; both values are passed
     * on unchecked.
     */
    PreInitDataMapper(MagicLinkData magicLinkData, PushController pushController) {
        this.$magicLinkData = magicLinkData;
        this.$pushController = pushController;
    }

    public final PreInitData apply(String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        MagicLinkData magicLinkData = this.$magicLinkData;
        // The link string is passed on only when StringsKt.isBlank returns false; otherwise PreInitData
        // gets null.
        if (!(!StringsKt.isBlank(str))) {
            str = null;
        }
        return new PreInitData(magicLinkData, str, this.$pushController);
    }

    @Override
    public Object apply(Object o) {
        return apply((String) o);
    }
}
