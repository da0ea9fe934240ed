// Stand-in for the HTSmart wristband SDK's dial file writer: it writes nothing and names the file it would write.
package com.htsmart.wristband2.dial;

import android.graphics.Bitmap;

import java.io.File;

public class DialWriter {
    private final File dialFile;
    private final Bitmap background;
    private final Bitmap preview;
    private final DialDrawer.Position position;
    private final boolean extGui;
    private File copyFile;
    private boolean autoScalePreview;

    public DialWriter(File dialFile, Bitmap background, Bitmap preview, DialDrawer.Position position, boolean extGui) {
        this.dialFile = dialFile;
        this.background = background;
        this.preview = preview;
        this.position = position;
        this.extGui = extGui;
    }

    public void setCopyFile(File copyFile) {
        this.copyFile = copyFile;
    }

    public void setAutoScalePreview(boolean autoScalePreview) {
        this.autoScalePreview = autoScalePreview;
    }

    public File execute() {
        return copyFile != null ? copyFile : dialFile;
    }
}
