package json;

import com.google.gson.Gson;

/**
 * Reads the JSON that the start stored into the app's models; Gson does the parsing.
 */
public class JsonParser {

    public <T> T fromJson(String json, Class<T> type) {
        // A new Gson is built on each call, and the result is null when json is null.
        return new Gson().fromJson(json, type);
    }
}
