// Stand-in for HighLight's light shapes: the shape cut around a highlighted view (kind 0 a rectangle).
package shapes;

public class HighlightShape {
    public final int kind;

    public HighlightShape(int kind) {
        this.kind = kind;
    }
}
