/*
 * On OK, the dialog closes first. Then the activity's whole window is drawn into a PNG in the
 * cache directory and handed to a system share chooser as a FileProvider content URI. If the
 * capture or the write fails, no chooser opens.
 */
package com.dradanor.orunningplus.function.sportStatistics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.CommonDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.config.AppConstants;

/**
 * The "leave the app to share" dialog of the statistics screen: OK shares a picture of the
 * screen, cancel only closes.
 */
public final class ShareDialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SportStatisticsActivity activity;

    public ShareDialogClickListener(CommonDialog dialog, SportStatisticsActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        View root = this.activity.getWindow().getDecorView().getRootView();
        // A window that is not laid out has zero size, and createBitmap throws on a zero width or
        // height, so nothing is shared.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill gives transparent parts of the window an opaque background in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The millisecond timestamp gives each share its own file name.
        File file = new File(this.activity.getCacheDir(), "sport_statistics_" + System.currentTimeMillis() + ".png");
        // If the write fails, the error is logged and no share starts. The finally block recycles
        // the bitmap on both paths, after compress has used it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            v0_2.g("share statistics: " + e.getMessage());
            return;
        } finally {
            bitmap.recycle();
        }
        // The authority must match the app's declared FileProvider, and the cache path must be one
        // it exposes, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this.activity, AppConstants.fileProviderAuthority, file);
        // The read grant lets the chosen app open the content URI.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
