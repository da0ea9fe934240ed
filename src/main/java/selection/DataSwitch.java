package selection;

import com.google.android.gms.dynamite.DynamiteModule;

/** A module selection that starts with the given choice; kind is not kept. */
public class DataSwitch extends DynamiteModule.VersionPolicy.SelectionResult {
    public DataSwitch(int kind, int selection) {
        this.selection = selection;
    }
}
