// Stand-in for StravaZpot: the JSON form of Distance: a plain number.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sweetzpot.stravazpot.common.model.Distance;

import java.io.IOException;

public class DistanceTypeAdapter extends TypeAdapter<Distance> {
    @Override
    public void write(JsonWriter out, Distance value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getMeters());
        }
    }

    @Override
    public Distance read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new Distance((float) in.nextDouble());
    }
}
