package entries;

import entrydata.EntryData;

/**
 * An entry's data under its name.
 */
public final class NamedEntry {
    public final String name;
    public final EntryData data;

    public NamedEntry(String name, EntryData data) {
        this.name = name;
        this.data = data;
    }
}
