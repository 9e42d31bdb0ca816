/*
 * Loads the detailed form of a push picked from a list and hands it to a callback.
 * fetchDetailedPushAnd shows a whole-screen progress bar and requests the push by id from
 * ApiManager. It unwraps the response with PushReference, then on the main thread either passes
 * the EventData to the callback or logs and reports the error. The bar is hidden in doFinally
 * whatever the outcome. fetchDetailedPushAndEdit is the same call with DefaultPushAction as the
 * callback, and every subscription is handed to the flow's list component under the key
 * "fetchPush".
 */
package app.push.detail;

import app.rxtrackable.RxTrackableKt;
import app.alert.AlertManager;
import app.network.ApiManager;
import app.ui.list.items.EventFlow;
import app.push.request.EventData;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.object.wrap.Push;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class ListPushClickHookDelegate {
    private final ApiManager api;
    private final EventFlow flow;

    public ListPushClickHookDelegate(EventFlow flow) {
        Intrinsics.checkParameterIsNotNull(flow, "flow");
        this.flow = flow;
        this.api = ApiManager.Companion.getInstance();
    }

    /**
     * Error path of the fetch: logs the throwable with Timber, then reports it through
     * AlertManager, with mask 2 leaving the second argument at its default.
     */
    private final void onFetchPushError(Throwable err) {
        timber.log.Timber.e(err);
        AlertManager.reportError$default(AlertManager.INSTANCE, err, null, 2, null);
    }

    public final void fetchDetailedPushAndEdit(Push push) {
        Intrinsics.checkParameterIsNotNull(push, "push");
        fetchDetailedPushAnd(push, DefaultPushAction.INSTANCE);
    }

    public final void fetchDetailedPushAnd(Push push, Function1<? super EventData, Unit> onDetailedPushObtained) {
        Intrinsics.checkParameterIsNotNull(push, "push");
        Intrinsics.checkParameterIsNotNull(onDetailedPushObtained, "onDetailedPushObtained");
        // The bar is shown before subscribing, and HideLoading in doFinally hides it after success
        // or error; without that step the bar would stay on screen.
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        // PushReference reads getData() from each DataResponse, and wrapping it in FunctionMapper
        // lets it serve as the map step of the chain.
        KProperty1 pushGetter = PushReference.instance;
        Object mapper = pushGetter;
        if (pushGetter != null) {
            mapper = new FunctionMapper(pushGetter);
        }
        // Function reference to onFetchPushError, bound to this delegate
        final class OnFetchPushErrorReference extends kotlin.jvm.internal.FunctionReference implements Function1 {
            OnFetchPushErrorReference(ListPushClickHookDelegate receiver) {
                super(1, receiver);
            }

            @Override
            public final String getName() {
                return "onFetchPushError";
            }

            public final void invoke(Throwable p1) {
                ((ListPushClickHookDelegate) receiver).onFetchPushError(p1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ListPushClickHookDelegate.class);
            }

            @Override
            public final String getSignature() {
                return "onFetchPushError(Ljava/lang/Throwable;)V";
            }
        }
        // Order matters here: map runs before observeOn, so the result callback, the error handler
        // and HideLoading run on the Android main thread, where they may touch views.
        io.reactivex.disposables.Disposable disposable = ThrowErrorsKt.throwErrorsIfExists(this.api.getPush(push.getId())).map((io.reactivex.functions.Function) mapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(HideLoading.INSTANCE).subscribe(new ResultConsumer(onDetailedPushObtained), new FunctionConsumer(new OnFetchPushErrorReference(this)));
        Intrinsics.checkExpressionValueIsNotNull((Object) disposable, "api.getPush(push.id)\n   \u2026t) }, ::onFetchPushError)");
        // Passes the disposable to RxTrackableKt.trackReplace under the key "fetchPush", together
        // with the list component of the flow given to the constructor.
        RxTrackableKt.trackReplace(disposable, "fetchPush", this.flow.getListComponent());
    }
}
