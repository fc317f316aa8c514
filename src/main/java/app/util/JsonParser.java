/*
 * Wraps a shared Gson from GsonProvider for parsing and serializing, fetching it again whenever
 * the static field is null.
 */
package app.util;

import java.io.StringReader;
import java.lang.reflect.Type;

/**
 * JSON 解析与序列化工具。
 * <p>
 * 内部持有 Gson 单例，为空时重新创建。
 */
public class JsonParser {

    public static com.google.gson.Gson gson = app.json.GsonProvider.getGson();

    /**
     * Returns null for null input and swallows any parse exception, so callers cannot tell invalid
     * JSON from an absent value.
     */
    public static <T> T fromJson(String json, Type typeOfT)  {
        T result = null;
        try {
            if (gson == null) {
                gson = app.json.GsonProvider.getGson();
            }
            com.google.gson.reflect.TypeToken<?> tTypeReference = com.google.gson.reflect.TypeToken.get(typeOfT);
            if (json != null) {
                result = (T) gson.fromJson(new StringReader(json), tTypeReference.getType());
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    public static <T> T fromJsonClass(String jsonString, Class<T> clazz) {
        T result = null;
        try {
            if (gson == null) {
                gson = app.json.GsonProvider.getGson();
            }
            // Failures here also yield null, unlike toJson, which lets Gson exceptions propagate.
            result = gson.fromJson(jsonString, clazz);
        } catch (Exception e) {
        }
        return result;
    }

    public static String toJson(Object o) {
        if (gson == null) {
            gson = app.json.GsonProvider.getGson();
        }
        return gson.toJson(o);
    }
}
