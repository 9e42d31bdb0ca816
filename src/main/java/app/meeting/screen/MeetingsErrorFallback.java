package app.meeting.screen;

import app.alert.AlertManager;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

final class MeetingsErrorFallback implements Function<Throwable, SingleSource<? extends List<EntityObject>>> {
    public static final MeetingsErrorFallback INSTANCE = new MeetingsErrorFallback();

    @Override
    public final Single<List<EntityObject>> apply(Throwable it) {
        AlertManager.INSTANCE.reportError(it, null);
        Timber.e(it);
        Timber.d("Error in request. Returning zero meetings");
        return Single.just(CollectionsKt.<EntityObject>emptyList());
    }
}
