/*
 * Drives a pointer watch's camera key by feeding the same raw frame twice to the protocol
 * manager's listener. The first frame must start CameraActivity. The test then builds that
 * activity and reports it as the top running task through the shadow ActivityManager, so the
 * second frame is handled as a shutter press and a JPEG row is inserted into MediaStore.
 */
package com.dradanor.orunningplus.function.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.MediaStore;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.manager.BleProtocolManager;
import com.google.firebase.sessions.y0_2;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;

/** The pointer watch's camera key: the first press opens the camera screen, the next one takes a picture. */
@RunWith(AppRunner.class)
public class RemoteCameraTest {
    /**
     * The raw frame passed to receiveBytes as if it came from the watch; both presses send these
     * same bytes.
     */
    private static final byte[] CAMERA_KEY = {76, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 76};

    @Test
    public void theWatchOpensTheCameraAndItsShutterSavesAPhoto() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric reports no cameras until one is added; one back-facing camera gives the
        // camera screen something to open.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        BleProtocolManager watch = y0_2.y();
        watch.listener.receiveBytes(CAMERA_KEY);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), open.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, open).setup().get();
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = open.getComponent();
        // This is set before the second frame, so the running-task list then shows the camera
        // screen on top.
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(top));

        watch.listener.receiveBytes(CAMERA_KEY);
        ShadowContentResolver store = shadowOf(app.getContentResolver());
        // The insert is waited for by polling: each round sleeps and advances the main looper 100
        // ms, for at most sixty rounds, about six seconds.
        for (int i = 0; i < 60 && store.getInsertStatements().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, store.getInsertStatements().get(0).getUri());
        assertEquals("image/jpeg", store.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // Taking the photo must leave the camera screen open.
        assertFalse(camera.isFinishing());
    }
}
