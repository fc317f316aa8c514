package app.util;

import java.io.StringReader;
import java.lang.reflect.Type;

/**
 * JSON 解析与序列化工具。
 * <p>
 * 内部持有 Gson 单例，为空时重新创建。
 */
public class JsonParser {

    public static OOOOOOOooO0O0.OOo0OOoooOoo_2 gson = O0oo0000o0ooO.O0ooOOOoOO_2.O0ooOOOoOO();

    public static <T> T fromJson(String str, Type typeOfT)  {
        // Any parse failure is swallowed and returns null, as does a null input string.
        T result = null;
        try {
            // The shared instance is recreated if it was cleared, so callers never see a null
            // parser.
            if (gson == null) {
                gson = O0oo0000o0ooO.O0ooOOOoOO_2.O0ooOOOoOO();
            }
            OO0OO0OOoo0.O0ooOOOoOO_2 tTypeReference = new OO0OO0OOoo0.O0ooOOOoOO_2<>(typeOfT);
            if (str != null) {
                result = (T) gson.Oo00oOo0o000(new StringReader(str), tTypeReference);
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    public static <T> T fromJsonClass(String jsonString, Class<T> clazz) {
        T result = null;
        try {
            if (gson == null) {
                gson = O0oo0000o0ooO.O0ooOOOoOO_2.O0ooOOOoOO();
            }
            result = gson.Oo0OO0oO(jsonString, clazz);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Unlike the parsers, serialization errors propagate to the caller.
     */
    public static String toJson(Object o) {
        if (gson == null) {
            gson = O0oo0000o0ooO.O0ooOOOoOO_2.O0ooOOOoOO();
        }
        return gson.OOOo000O00oo0(o);
    }
}
