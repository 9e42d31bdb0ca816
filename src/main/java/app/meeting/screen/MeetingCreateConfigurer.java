package app.meeting.screen;

import biz.i20.data.database.entity.DCActionObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MeetingCreateConfigurer extends Lambda<Unit> implements Function1<DCActionObject, Unit> {
    final Integer $userId;

    MeetingCreateConfigurer(Integer userId) {
        super(1);
        this.$userId = userId;
    }

    @Override
    public final Unit invoke(DCActionObject receiver) {
        if (this.$userId != null) {
            receiver.getComponent().setValue("USER_ID", this.$userId);
        }
        return Unit.INSTANCE;
    }
}
