package app.push.detail;

import app.rxtrackable.RxTrackableKt;
import app.alert.AlertManager;
import app.network.ApiManager;
import app.mobile.core.ng.engine.component.collection.flow.view.list.ListViewFlow;
import app.mobile.core.ng.engine.component.pushmanager.model.PushDetailed;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.object.wrap.Push;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.j_2;
import k.i0.d.x;
import k.m0.m_2;

public final class ListPushClickHookDelegate {
    private final ApiManager api;
    private final ListViewFlow flow;

    public ListPushClickHookDelegate(ListViewFlow flow) {
        j_2.b(flow, "flow");
        this.flow = flow;
        this.api = ApiManager.Companion.getInstance();
    }

    private final void onFetchPushError(Throwable err) {
        t.a.a.a(err);
        AlertManager.reportError$default(AlertManager.INSTANCE, err, null, 2, null);
    }

    /**
     * Fetches the full push and runs the default action on it.
     */
    public final void fetchDetailedPushAndEdit(Push push) {
        j_2.b(push, "push");
        fetchDetailedPushAnd(push, DefaultPushAction.INSTANCE);
    }

    /**
     * Shows a full-screen progress bar, fetches the detailed push by id, and hands it to the
     * callback on the main thread; errors are logged and reported.
     */
    public final void fetchDetailedPushAnd(Push push, l_2<? super PushDetailed, a0> onDetailedPushObtained) {
        j_2.b(push, "push");
        j_2.b(onDetailedPushObtained, "onDetailedPushObtained");
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        m_2 pushGetter = PushReference.instance;
        Object mapper = pushGetter;
        // The reference is wrapped so it can serve as an Rx mapper; the null check cannot fail for
        // the static instance.
        if (pushGetter != null) {
            mapper = new FunctionMapper(pushGetter);
        }
        // Function reference to onFetchPushError, bound to this delegate
        final class OnFetchPushErrorReference extends k.i0.d.i_2 implements l_2 {
            OnFetchPushErrorReference(ListPushClickHookDelegate receiver) {
                super(1, receiver);
            }

            @Override
            public final String a() {
                return "onFetchPushError";
            }

            public final void invoke(Throwable p1) {
                ((ListPushClickHookDelegate) e_4).onFetchPushError(p1);
            }

            @Override
            public Object c(Object o) {
                invoke((Throwable) o);
                return a0.a;
            }

            @Override
            public final k.m0.d_2 j() {
                return x.a(ListPushClickHookDelegate.class);
            }

            @Override
            public final String l() {
                return "onFetchPushError(Ljava/lang/Throwable;)V";
            }
        }
        // The hide-loading action is attached after switching to the main thread, so the progress
        // bar is hidden there on both success and error.
        i.e.f0.b disposable = ThrowErrorsKt.throwErrorsIfExists(this.api.getPush(push.getId())).e((i.e.h0.g_2) mapper).a(i.e.e0.c.a.a()).a(HideLoading.INSTANCE).a(new ResultConsumer(onDetailedPushObtained), new FunctionConsumer(new OnFetchPushErrorReference(this)));
        j_2.a((Object) disposable, "api.getPush(push.id)\n   \u2026t) }, ::onFetchPushError)");
        // Registered under the key "fetchPush" with trackReplace, so a new fetch on the same flow
        // takes the place of the previous one.
        RxTrackableKt.trackReplace(disposable, "fetchPush", this.flow);
    }
}
