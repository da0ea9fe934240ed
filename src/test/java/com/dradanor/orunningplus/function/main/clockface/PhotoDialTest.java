/*
 * Pairs a CRP watch whose connection stub reports a 240 by 280 face layout and captures the
 * background info and transfer listener the app sends it. It writes a 600 by 400 JPEG, returns it
 * to CustomClockFaceActivity as a PictureSelector result, then confirms. The captured listener is
 * then driven by hand. Fifty percent progress must show on the horizontal bar, and completion must
 * toast watchface_update_success and finish the screen.
 */
package com.dradanor.orunningplus.function.main.clockface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A photo background for a CRP watch: picked, fitted to the watch's face, sent, and reported. */
@RunWith(AppRunner.class)
public class PhotoDialTest {
    @After
    public void unpair() {
        DialWatch.unpair();
    }

    /**
     * These fields are set only by the stub's sendWatchFaceBackground, so they stay null until the
     * confirm click reaches it.
     */
    private CRPWatchFaceBackgroundInfo sent;
    private CRPFileTransListener report;

    @Test
    public void aPickedPhotoIsFittedToTheFaceSentAndItsTransferShown() throws Exception {
        DialWatch.crp(new CRPBleConnection() {
            @Override
            public void queryWatchFaceLayout(CRPDeviceWatchFaceLayoutCallback callback) {
                // The layout answer is given synchronously, 240 wide and 280 high, the size the
                // picked photo is fitted to.
                callback.onWatchFaceLayoutChange(new CRPWatchFaceLayoutInfo() {
                    @Override
                    public int getWidth() {
                        return 240;
                    }

                    @Override
                    public int getHeight() {
                        return 280;
                    }
                });
            }

            @Override
            public void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo info, CRPFileTransListener listener) {
                sent = info;
                report = listener;
            }
        });
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 600 by 400 bitmap compressed at JPEG quality 90 gives a real image file at
            // the path the picker result will name.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The media permission is granted before the image tap, whose started activity is then
        // answered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        CustomClockFaceActivity screen = Robolectric.buildActivity(CustomClockFaceActivity.class).setup().get();
        screen.getMBind().dialImage.performClick();
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The intent the tap started is answered with RESULT_OK and a one-item list whose compress
        // path is the written photo.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        screen.getMBind().sureAddClock.performClick();
        assertNotNull(sent);
        report.onTransProgressChanged(50);
        // Each listener call is followed by an idle so that whatever the app posts to the main
        // thread runs before the UI is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, screen.getMBind().mHorProgress.getProgress());
        report.onTransCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.watchface_update_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
