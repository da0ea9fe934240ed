// Stand-in for StravaZpot: an access token.
package com.sweetzpot.stravazpot.authenticaton.model;

public class Token {
    private final String value;

    public Token(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
