// Stand-in for a shrunk library's log sink interface that CityCallback implements: a line at a level, with or without a throwable.
package f5;

import java.util.logging.Level;

public interface a_2 {
    void c(Level level, String message, Throwable throwable);

    void d(Level level, String message);
}
