// Stand-in for the JieLi bitmap converter for watch faces: it converts nothing.
package com.jieli.bmp_convert;

public class BmpConvert {
    public static void b(BmpConvert convert, OnConvertListener listener, String inPath, int type, String outPath) {
    }
}
