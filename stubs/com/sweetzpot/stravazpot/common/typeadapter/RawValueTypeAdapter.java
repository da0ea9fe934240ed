// Stand-in for StravaZpot: the JSON form of the enum models: their raw number or string; an unknown value reads as null.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sweetzpot.stravazpot.common.model.RawValue;

import java.io.IOException;

public abstract class RawValueTypeAdapter<T extends RawValue> extends TypeAdapter<T> {
    private final T[] values;

    protected RawValueTypeAdapter(T[] values) {
        this.values = values;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value.getRawValue() instanceof Number) {
            out.value((Number) value.getRawValue());
        } else {
            out.value(String.valueOf(value.getRawValue()));
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String raw = in.nextString();
        for (T value : values) {
            if (String.valueOf(value.getRawValue()).equals(raw)) {
                return value;
            }
        }
        return null;
    }
}
