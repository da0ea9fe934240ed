// Stand-in for Firebase Performance's trace reporter: Performance is not in the build, so nothing is sent.
package reporting;

import seekbar.SeekBarListener;

public final class Reporter {
    private Reporter() {
    }

    public static void report(SeekBarListener trace) {
    }
}
