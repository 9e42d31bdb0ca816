package app.meeting.screen;

import app.network.response.ObjectResponse;
import com.google.gson.JsonObject;
import io.reactivex.functions.Function;

final class CreateEventMapper implements Function<Boolean, ObjectResponse> {
    final ObjectResponse $response;

    CreateEventMapper(ObjectResponse objectResponse) {
        this.$response = objectResponse;
    }

    @Override
    public final ObjectResponse apply(Boolean it) {
        return $response;
    }
}
