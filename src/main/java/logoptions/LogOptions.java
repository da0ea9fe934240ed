package logoptions;

/** The OTA library's log switches: whether it logs at all, whether debug lines go out, and the tag. */
public final class LogOptions {
    public boolean logEnabled;
    public boolean debugEnabled;
    public String tag = "";
}
