// Stand-in for a Firebase Performance trace builder: it keeps the time value it is given.
package seekbar;

public class SeekBarListener {
    public long value;

    public void setValue(long value) {
        this.value = value;
    }
}
