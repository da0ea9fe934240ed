// Stand-in for a file of a Sifli watch face package (its shrunk field names kept).
package com.sifli.watchfacelibraryzh;

public class WatchfaceFile {
    /** File type, e.g. "gif". */
    public String c_3;
    /** File content. */
    public byte[] d = new byte[0];
}
