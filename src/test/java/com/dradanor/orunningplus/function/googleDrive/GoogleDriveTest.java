/*
 * Runs the Drive screen's "sync now" against a local HTTP server that acts as a Drive holding at
 * most one backup file. syncNow points the app at that server, signs in by storing a Google
 * account and returning it as the sign-in screen's result, then taps sync and returns the toast it
 * produces. crypt encrypts and decrypts backups with the same key scheme the app's CryptoUtils
 * provides, which lets a test both prepare a backup from another phone and read back the one
 * uploaded. The restore test starts with two days in the file, and the first-sync test starts with
 * no file at all.
 */
package com.dradanor.orunningplus.function.googleDrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.LocalServer;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

import crypto.CryptoUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** "Sync now" on the Drive screen against a Drive stand-in on this machine: restore, then backup. */
@RunWith(AppRunner.class)
@Config(shadows = GoogleDriveTest.PlayServicesTokens.class)
public class GoogleDriveTest {
    private static final String EMAIL = "walker@example.com";
    /**
     * The file name this account's backup is expected to use. The server's listing answers with it
     * once a file exists.
     */
    private static final String BACKUP = "ORunningPlus_walker@examplecom_backup.json";

    /** Google Play services, absent here, hands the signed-in account a token. */
    @Implements(GoogleAuthUtil.class)
    public static class PlayServicesTokens {
        /**
         * Replaces the Play services token lookup, so every account gets the same token without
         * Play services present.
         */
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) {
            return "token";
        }
    }

    private static byte[] crypt(int mode, byte[] data) throws Exception {
        // Key and IV both come from the first 16 characters of the account's email, so a backup
        // made under this account decrypts here.
        String key = EMAIL.substring(0, 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, CryptoUtils.getKeySpec(key), CryptoUtils.getIvSpec(key));
        return cipher.doFinal(data);
    }

    /** A backup made on another phone: steps of two days, in milliseconds as the app writes them. */
    private static byte[] backupOfTwoDays(long firstDay, long secondDay) throws Exception {
        JsonObject data = new JsonObject();
        JsonArray steps = new JsonArray();
        // Each day carries 3000 steps, all of them in hour 9 of subStepsLists, so the hourly list
        // sums to the day total.
        for (long day : new long[]{firstDay, secondDay}) {
            JsonObject step = new JsonObject();
            step.addProperty("date", String.valueOf(day));
            step.addProperty("macString", "AA:BB:CC:DD:EE:01");
            step.addProperty("steps", "3000");
            step.addProperty("distance", "2.1");
            step.addProperty("calories", "120");
            JsonArray hours = new JsonArray();
            for (int hour = 0; hour < 24; hour++) {
                hours.add(hour == 9 ? 3000 : 0);
            }
            step.add("subStepsLists", hours);
            steps.add(step);
        }
        data.add("step", steps);
        // These empty lists fill the other data kinds, so the backup holds only steps.
        for (String kind : new String[]{"sleep", "heartRate", "bodyTemperature", "bloodPressure", "bloodOxygen", "activity"}) {
            data.add(kind, new JsonArray());
        }
        JsonObject backup = new JsonObject();
        backup.add("data", data);
        return crypt(Cipher.ENCRYPT_MODE, backup.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A Drive with at most the one backup file "b1": it lists, creates, serves and takes its content
     * (the resumable upload's second request carries it).
     */
    private static LocalServer driveHolding(AtomicReference<byte[]> file) throws java.io.IOException {
        // A null in file means no backup exists yet, and an empty array means one was created but
        // has no content.
        LocalServer drive = new LocalServer();
        byte[] metadata = ("{\"id\":\"b1\",\"name\":\"" + BACKUP + "\"}").getBytes(StandardCharsets.UTF_8);
        return drive.handle("/drive/v3/files", (exchange, body) -> {
                // A POST to the files path creates the file: from then on the listing returns it
                // and its content starts out empty.
                if (exchange.getRequestMethod().equals("POST")) {
                    file.set(new byte[0]);
                }
                // With no file the listing is empty. A create answers with the bare metadata, and
                // a listing wraps it in a files array.
                send(exchange, file.get() == null ? "{\"files\":[]}".getBytes(StandardCharsets.UTF_8) : exchange.getRequestMethod().equals("POST")
                        ? metadata : ("{\"files\":[" + new String(metadata, StandardCharsets.UTF_8) + "]}").getBytes(StandardCharsets.UTF_8));
            })
            .handle("/drive/v3/files/b1", (exchange, body) -> send(exchange, metadata))
            .handle("/download/drive/v3/files/b1", (exchange, body) -> send(exchange, file.get()))
            .handle("/upload/drive/v3/files/b1", (exchange, body) -> {
                // A PUT carries the upload's content. Any other method opens the session and is
                // told where to send it.
                if (exchange.getRequestMethod().equals("PUT")) {
                    file.set(body);
                } else {
                    // The resumable session's address points back to the same b1 upload path.
                    exchange.getResponseHeaders().add("Location", drive.url() + "upload/drive/v3/files/b1?upload_id=1");
                }
                send(exchange, metadata);
            });
    }

    /** Signs in on the Drive screen as Google's sign-in would, taps "sync now"; returns the toast. */
    private static String syncNow(LocalServer drive) throws InterruptedException {
        // The value comes first and the key second. This makes the app address this server as its
        // Drive root.
        SpUtils.putString(drive.url(), "GOOGLE_DRIVE_ROOT_URL");
        // itemFirst opens a confirmation dialog, and its positive button starts the sign-in.
        GoogleDirveActivity screen = Robolectric.buildActivity(GoogleDirveActivity.class).setup().get();
        ((ActivityGoogleDirveBinding) screen.getMBind()).itemFirst.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Google's sign-in screen stores the account with Drive access and hands it back
        GoogleSignInAccount account = GoogleSignInAccount.fromAccountAndScopes(new Account(EMAIL, "com.google"),
                new Scope("https://www.googleapis.com/auth/drive.file"));
        // Stores the account where GoogleSignIn looks up the signed-in user, since no sign-in
        // screen actually runs.
        Storage.getInstance(screen).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Answers the activity the screen started with RESULT_OK and the account, as the sign-in
        // screen would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EMAIL, ((ActivityGoogleDirveBinding) screen.getMBind()).k.getText().toString());

        ((ActivityGoogleDirveBinding) screen.getMBind()).itemThird.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Polls for up to about 5 s, idling the main looper and sleeping 10 ms each round, until
        // the sync posts a toast.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Closed before returning, so every request made during the sync has already been
        // answered.
        drive.close();
        return ShadowToast.getTextOfLatestToast();
    }

    private static JsonArray stepsIn(byte[] backup) throws Exception {
        // Decrypts with the same key as crypt and returns data.step from the JSON.
        String json = new String(crypt(Cipher.DECRYPT_MODE, backup), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("step");
    }

    @Test
    public void syncNowRestoresTheBackupAndUploadsTheLocalData() throws Exception {
        // Hour set to 0 and moved back two days. Minutes and seconds stay as they are now.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.add(Calendar.DAY_OF_MONTH, -2);
        long firstDay = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The second day is yesterday, left in day for the year check below.
        AtomicReference<byte[]> file = new AtomicReference<>(backupOfTwoDays(firstDay, day.getTimeInMillis()));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.drive_syning_success), syncNow(driveHolding(file)));
        // Both days were stored for the backup's address, as current rather than history records.
        List<StepBean> restored = RealmExtensionsKt.query(new StepBean(), q -> q.equalTo("macAddress", "AA:BB:CC:DD:EE:01").equalTo("isHistory", false));
        assertEquals(2, restored.size());
        // The date written in milliseconds is read back into the right year.
        assertEquals(day.get(Calendar.YEAR), restored.get(1).getYear());
        // After restoring, the upload contains at least the two restored days.
        assertTrue(stepsIn(file.get()).size() >= 2);
    }

    @Test
    public void aFirstSyncCreatesTheBackupFile() throws Exception {
        StepBean hour = new StepBean("AA:BB:CC:DD:EE:02", 800, 0.5f, 30f, true, new java.util.Date(), 1, 2024, 1, 1, 8);
        // One hourly record is stored locally before any backup exists.
        RealmExtensionsKt.q(hour);
        AtomicReference<byte[]> file = new AtomicReference<>();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.drive_syning_success), syncNow(driveHolding(file)));
        // With no file on Drive, the sync creates one and uploads the local record into it.
        assertTrue(stepsIn(file.get()).toString().contains("AA:BB:CC:DD:EE:02"));
    }

    private static void send(com.sun.net.httpserver.HttpExchange exchange, byte[] answer) throws java.io.IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // The header carries the exact body length, since the length is known up front.
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }
}
