/*
 * Gson type token that captures the generic type Map<String, Object> at runtime.
 */
package app.message.notice;

import java.util.Map;

public class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, Object>> {

    public MapTypeToken(MessageListFragment fragment) {
        super();
    }
}
