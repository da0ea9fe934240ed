// Stand-in for StravaZpot: the JSON form of Speed: a plain number.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sweetzpot.stravazpot.common.model.Speed;

import java.io.IOException;

public class SpeedTypeAdapter extends TypeAdapter<Speed> {
    @Override
    public void write(JsonWriter out, Speed value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getMetersPerSecond());
        }
    }

    @Override
    public Speed read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new Speed((float) in.nextDouble());
    }
}
