package app.menu.saas.image;

import android.content.Context;

import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;

import app.databinding.StringIds;
import app.alert.AlertManager;
import app.engine.manager.LifecycleManager;
import app.network.ApiException;

import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.saas.SaasServerInfoStorage;
import biz.i20.campuzcore.saas.datasource.ZalveroInstanceProvider;
import biz.i20.campuzcore.saas.datasource.ZalveroInstancesProviderImpl;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.campuzcore.util.dialog.DialogBuilder;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\u0006\u0010\u000e\u001a\u00020\bJ\u0016\u0010\u000f\u001a\u00020\u00102\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u0012J\b\u0010\u0013\u001a\u00020\u0014H\u0002J\u000e\u0010\u0015\u001a\u00020\u00102\u0006\u0010\u0016\u001a\u00020\rJ\u0018\u0010\u0017\u001a\u00020\u00102\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u0018\u001a\u00020\bH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/saas/InstanceFetcher;", "", "()V", "EVENT_NOT_FOUND_ERROR", "", "zalveroInstanceProvider", "Lbiz/i20/campuzcore/saas/datasource/ZalveroInstanceProvider;", "getErrorInfo", "", "ctx", "Landroid/content/Context;", "getInstanceByCode", "Lio/reactivex/Single;", "Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;", "code", "handleError", "", "err", "", "isTest", "", "redirectTo", "instance", "showError", "errorText", "campuzcore_release"}, mv = {1, 1, 16})
public final class InstanceFetcher {
    public static final InstanceFetcher INSTANCE = new InstanceFetcher();
    private static final ZalveroInstanceProvider zalveroInstanceProvider = ZalveroInstancesProviderImpl.Companion.getInstance();

    private InstanceFetcher() {
    }

    private final String getErrorInfo(Context context) {
        String string = context.getString(StringIds.server_error);
        Intrinsics.checkExpressionValueIsNotNull(string, "ctx.getString(R.string.server_error)");
        return string;
    }

    private final void showError(Context ctx, String errorText) {
        DialogBuilder.Companion.build(ctx, StringIds.error, errorText).show();
    }

    private final boolean isTest() {
        return false;
    }

    public final Single<ZalveroInstanceInfo> getInstanceByCode(String str) {
        Intrinsics.checkParameterIsNotNull(str, "code");
        Single<ZalveroInstanceInfo> map;
        String s;
        if (isTest()) {
            Single<List<ZalveroInstanceInfo>> zalveroInstances = zalveroInstanceProvider.getZalveroInstances(0, 0);
            FirstInstanceSelector firstInstanceSelector = FirstInstanceSelector.INSTANCE;
            map = zalveroInstances.map(firstInstanceSelector);
            s = "zalveroInstanceProvider.g\u2026huffled().firstOrNull() }";
        } else {
            map = ThrowErrorsKt.throwErrorsIfExists(zalveroInstanceProvider.getInstanceByCode(str)).map(new FunctionMapper(InstanceDataProperty.DATA)).map(new FunctionMapper(new ByServerInfoFunction(ZalveroInstanceInfo.Companion)));
            s = "zalveroInstanceProvider.g\u2026.Companion::byServerInfo)";
        }
        Intrinsics.checkExpressionValueIsNotNull(map, s);
        return map;
    }

    public final void handleError(Context ctx, Throwable err) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(err, "err");
        ErrorResponse errorResponse;
        ErrorBody apiError;
        String string;
        if ((err instanceof ApiException) && (errorResponse = ((ApiException) err).getErrorResponse()) != null && (apiError = errorResponse.getError()) != null && apiError.getCode() == 404) {
            string = ctx.getString(StringIds.event_code_is_wrong);
        } else {
            string = err.getMessage();
            if (string == null) {
                string = getErrorInfo(ctx);
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(string, "if (err is ZalveroApiMana\u2026: getErrorInfo(ctx)\n    }");
        showError(ctx, string);
        timber.log.Timber.e(err);
    }

    public final void redirectTo(ZalveroInstanceInfo instance) {
        Object obj;
        Intrinsics.checkParameterIsNotNull(instance, "instance");
        boolean isCurrentInstance = ZalveroServerInfoStorage.INSTANCE.getCurrentZalveroInstanceInfo().getId() == instance.getId();
        Iterator<ZalveroInstanceInfo> it = SaasServerInfoStorage.INSTANCE.getUserInstances().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ZalveroInstanceInfo) obj).getId() == instance.getId()) {
                break;
            }
        }
        ZalveroInstanceInfo zalveroInstanceInfo = (ZalveroInstanceInfo) obj;
        if (isCurrentInstance) {
            AlertManager.INSTANCE.showWarningResource(StringIds.component_input_code_you_are_already_in_this_space);
        } else if (zalveroInstanceInfo != null) {
            LifecycleManager.Companion.getInstance().reloadWithNewPreferredServer(zalveroInstanceInfo);
        } else {
            LifecycleManager.Companion.getInstance().reloadWithNewPreferredServer(instance);
        }
    }
}
