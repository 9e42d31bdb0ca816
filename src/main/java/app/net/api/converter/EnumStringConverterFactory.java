package app.net.api.converter;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class EnumStringConverterFactory extends Converter.Factory {

    /**
     * Falls back to name() when the field lookup throws or the constant has no SerializedName.
     */
    private <E extends Enum<E>> String enumToString(E value) {
        String result = value.name();

        try {
            // The wire name comes from the constant's SerializedName; a constant lacking that
            // annotation keeps name().
            SerializedName annotation = value.getClass().getField(value.name()).getAnnotation(SerializedName.class);
            if (annotation != null) {
                result = annotation.value();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public @Nullable Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Parameterized types are not Class instances, so they fall through to null.
        if (type instanceof Class) {
            Class c = (Class) type;
            if (c.isEnum()) {
                return (Converter<Enum, String>) EnumStringConverterFactory.this::enumToString;
            }
        }
        return null;
    }
}
