/*
 * Runs one blocking Drive request per call(), chosen by type. It should therefore run off the
 * Android main thread, for example on DriveClient's executor. Request failures reach the caller as
 * IOException from call(). Deletion and creation return null, so callers get a value only from
 * listing and download.
 */
package com.dradanor.orunningplus.function.googleDrive;

import androidx.core.util.Pair;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.Drive.Files;
import com.google.api.services.drive.Drive.Files.Get;
import com.google.api.services.drive.model.File;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * The type selects the action. 0 deletes a file, 1 creates an empty file in the root folder, 6
 * lists the files of the user's Drive (a FileList), and any other value downloads a file and
 * returns a Pair of its name and bytes.
 */
public final class DriveFileTask implements Callable {
    public final int type;

    public final DriveClient client;
    public final String argument;

    /**
     * fileId is the file name for type 1, is ignored for type 6, and is the Drive file id for type
     * 0 and for downloads.
     */
    public DriveFileTask(DriveClient client, String fileId, int i) {
        this.type = i;
        this.client = client;
        this.argument = fileId;
    }

    @Override
    public final Object call() throws IOException {
        int i = this.type;
        String argument = this.argument;
        DriveClient client = this.client;
        switch (i) {
            case 0: {
                Files files = client.driveService.files();
                AbstractGoogleClientRequest delete = files.delete(argument);
                client.driveService.getClass();
                delete.execute();
                return null;
            }
            case 1: {
                File mCloudFile = new File();

                // The "root" alias puts the new file directly in the top-level Drive folder.
                // create sends metadata only, so the file starts with no content.
                mCloudFile.setParents(CollectionsKt.listOf("root"));
                mCloudFile.setName(argument);
                Files files = client.driveService.files();
                AbstractGoogleClientRequest create = files.create(mCloudFile);
                client.driveService.getClass();
                File metadata = (File) create.execute();
                // A null response is turned into an IOException so callers see a single failure
                // type. Otherwise the created file's metadata is dropped and null is returned.
                if (metadata == null) {
                    throw new IOException("Null result when requesting file creation.");
                }
                return null;
            }
            case 6:
                // setSpaces("drive") limits the listing to the user's regular Drive space rather
                // than the app data folder, and the FileList is returned as the service sends it.
                return client.driveService.files().list().setSpaces("drive").execute();
            default: {
                Drive mDriveService = client.driveService;
                Files files = mDriveService.files();
                AbstractGoogleClientRequest getRequest = files.get(argument);
                mDriveService.getClass();
                // Each download makes two requests: this one fetches metadata for the name, and
                // the second, through executeMedia, fetches the file's bytes.
                Object metadata2 = getRequest.execute();
                String fileName = ((File) metadata2).getName();
                Files mediaFiles = mDriveService.files();
                Get mediaRequest = mediaFiles.get(argument);
                mDriveService.getClass();

                InputStream is = mediaRequest.executeMedia().getContent();
                Pair pair;
                try {
                    // readBytes loads the whole file into memory, so a 5 MB file becomes a 5 MB
                    // byte array in the Pair.
                    pair = Pair.create(fileName, ByteStreamsKt.readBytes(is));
                } catch (Throwable th) {
                    // On a read failure, closeFinally closes the stream and the read error stays
                    // the one thrown. On success the stream is closed just below with no pending
                    // error.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(is, th);
                    }
                }
                CloseableKt.closeFinally(is, null);
                return pair;
            }
        }
    }
}
