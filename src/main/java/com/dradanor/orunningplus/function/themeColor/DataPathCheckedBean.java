package com.dradanor.orunningplus.function.themeColor;

/**
 * One theme of the theme picker: its preview image and whether it is the chosen one.
 */
public final class DataPathCheckedBean {
    private String imagePath;
    private Boolean selete;

    public DataPathCheckedBean(String imagePath, Boolean selete) {
        this.imagePath = imagePath;
        this.selete = selete;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Boolean getSelete() {
        return selete;
    }

    public Boolean isSelete() {
        return selete;
    }

    public void setSelete(Boolean selete) {
        this.selete = selete;
    }
}
