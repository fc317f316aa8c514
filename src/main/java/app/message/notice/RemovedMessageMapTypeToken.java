/*
 * Gson type token for String-to-Object maps; the fragment argument is ignored.
 */
package app.message.notice;

import java.util.Map;

public class RemovedMessageMapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, Object>>{
    public RemovedMessageMapTypeToken(MessageListFragment messageFragment) {
    }
}
