/*
 * Builds signed request URLs and exposes native helpers. Each build method URL-encodes the package
 * name, turns the version code read at construction into a string, and passes both with its own
 * arguments to a native Jni call. The returned string goes to appendSignature, which adds the
 * appKey, rebuilds the query and appends a SHA-1 sign computed over the sorted non-empty
 * parameters plus the secret. Instances normally come from the lazily created singleton. The
 * static methods at the end forward straight to the same native object for compression,
 * quantizing, pixel data and DFU strings.
 */
package com.obvelio.fundo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import events.EventPoster;

import com.kct.bluetooth.utils.HexUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ApiRequestSigner {

    /**
     * Package name of the Context given at construction, which every build method sends
     * URL-encoded.
     */
    public final String packageName;
    /**
     * These keep -1 and "?" when the package lookup in the constructor fails.
     */
    public int versionCode = -1;
    public String versionName = "?";

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * object.
     */
    public static volatile ApiRequestSigner instance;

    /**
     * The Context of the first call decides the stored package data, and Contexts passed to later
     * calls are ignored.
     */
    public static ApiRequestSigner getInstance(Context ctx) {
        if(instance == null) {
            synchronized(ApiRequestSigner.class) {
                if(instance == null)
                    instance = new ApiRequestSigner(ctx);
            }
        }
        return instance;
    }

    public ApiRequestSigner(Context ctx) {
        ctx.getApplicationContext();
        this.packageName = ctx.getPackageName();
        // Any failure here is swallowed, which leaves the default version fields in place.
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            this.versionCode = packageInfo.versionCode;
            this.versionName = packageInfo.versionName;
        } catch(Throwable e) {
        }
    }

    public String buildSignedUrl(int type, String orgId, String secretId, String params) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // The version code becomes a string through EventPoster.appendToString, and params is
        // passed through unencoded here.
        return appendSignature(Jni.getInstance().c(
                        URLEncoder.encode(packageName, "UTF-8"),
                        EventPoster.appendToString(new StringBuilder(), this.versionCode, ""),
                        "62",
                        false,
                        type,
                        params, "Cw==")
                ,
                orgId,
                secretId
        );
    }

    public String buildSignedUrlWithVersion(int type, String orgId, String secretId, String params) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // A null params is passed on as null rather than encoded, and versionName is URL-encoded
        // as well.
        return appendSignature(Jni.getInstance().f(
                        URLEncoder.encode(packageName, "UTF-8"),
                        EventPoster.appendToString(new StringBuilder(), this.versionCode, ""),
                        "62",
                        false,
                        type,
                        (params != null ? URLEncoder.encode(params, "UTF-8") : null),
                        URLEncoder.encode(versionName, "UTF-8")
                ),
                orgId,
                secretId
        );
    }

    public String buildSignedUrlWithKey(String orgId, String secretId, String params) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // params is joined with "?" through EventPoster.concat before the native call.
        return appendSignature(Jni.getInstance().g(
                        URLEncoder.encode(packageName, "UTF-8"),
                        EventPoster.appendToString(new StringBuilder(), this.versionCode, ""),
                        "62",
                        EventPoster.concat(params, "?")
                ),
                orgId,
                secretId
        );
    }

    public String buildSignedUrlWithCode(String orgId, String secretId, int code) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Apart from the package fields, only the integer code goes to the native call.
        return appendSignature(Jni.getInstance().b(
                        URLEncoder.encode(packageName, "UTF-8"),
                        EventPoster.appendToString(new StringBuilder(), this.versionCode, ""),
                        "62",
                        false,
                        code
                ),
                orgId,
                secretId
        );
    }

    public String buildSignedUrlWithId(int id, String orgId, String secretId, String params) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // params is passed unencoded, as it is in buildSignedUrl.
        return appendSignature(Jni.getInstance().d(
                        URLEncoder.encode(packageName, "UTF-8"),
                        EventPoster.appendToString(new StringBuilder(), this.versionCode, ""),
                        "62",
                        false,
                        id,
                        params
                ),
                orgId,
                secretId
        );
    }

    public String buildSignedUrlWithParams(Integer type, String orgId, String secretId, String params1, String params2) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Each of the two strings is URL-encoded unless it is null.
        return appendSignature(Jni.getInstance().e(
                        URLEncoder.encode(packageName, "UTF-8"),
                        EventPoster.appendToString(new StringBuilder(), this.versionCode, ""),
                        "62",
                        false,
                        (params1 != null ? URLEncoder.encode(params1, "UTF-8") : null),
                        (params2 != null ? URLEncoder.encode(params2, "UTF-8") : null),
                        type
                ),
                orgId,
                secretId
        );
    }

    /**
     * Returns url with appKey added and a sign parameter at the end. Every original parameter is
     * copied back verbatim. Only those with a non-empty value are URL-decoded and signed, so a
     * bare flag or a "key=" stays in the URL unsigned.
     */
    public String appendSignature(String url, String orgId, String secretId) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        int i = url.indexOf("?");
        String tempUrl;
        // A '?' at index 0 is treated as no query, so a new query is started; otherwise the appKey
        // joins the existing query with '&'.
        if(i<=0) {
            tempUrl = url + "?";
        } else {
            tempUrl = url + "&";
        }

        url = EventPoster.concatAll(tempUrl, "appKey=", orgId);

        i = url.indexOf("?");
        // The -1 limit keeps trailing empty pieces, so each of them is still copied back followed
        // by '&'.
        String[] params = url.substring(i+1).split("&", -1);
        url = url.substring(0, i);

        HashMap<String, String> m = new HashMap<>();
        List<String> params_sort = new ArrayList<>();
        StringBuilder sb = new StringBuilder(url);
        sb.append("?");
        for(String s : params) {
            String key = s, value = "";
            i = s.indexOf("=");
            if(i >= 0) {
                key = s.substring(0, i);
                sb.append(key + "=");
                value = s.substring(i +1);
                if(!TextUtils.isEmpty(value)) {
                    // A repeated key overwrites its stored value but is listed again, so it is
                    // signed twice, both times with its last value.
                    m.put(key, URLDecoder.decode(value, "UTF-8"));
                    params_sort.add(key);
                }
                sb.append(value);
            } else {
                sb.append(key);
            }
            // Every piece ends with '&', which is why the sign parameter can be appended directly
            // afterwards.
            sb.append("&");
        }
        // Mode 0 orders keys with String.compareTo, so "a" sorts before "appKey" and uppercase
        // letters sort before lowercase ones.
        Collections.sort(params_sort, new SwitchComparator(this, 0));

        // signature base: sorted non-empty keys with their decoded values, followed by the secret
        StringBuilder sb2 = new StringBuilder();
        for(i=0;i<params_sort.size(); i++) {
            String key = params_sort.get(i);
            String value = m.get(key);
            sb2.append(key);
            sb2.append(value);
        }

        sb2.append(secretId);
        // Example: for the query b=2&a=x%20y&appKey=K and secret S, the base string is "ax
        // yappKeyKb2S". Its SHA-1 is hex-encoded, upper-cased and added as &sign=. getBytes uses
        // the platform default charset.
        String sign = HexUtil.toHexString(MessageDigest.getInstance("SHA-1").digest(sb2.toString().getBytes()));
        sign = sign.toUpperCase();
        url = sb.append("sign=").append(sign).toString();
        return url;
    }

    /**
     * The static helpers below add no logic of their own, and each one returns whatever its native
     * Jni method gives.
     */
    public static byte[] compress(byte[] data) throws Exception {
        return Jni.getInstance().cmprs1(data);
    }

    public static byte[] decompress(byte[] data, int len) throws Exception {
        return Jni.getInstance().dcmprs1(data, len);
    }

    public static String getFlashData2() {
        return Jni.getInstance().getFlashData();
    }

    public static byte[] quantize(int[] data, int a, int b, boolean c) {
        return Jni.getInstance().quant(data, a, b, c);
    }

    public static int[] getPixelData(int index) {
        return Jni.getInstance().getData0(index);
    }

    public static int[] getPixelDataPair(int index, int out_len) {
        return Jni.getInstance().getData1(index, out_len);
    }

    public static String getDfuCommand() {
        return Jni.getInstance().getDFUCommand();
    }

    public static String getDfuData() {
        return Jni.getInstance().getDFUData();
    }

    public static String getDfuVersion() {
        return Jni.getInstance().getDFUVersion();
    }
}
