package viewbitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Pictures of views.
 */
public abstract class ViewBitmapUtils {
    /**
     * The view drawn at its current size into a new bitmap; a view not laid out yet gives a 1x1
     * bitmap.
     */
    public static Bitmap createBitmap(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
