package converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns plain values (a sign, a type number) given to @Part into text parts.
 */
public class ConverterFactory extends Converter.Factory {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == String.class || (type instanceof Class && (((Class<?>) type).isPrimitive()
                || Number.class.isAssignableFrom((Class<?>) type) || type == Boolean.class))) {
            return value -> RequestBody.create(TEXT, String.valueOf(value));
        }
        return null;
    }
}
