// Stand-in for the switch button library's drawing state (the shrunk form that app/task/TaskRunner
// reads): the background colour, the knob's position and radius, and the outline colour.
package widgetstate;

public final class ButtonState {
    public int color;
    public float buttonX;
    public int lineColor;
    public float radius;

    public static void copy(ButtonState target, ButtonState source) {
        target.color = source.color;
        target.buttonX = source.buttonX;
        target.lineColor = source.lineColor;
        target.radius = source.radius;
    }
}
