// Stand-in for the watch SDK's server watch-face theme entry.
package com.veepoo.protocol.model;

public class TUiTheme {
    private String previewUrl;
    private String fileUrl;

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
