package listener;

/** The drawing state of a switch button at one end of its animation: fill colour and knob radius. */
public final class ClickListener {
    public int color;
    public float radius;
}
