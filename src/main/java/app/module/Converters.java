package app.module;

import com.google.gson.Gson;

/**
 * The database's converters, which write values as JSON.
 */
public class Converters {
    public Converters(Gson gson) {
    }
}
