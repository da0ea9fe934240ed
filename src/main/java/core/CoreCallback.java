package core;

import android.graphics.Bitmap;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import images.SeekBarListener;

/**
 * Marks the dispatcher that the core services call back into.
 */
public interface CoreCallback {
    void onReset();

    void onBitmapLoaded(Bitmap bitmap, SeekBarListener seekBarListener);

    /** A null provider means the installed providers. */
    Object createAlgorithmInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
