package com.dradanor.orunningplus.function.googleDrive;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.drive.Drive.Files;
import com.google.api.services.drive.model.File;

import httpcontent.ByteArrayContent;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Overwrites the content of the existing file fileId with the given bytes, sets its name, and uses
 * the client's MIME type.
 */
public final class DriveUploadTask implements Callable {
    public final String name;
    public final DriveClient client;
    public final byte[] content;
    public final String fileId;

    public DriveUploadTask(String name, DriveClient client, byte[] content, String fileId) {
        this.name = name;
        this.client = client;
        this.content = content;
        this.fileId = fileId;
    }

    @Override
    public final Object call() throws IOException {
        String name = this.name;
        DriveClient client = this.client;
        byte[] content = this.content;
        String fileId = this.fileId;
        File cloudFile = new File();

        cloudFile.setName(name);
        // The whole array is sent, so an empty array uploads empty content.
        ByteArrayContent mediaContent = new ByteArrayContent(client.mimeType, content, content.length);

        Files files = client.driveService.files();
        AbstractGoogleClientRequest request = files.update(fileId, cloudFile, mediaContent);
        files.getClass();
        request.execute();
        return null;
    }
}
