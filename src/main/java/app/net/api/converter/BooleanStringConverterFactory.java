/*
 * Retrofit converter factory that sends boolean request parameters as "1" or "0" instead of "true"
 * or "false".
 */
package app.net.api.converter;

import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class BooleanStringConverterFactory extends Converter.Factory {

    private String booleanToString(Boolean value) {
        // Unboxes the value: true gives "1" and false gives "0".
        return String.valueOf(value.booleanValue()? 1 : 0);
    }

    @Override
    public @Nullable Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof Class) {
            // Matches both the primitive and the boxed type. For any other type the method returns
            // null, and Retrofit then asks the next registered factory.
            if ((type == boolean.class || type == Boolean.class)) {
                return (Converter<Boolean, String>) BooleanStringConverterFactory.this::booleanToString;
            }
        }
        return null;
    }
}
