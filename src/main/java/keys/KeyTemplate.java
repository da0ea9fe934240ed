package keys;

/** A named recipe for a new key: the key type's URL and its serialized parameters. */
public final class KeyTemplate {
    public final String typeUrl;
    public final byte[] value;

    public KeyTemplate(String typeUrl, byte[] value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }
}
