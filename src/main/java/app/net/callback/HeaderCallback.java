/*
 * Receives an int code, headers as name-to-values lists and a context, returning a boolean.
 */
package app.net.callback;


import java.util.List;
import java.util.Map;

public interface HeaderCallback extends BaseCallback {
    boolean onResponseHeaders(int code, Map<String, List<String>> header, Object context);
}
