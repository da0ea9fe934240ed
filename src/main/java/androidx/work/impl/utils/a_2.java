package androidx.work.impl.utils;

import com.dradanor.orunningplus.function.googleDrive.DriveClient;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * A Drive call run on the client's executor. Kind 6 (the only one made through this class, by
 * DriveDataSync.queryDriveFiles) lists the files in the user's Drive, where the backups are kept.
 */
public final class a_2 implements Callable<FileList> {
    public final DriveClient client;
    public final int kind;

    public a_2(DriveClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public FileList call() throws IOException {
        return client.driveService.files().list().setSpaces("drive").execute();
    }
}
