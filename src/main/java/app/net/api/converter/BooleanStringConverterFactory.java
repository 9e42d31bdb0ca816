package app.net.api.converter;

import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import r.f_2;
import r.s_2;

public class BooleanStringConverterFactory extends f_2.a {

    private String booleanToString(Boolean value) {
        // Booleans are sent as "1" or "0", for example true becomes "1".
        return String.valueOf(value.booleanValue()? 1 : 0);
    }

    @Override
    public @Nullable f_2<?, String> b(Type type, Annotation[] annotations, s_2 retrofit) {
        // Only plain classes match; returning null lets other factories handle the type.
        if (type instanceof Class) {
            if ((type == boolean.class || type == Boolean.class)) {
                return (f_2<Boolean, String>) BooleanStringConverterFactory.this::booleanToString;
            }
        }
        return null;
    }
}
