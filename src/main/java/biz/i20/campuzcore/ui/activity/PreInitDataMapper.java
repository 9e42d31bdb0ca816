package biz.i20.campuzcore.ui.activity;

import app.zalvero.init.PreInitData;
import app.push.action.PushController;
import i.e.h0.Function;
import k.i0.d.Intrinsics;
import k.o0.StringsKt;

/**
 * Builds PreInitData from the app link string, plus the magic link data and push controller read
 * from the launch intent.
 */
final class PreInitDataMapper<T, R> implements Function {
    final MagicLinkData $magicLinkData;
    final PushController $pushController;

    PreInitDataMapper(MagicLinkData magicLinkData, PushController pushController) {
        this.$magicLinkData = magicLinkData;
        this.$pushController = pushController;
    }

    public final PreInitData a(String str) {
        Intrinsics.b(str, "it");
        MagicLinkData magicLinkData = this.$magicLinkData;
        // The link string is passed on only when StringsKt.a returns false; otherwise PreInitData
        // gets null.
        if (!(!StringsKt.a(str))) {
            str = null;
        }
        return new PreInitData(magicLinkData, str, this.$pushController);
    }

    @Override
    public Object a(Object o) {
        return a((String) o);
    }
}
