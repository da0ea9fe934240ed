package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

/** Bitmap helpers of the contact avatars and the custom dial images. */
public final class DateUtils {

    /** The contact circle's colour, the app's red_heart_color. */
    private static final int LETTER_CIRCLE_COLOR = 0xFFEF5350;

    /**
     * Crops the bitmap to the largest centred circle on a transparent square, so that avatars
     * show round whatever their source's shape and background.
     */
    public static Bitmap convertBitmap(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix shift = new Matrix();
        shift.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(shift);
        paint.setShader(shader);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return out;
    }

    /** A size x size round avatar: a coloured circle with the letter centred in white. */
    public static Bitmap createLetterBitmap(int size, String letter) {
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        float radius = size / 2f;
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(LETTER_CIRCLE_COLOR);
        canvas.drawCircle(radius, radius, radius, circlePaint);
        if (letter != null && !letter.isEmpty()) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(radius);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Rect bounds = new Rect();
            textPaint.getTextBounds(letter, 0, letter.length(), bounds);
            canvas.drawText(letter, radius, radius + bounds.height() / 2f, textPaint);
        }
        return out;
    }

    /** The bitmap turned clockwise by the angle in degrees; 0 gives the same bitmap. */
    public static Bitmap rotate(Bitmap source, int angle) {
        if (angle % 360 == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
