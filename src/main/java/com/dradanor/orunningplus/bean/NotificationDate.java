/*
 * Carries one phone notification as four mutable strings: the source package and the ticker, title
 * and body text. It is a plain Java object that is not persisted. The constructor fills all four
 * fields and each setter replaces one, with no null checks anywhere.
 */
package com.dradanor.orunningplus.bean;

/** A phone notification passed on to the watch: the app it came from, its ticker, title and text. */
public class NotificationDate {
    private String pkg;
    private String tickerText;
    private String contentTitle;
    private String contentText;

    public NotificationDate(String pkg, String tickerText, String contentTitle, String contentText) {
        this.pkg = pkg;
        this.tickerText = tickerText;
        this.contentTitle = contentTitle;
        this.contentText = contentText;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getTickerText() {
        return tickerText;
    }

    public void setTickerText(String tickerText) {
        this.tickerText = tickerText;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    @Override
    public String toString() {
        // Builds a one-line description of all four fields; a null field is printed as the text
        // null rather than causing a failure.
        return "NotificationDate(pkg=" + pkg + ", tickerText=" + tickerText + ", contentTitle=" + contentTitle
                + ", contentText=" + contentText + ")";
    }
}
