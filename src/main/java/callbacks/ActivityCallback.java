/*
 * Saves a map snapshot as a PNG for sharing. Only kind 18 is handled, and for that kind the owner
 * must be a SportDetailsActivity. Each snapshot replaces the previous sport_map.png.
 */
package callbacks;

import android.graphics.Bitmap;
import android.util.Log;

import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.google.android.gms.maps.GoogleMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Receives a map snapshot taken for a screen. Kind 18: the sport details route, written as
 * share/sport_map.png in the cache directory for sharing.
 */
public final class ActivityCallback implements GoogleMap.SnapshotReadyCallback {
    public final Object activity;
    public final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {
        // Other kinds and a null snapshot are ignored.
        if (kind != 18 || snapshot == null) {
            return;
        }
        SportDetailsActivity screen = (SportDetailsActivity) activity;
        File directory = new File(screen.getCacheDir(), "share");
        // If the directory is missing and cannot be created, nothing is written.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return;
        }
        // Try-with-resources closes the stream even when the write fails. A failed write is only
        // logged, and the quality value 100 has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(new File(directory, "sport_map.png"))) {
            snapshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("[SportDetails]", "map snapshot not saved", e);
        }
    }
}
