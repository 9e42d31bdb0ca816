/*
 * Wraps the companion's byServerInfo as a one-argument Kotlin function for use in reactive map
 * chains. The untyped invoke casts its argument and forwards to the typed one, which rejects null
 * before delegating.
 */
package app.menu.saas.image;

import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.campuzcore.saas.model.ZalveroInstanceDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Kotlin function reference to ZalveroInstanceInfo.Companion.byServerInfo, usable as a mapping
 * function; the companion passed in becomes the receiver that every call goes to.
 */
final class ByServerInfoFunction extends FunctionReference implements Function1 {
    ByServerInfoFunction(ZalveroInstanceInfo.Companion companion) {
        // Arity 1 matches Function1, and the companion is stored as the bound receiver that the
        // typed invoke casts back.
        super(1, companion);
    }

    /**
     * Name, owner and signature only describe the target for reflection; invoke never reads them.
     */
    @Override
    public final String getName() {
        return "byServerInfo";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ZalveroInstanceInfo.Companion.class);
    }

    @Override
    public final String getSignature() {
        return "byServerInfo(Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfoServer;)Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;";
    }

    public final ZalveroInstanceInfo invoke(ZalveroInstanceDto p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return ((ZalveroInstanceInfo.Companion) this.receiver).byServerInfo(p1);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a ZalveroInstanceDto fails with ClassCastException, and null
        // passes the cast but is then rejected.
        return invoke((ZalveroInstanceDto) p1);
    }
}
