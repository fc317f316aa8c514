// Stand-in for the app's backend server: its in-memory store, loaded from stubs/server/data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Records by kind ("matches", "users"...); each record is a JSON object with a string "id". */
public class Store {
    final JsonObject root;

    Store(JsonObject root) {
        this.root = root;
    }

    public JsonObject config() {
        return root.getAsJsonObject("config");
    }

    public List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        if (root.has(kind)) {
            for (JsonElement e : root.getAsJsonArray(kind)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    public JsonObject byId(String kind, String id) {
        for (JsonObject o : all(kind)) {
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The record, or a failed request with the given code and message when there is none. */
    public JsonObject need(String kind, String id, int code, String msg) {
        JsonObject o = byId(kind, id);
        if (o == null) {
            throw new BackendServer.Fail(code, msg);
        }
        return o;
    }

    /** Adds a record, giving it the next numeric id when it has none. */
    public JsonObject add(String kind, JsonObject record) {
        if (!root.has(kind)) {
            root.add(kind, new JsonArray());
        }
        if (!record.has("id")) {
            long max = 0;
            for (JsonObject o : all(kind)) {
                try {
                    max = Math.max(max, Long.parseLong(o.get("id").getAsString()));
                } catch (RuntimeException e) {
                    // non-numeric ids don't take part
                }
            }
            record.addProperty("id", String.valueOf(max + 1));
        }
        root.getAsJsonArray(kind).add(record);
        return record;
    }

    public boolean remove(String kind, JsonObject record) {
        return root.has(kind) && root.getAsJsonArray(kind).remove(record);
    }
}
