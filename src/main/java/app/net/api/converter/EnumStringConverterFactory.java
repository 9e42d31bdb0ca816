package app.net.api.converter;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import r.f_2;
import r.s_2;

public class EnumStringConverterFactory extends f_2.a {

    /**
     * Falls back to name() only when the field lookup throws.
     */
    private <E extends Enum<E>> String enumToString(E value) {
        String result = value.name();

        try {
            // The wire name comes from the constant's SerializedName; a constant lacking that
            // annotation makes getAnnotation return null.
            result = value.getClass().getField(value.name()).getAnnotation(SerializedName.class).value();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public @Nullable f_2<?, String> b(Type type, Annotation[] annotations, s_2 retrofit) {
        // Parameterized types are not Class instances, so they fall through to null.
        if (type instanceof Class) {
            Class c = (Class) type;
            if (c.isEnum()) {
                return (f_2<Enum, String>) EnumStringConverterFactory.this::enumToString;
            }
        }
        return null;
    }
}
