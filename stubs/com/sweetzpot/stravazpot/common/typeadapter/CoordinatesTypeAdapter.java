// Stand-in for StravaZpot: the JSON form of Coordinates: a [latitude, longitude] array.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sweetzpot.stravazpot.common.model.Coordinates;

import java.io.IOException;

public class CoordinatesTypeAdapter extends TypeAdapter<Coordinates> {
    @Override
    public void write(JsonWriter out, Coordinates value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        out.value(value.getLatitude());
        out.value(value.getLongitude());
        out.endArray();
    }

    // An empty or short array reads as null.
    @Override
    public Coordinates read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginArray();
        Coordinates coordinates = null;
        if (in.hasNext()) {
            double latitude = in.nextDouble();
            if (in.hasNext()) {
                coordinates = new Coordinates(latitude, in.nextDouble());
            }
        }
        while (in.hasNext()) {
            in.skipValue();
        }
        in.endArray();
        return coordinates;
    }
}
