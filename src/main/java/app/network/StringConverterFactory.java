/*
 * Retrofit converter factory that handles only String: response bodies are read as text, and
 * String request bodies are sent as text/plain.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringConverterFactory extends Converter.Factory {
    static final okhttp3.MediaType textMediaType = okhttp3.MediaType.parse("text/plain");

    public StringConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        // Returning null for other types lets Retrofit try the next registered factory.
        return String.class.equals(type) ? ResponseBody::string : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
        return String.class.equals(type) ? (v) -> {
            // The content type has no charset parameter, so OkHttp encodes the string as UTF-8.
            return RequestBody.create(textMediaType, (String) v);
        } : null;
    }
}
