/*
 * A Gson adapter that turns a Date into ISO 8601 text with ISO8601Utils and parses it back. JSON
 * null passes through unchanged in both directions.
 */
package com.keylesspalace.tusky.json;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Reads and writes dates as RFC 3339 text, such as 2022-01-31T12:00:00.000Z.
 */
public final class Rfc3339DateJsonAdapter extends TypeAdapter<Date> {
    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The true flag makes the written text include milliseconds.
            out.value(ISO8601Utils.format(value, true));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token has to be consumed here, or the reader would still be sitting on it
            // for the next value.
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return ISO8601Utils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
            // Text that cannot be parsed becomes a JsonParseException carrying that text, which
            // fails the whole Gson read.
            throw new JsonParseException(text, e);
        }
    }
}
