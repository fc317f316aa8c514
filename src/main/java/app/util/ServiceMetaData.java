package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The user details handed to customer service, as the JSON array of key/value items it reads. */
public class ServiceMetaData {

    public static class Item {
        public final Map<String, Object> fields = new LinkedHashMap<>();

        public JSONObject toJsonObject() {
            return new JSONObject(fields);
        }
    }

    public static class ItemList {
        public final List<Item> items = new ArrayList<>();

        public String toJson() {
            JSONArray array = new JSONArray();
            for (Item item : items) {
                array.put(item.toJsonObject());
            }
            return array.toString();
        }
    }
}
