/*
 * Holds what the Drive tasks share: the Drive service, a single-thread executor that runs
 * submitted work one task at a time in submission order, and the JSON MIME type that
 * DriveUploadTask uses for file content.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.api.services.drive.Drive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DriveClient {

    public final Drive driveService;
    public final ExecutorService executor;
    public final String mimeType;

    public DriveClient(Drive driveService) {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.executor = newSingleThreadExecutor;
        this.driveService = driveService;
        this.mimeType = "application/json";
    }

}
