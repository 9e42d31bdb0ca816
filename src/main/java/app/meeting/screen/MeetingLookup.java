package app.meeting.screen;

import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\0\u0010\0\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u00020\u00012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006"},
        d2 = {"<anonymous>", "Lio/reactivex/Maybe;", "Lbiz/i20/data/database/object/EntityObject;", "kotlin.jvm.PlatformType", "meetings", "", "apply"}
)
final class MeetingLookup implements Function<List<EntityObject>, Maybe<EntityObject>> {
    final int $id;

    MeetingLookup(int id) {
        this.$id = id;
    }

    @Override
    public final Maybe<EntityObject> apply(final List<EntityObject> meetings) {
        return Maybe.create(new MaybeOnSubscribe<EntityObject>() {
            @Override
            public final void subscribe(MaybeEmitter<EntityObject> source) {
                EntityObject match = null;

                for (EntityObject meetingObject : meetings) {
                    if (meetingObject.getId() == MeetingLookup.this.$id) {
                        match = meetingObject;
                        break;
                    }
                }

                if (match == null) {
                    source.onComplete();
                } else {
                    source.onSuccess(match);
                }
            }
        });
    }
}
