// Stand-in for the Fundo watch SDK's native library wrapper: builds no URLs (its hosts stay hidden), compresses nothing.
package com.obvelio.fundo;

public final class Jni {
    private static final Jni INSTANCE = new Jni();

    private Jni() {
    }

    public static Jni getInstance() {
        return INSTANCE;
    }

    public String b(String packageName, String versionCode, String platform, boolean debug, int code) {
        return "";
    }

    public String c(String packageName, String versionCode, String platform, boolean debug, int type, String params, String extra) {
        return "";
    }

    public String d(String packageName, String versionCode, String platform, boolean debug, int id, String params) {
        return "";
    }

    public String e(String packageName, String versionCode, String platform, boolean debug, String params1, String params2, Integer type) {
        return "";
    }

    public String f(String packageName, String versionCode, String platform, boolean debug, int type, String params, String versionName) {
        return "";
    }

    public String g(String packageName, String versionCode, String platform, String params) {
        return "";
    }

    public byte[] cmprs1(byte[] data) {
        return new byte[0];
    }

    public byte[] dcmprs1(byte[] data, int len) {
        return new byte[0];
    }

    public String getFlashData() {
        return "";
    }

    /**
     * The quantizer and both table readers ignore their arguments and return empty arrays, so
     * callers get length zero for any index or size.
     */
    public byte[] quant(int[] data, int a, int b, boolean c) {
        return new byte[0];
    }

    public int[] getData0(int index) {
        return new int[0];
    }

    public int[] getData1(int index, int outLen) {
        return new int[0];
    }

    public String getDFUCommand() {
        return "";
    }

    public String getDFUData() {
        return "";
    }

    public String getDFUVersion() {
        return "";
    }
}
