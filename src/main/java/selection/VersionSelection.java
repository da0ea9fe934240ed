package selection;

/**
 * Which copy of a module to load: choice is -1 for the local one, 1 for the remote one and 0 for
 * none, with the versions it was chosen from.
 */
public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int choice;

    /** kind is not kept; choice starts as given. */
    public VersionSelection(int kind, int choice) {
        this.choice = choice;
    }
}
