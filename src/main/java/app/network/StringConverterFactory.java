package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import o.b0;
import o.d0;

import r.f_2;

/**
 * Handles only String: responses are read as text and request bodies are sent as text/plain. Any
 * other type returns null.
 */
public class StringConverterFactory extends f_2.a {
    static final o.v textMediaType = o.v.b("text/plain");

    public StringConverterFactory() {
    }

    @Override
    public f_2<d0, ?> a(Type type, Annotation[] annotations, r.s_2 retrofit) {
        return String.class.equals(type) ? d0::j : null;
    }

    @Override
    public f_2<?, b0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, r.s_2 retrofit) {
        return String.class.equals(type) ? (v) -> {
            return b0.a(textMediaType, v);
        } : null;
    }
}
