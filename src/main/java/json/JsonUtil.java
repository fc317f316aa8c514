package json;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The JSON body of the POST that a play-source address carries after its "YQPostKey=" marker
 * (MatchDetailLoader, HttpRequestTask). In the address the body is URL-escaped and may be
 * followed by the source's "##" fields.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** The body carried in the address: the "##" fields cut off, URL-unescaped, read as JSON (as a JSON string when it is no JSON). */
    public static JsonElement filterFrom(String carried) {
        int end = carried.indexOf("##");
        String body = end < 0 ? carried : carried.substring(0, end);
        try {
            body = URLDecoder.decode(body, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // kept as carried
        }
        try {
            return JsonParser.parseString(body);
        } catch (JsonParseException e) {
            return new JsonPrimitive(body);
        }
    }

    /** The carried body's JSON text as one Base64 JSON string. */
    public static JsonElement encrypt(String carried) {
        byte[] text = filterFrom(carried).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return new JsonPrimitive(Base64.encodeToString(text, Base64.NO_WRAP));
    }

    /** Compact JSON text with every non-ASCII char as a \\u escape, so DataOutputStream.writeBytes sends it whole. */
    public static String encode(JsonElement body) {
        String json = body.toString();
        StringBuilder out = new StringBuilder(json.length());
        for (char c : json.toCharArray()) {
            if (c < 0x80) {
                out.append(c);
            } else {
                out.append(String.format("\\u%04x", (int) c));
            }
        }
        return out.toString();
    }
}
