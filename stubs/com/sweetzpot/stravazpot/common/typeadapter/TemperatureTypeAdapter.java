// Stand-in for StravaZpot: the JSON form of Temperature: a plain number.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sweetzpot.stravazpot.common.model.Temperature;

import java.io.IOException;

public class TemperatureTypeAdapter extends TypeAdapter<Temperature> {
    @Override
    public void write(JsonWriter out, Temperature value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getCelsius());
        }
    }

    @Override
    public Temperature read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new Temperature((float) in.nextDouble());
    }
}
