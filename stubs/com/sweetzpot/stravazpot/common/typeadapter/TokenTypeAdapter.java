// Stand-in for StravaZpot: the JSON form of Token: a plain string.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sweetzpot.stravazpot.authenticaton.model.Token;

import java.io.IOException;

public class TokenTypeAdapter extends TypeAdapter<Token> {
    @Override
    public void write(JsonWriter out, Token value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.toString());
        }
    }

    @Override
    public Token read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new Token(in.nextString());
    }
}
