package com.dradanor.orunningplus.bean;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Keeps the device report that feedback mails attach. */
public final class DeviceIdUtil {
    private DeviceIdUtil() {
    }

    /** Writes the report as DoNotDeleteDiagnosticLogs.json in the app's files folder. */
    public static void saveDeviceAuthorityManagement(String json, Context context) {
        File file = new File(context.getFilesDir(), "DoNotDeleteDiagnosticLogs.json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
