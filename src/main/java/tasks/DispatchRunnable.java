package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
/**
 * A runnable whose kind picks the work done with its two arguments:
 * 15 closes a connection the debug server accepted (first the server, second the socket);
 * 21 reports that the watch took the business card (first the event, second the screen);
 * 22 reads the business card code from a picked image (first the screen, second the image uri).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                Socket socket = (Socket) second;
                Log.i("DebugServer", "Debugger connection from " + socket.getRemoteSocketAddress());
                try {
                    socket.close();
                } catch (IOException e) {
                    Log.w("DebugServer", "Debugger connection close failed.", e);
                }
                return;
            }
            case 21: {
                WechatBusinessCardActivity activity = (WechatBusinessCardActivity) second;
                activity.showToast(activity.getString(R.string.businesscard_update_complete));
                activity.finish();
                return;
            }
            default: {
                WechatBusinessCardActivity activity = (WechatBusinessCardActivity) first;
                Uri uri = (Uri) second;
                String text = uri == null ? null : decodeCode(activity, uri);
                // Only a readable code becomes the card link that confirm sends.
                if (text != null) {
                    activity.cardTitle = text;
                    activity.getMBind().tvMessage.setText(text);
                    activity.getMBind().btnConfirm.setEnabled(true);
                }
                return;
            }
        }
    }

    /**
     * The text of the QR or bar code in the image, or null when the image cannot be read or holds
     * no code.
     */
    private static String decodeCode(WechatBusinessCardActivity activity, Uri uri) {
        Bitmap bitmap;
        try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(input);
        } catch (IOException | SecurityException e) {
            Log.w("BusinessCard", "image not readable", e);
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return result.getText();
        } catch (Exception e) {
            Log.w("BusinessCard", "no code found in image", e);
            return null;
        }
    }
}
