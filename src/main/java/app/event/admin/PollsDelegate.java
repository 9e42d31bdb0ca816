package app.event.admin;

import biz.i20.data.database.entity.EntityObject;

import app.network.ApiManager;

import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = { "\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0000\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a8\u0006\n" }, d2 = { "Lbiz/i20/campuzcore/ng/engine/component/entity/event/PollsDelegate;", "", "()V", "goToPollsForEntity", "Lio/reactivex/disposables/Disposable;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "finally", "Lkotlin/Function0;", "", "campuzcore_release" }, k = 1, mv = { 1, 1, 16 })
public final class PollsDelegate
{
    public static final PollsDelegate INSTANCE;
    
    private PollsDelegate() {
        super();
    }
    
    @NotNull
    public final Disposable goToPollsForEntity(@NotNull final EntityObject entity, @NotNull final Function0<Unit> onFinally) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        Intrinsics.checkParameterIsNotNull(onFinally, "finally");
        final Disposable subscribe = ThrowErrorsKt.throwErrorsIfExists(ApiManager.Companion.getInstance().getPollsAndQuizzes(entity.getEntityType(), entity.getId())).observeOn(AndroidSchedulers.mainThread()).doFinally(new OnCompleteAction(onFinally)).subscribe(new PollsForEntityConsumer(entity), ErrorLogger.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "ZalveroApiManager.current\u2026AlertManager.error(it) })");
        return subscribe;
    }
    
    static {
        INSTANCE = new PollsDelegate();
    }
}
