/*
 * Maps a server JSON object onto a copy of the header data the parser was built with, replacing
 * only name and info.
 */
package app.quiz.state.header;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class HeaderDataParser<T, R> implements Function {

    public final QuizHeaderData parseHeaderData(JsonObject json) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        QuizHeaderData data = this.header;
        JsonElement nameElement = json.get("name");
        String name;
        // A missing "name" key falls back to the empty string, so the copy never receives a null
        // name.
        if (nameElement == null || (name = nameElement.getAsString()) == null) {
            name = "";
        }

        JsonElement infoElement = json.get("info");
        String info;
        if (infoElement == null || (info = infoElement.getAsString()) == null) {
            info = "";
        }

        // Mask 9 sets bits 1 and 8, so the first and fourth fields keep the original header's
        // values and only the second and third take name and info.
        return QuizHeaderData.copy$default(data, null, name, info, null, 9, null);
    }

    @Override
    public Object apply(Object t) {
        return this.parseHeaderData((JsonObject) t);
    }

    HeaderDataParser(QuizHeaderData header) {
        super();
        this.header = header;
    }

    final QuizHeaderData header;
}
