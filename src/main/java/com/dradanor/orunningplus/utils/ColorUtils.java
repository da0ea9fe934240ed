package com.dradanor.orunningplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.widget.ImageView;



import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Theme colour strings turned into colours, number formats, and the sport helpers the cards use. */
public final class ColorUtils {
    /** The one value that callers hold when they pass the helper on. */
    public static final ColorUtils INSTANCE = new ColorUtils();

    private ColorUtils() {
    }

    /** "#rrggbb" to a colour int; null or "" gives white. */
    public static int parseColorOrWhite(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.WHITE;
        }
        return Color.parseColor(color);
    }

    public static int parseColor(String color) {
        return parseColorOrWhite(color);
    }

    public static int toColor(String color) {
        return parseColorOrWhite(color);
    }

    public static int toColorInt(String color) {
        return parseColorOrWhite(color);
    }

    public static int d(String color) {
        return parseColorOrWhite(color);
    }

    /** Rounds half up to the pattern's decimals, with a dot whatever the locale: 1.005 with "0.00" gives "1.01". */
    public static String formatNumber(float value, String pattern) {
        int dot = pattern.indexOf('.');
        int scale = dot < 0 ? 0 : pattern.length() - dot - 1;
        BigDecimal rounded = new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP);
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(rounded);
    }

    /** The address a watch uses while it takes a firmware update: its own address plus one. */
    public static String toDfuAddress(String bleAddress) {
        return SportUtils.INSTANCE.incrementMacAddress(bleAddress);
    }

    /** The app's sport type for a sport record's model code. */
    public static int getSportType(int model) {
        return SportUtils.INSTANCE.mapDeviceCode(model);
    }

    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        return SportUtils.INSTANCE.scaleBitmap(origin, newWidth, newHeight);
    }

    public static void setBlinkAnimation(ImageView view, boolean blink) {
        SportUtils.INSTANCE.setBlinkAnimation(view, blink);
    }

    public static String getPrivacyPolicyUrl() {
        return SportUtils.INSTANCE.getPrivacyPolicyUrl();
    }

    public static String getContactName(Context context, String phoneNumber) {
        return SportUtils.INSTANCE.getContactName(context, phoneNumber);
    }

    public static Location getBestLastLocation() {
        return SportUtils.INSTANCE.getBestLastLocation();
    }
}
