package app.core;

/**
 * An item identified by a numeric code; lists of them sort by code.
 */
public interface CodedItem {
    int getCode();
}
