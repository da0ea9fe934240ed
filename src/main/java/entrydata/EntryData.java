package entrydata;

/**
 * The data part of a named entry; the entry is built from it as it is.
 */
public class EntryData {
}
