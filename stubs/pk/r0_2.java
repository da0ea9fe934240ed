// Stand-in for a shrunk library interface: turns a value into the bytes that are sent.
package pk;

import java.io.Serializable;

public interface r0_2 {
    byte[] b(Serializable value);
}
