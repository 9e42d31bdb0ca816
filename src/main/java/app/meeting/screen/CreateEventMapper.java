package app.meeting.screen;

import app.network.response.ObjectResponse;
import com.google.gson.JsonObject;
import io.reactivex.functions.Function;

final class CreateEventMapper implements Function<Boolean, ObjectResponse<JsonObject>> {
    final ObjectResponse<JsonObject> $response;

    CreateEventMapper(ObjectResponse<JsonObject> objectResponse) {
        this.$response = objectResponse;
    }

    @Override
    public final ObjectResponse<JsonObject> apply(Boolean it) {
        return $response;
    }
}
