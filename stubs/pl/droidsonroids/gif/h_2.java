// Stands for the served GIF texture view's render thread (package-private there) in its shrunk
// form: the decoder handle (b) whose size MultiTaskRunnable's last kind applies to the view.
package pl.droidsonroids.gif;

public final class h_2 {
    public final Object b;

    h_2(GifInfoHandle b) {
        this.b = b;
    }
}
