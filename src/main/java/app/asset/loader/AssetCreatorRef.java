/*
 * Wraps ApiManager.createAsset as a one-argument Kotlin function object, so AssetLoader can pass
 * it through FunctionMapper into an Rx flatMap. The ApiManager given to the constructor is the
 * bound receiver, and each call forwards an AssetSource to it and returns the server's Single
 * response.
 */
package app.asset.loader;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import com.google.gson.JsonObject;

import app.network.ApiManager;
import app.event.AssetSource;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AssetCreatorRef extends FunctionReference implements Function1 {

    AssetCreatorRef(ApiManager apiManager) {
        super(1, apiManager);
    }

    public final Single<EntityResponse<JsonObject>> invoke(AssetSource p1) {
        return ((ApiManager) this.receiver).createAsset(p1);
    }

    public final String getName() {
        return "createAsset";
    }

    public final KDeclarationContainer getOwner() {
        KDeclarationContainer owner = Reflection.getOrCreateKotlinClass(ApiManager.class);
        return owner;
    }

    public final String getSignature() {
        return "createAsset(Lbiz/i20/campuzcore/ng/model/Attach;)Lio/reactivex/Single;";
    }

    /**
     * This is the untyped Function1 entry point. It casts to AssetSource, so any other argument
     * fails with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((AssetSource) p1);
    }
}
