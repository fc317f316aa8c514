package parser;

import app.util.JsonParser;

import com.google.gson.Gson;

/** Hands out the app's shared Gson instance. */
public class ParserProvider {
    public static Gson get() {
        if (JsonParser.gson == null) {
            JsonParser.gson = new Gson();
        }
        return JsonParser.gson;
    }
}
