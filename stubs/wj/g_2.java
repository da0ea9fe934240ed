// Stand-in for a shrunk RPC library's insight builder: collects the text a stream appends to a timeout message.
package wj;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final List<String> parts = new ArrayList<>();

    public g_2 a(Object part) {
        parts.add(String.valueOf(part));
        return this;
    }

    @Override
    public String toString() {
        return parts.toString();
    }
}
