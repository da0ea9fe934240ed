// Stand-in for StravaZpot: the JSON form of Percentage: a plain number.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sweetzpot.stravazpot.common.model.Percentage;

import java.io.IOException;

public class PercentageTypeAdapter extends TypeAdapter<Percentage> {
    @Override
    public void write(JsonWriter out, Percentage value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getPercent());
        }
    }

    @Override
    public Percentage read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new Percentage((float) in.nextDouble());
    }
}
