package app.meeting.screen;

import app.network.response.ListResponse;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.EntityObject;
import com.google.gson.JsonObject;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

final class MeetingsMapper implements Function<ListResponse<JsonObject>, List<EntityObject>> {
  public static final MeetingsMapper INSTANCE = new MeetingsMapper();

  @Override
  public final List<EntityObject> apply(ListResponse<JsonObject> it) {
    Iterable<DCEntityModel> models = ZalveroNgWrapper.Companion.createDefault().parseEntitiesOutside(it.getDataList(), "meeting", false);
    ArrayList<EntityObject> meetings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
    for (DCEntityModel model : models) {
      meetings.add(new EntityObject(model));
    }
    return meetings;
  }

}
