/*
 * Screens read strings and colours through the application context held by OSportApplication, so
 * they need no activity of their own. Numbers are rounded with BigDecimal or formatted with
 * DecimalFormat. A screenshot is drawn from the activity's root view into a bitmap, saved through
 * UIUtils, and handed to the system share sheet as a FileProvider content address.
 * openPermissionSettings sends the user to the system page for this package.
 */
package com.dradanor.orunningplus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dradanor.orunningplus.OSportApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Strings, colours and number formats for the screens, and sharing what a screen shows. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static Context getAppContext() {
        // Every lookup below goes through this field, so it has to be set before the first call;
        // getResources2 fails with a NullPointerException while it is still null.
        return OSportApplication.appContext;
    }

    public static Resources getResources2() {
        return getAppContext().getResources();
    }

    public static String getString(int id) {
        return getResources2().getString(id);
    }

    public static String getString2(int id) {
        return getString(id);
    }

    public static String getStringById(int id) {
        return getString(id);
    }

    public static int getColor(int id) {
        // The colour is resolved against the application's theme, not the theme of any activity.
        return ContextCompat.getColor(getAppContext(), id);
    }

    /** Rounds half up to the decimals of the pattern, e.g. 22.857 with "0.0" gives 22.9. */
    public static float roundFloat(float value, String pattern) {
        int dot = pattern.indexOf('.');
        // The scale is the count of characters after the dot: "0.0" gives 1, "0.00" gives 2, and a
        // pattern with no dot gives 0.
        int scale = dot < 0 ? 0 : pattern.length() - dot - 1;
        // NaN and the infinities come back unchanged, since BigDecimal cannot hold them and would
        // throw.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        // Float.toString gives the shortest decimal form, so 22.857f rounds from "22.857" rather
        // than from its binary value; floatValue can still hold a nearby binary value.
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /** One decimal, with a dot whatever the locale. */
    public static String formatWeight(float value) {
        // DecimalFormat rounds half to even by default, so 0.25f gives "0.2" and 0.35f, stored
        // slightly above 0.35, gives "0.4".
        return new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    public static String formatValue(float value) {
        return formatWeight(value);
    }

    /** month is 1 to 12; the pattern is one of the app's date formats. */
    public static String formatDate(int year, int month, int day, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the hour, minute, second and millisecond, which would otherwise keep the
        // current time; the calendar is lenient, so day 32 rolls into the next month.
        calendar.clear();
        // Calendar months start at 0, so month 3 becomes index 2, March.
        calendar.set(year, month - 1, day);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static Bitmap toCircleBitmap(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // The shift puts the centre of the source at the centre of the square: a 400x300 source
        // gives size 300, a shift of (-50, 0), and a circle of radius 150 at (200, 150) that lands
        // at (150, 150) in the output.
        canvas.translate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f, size / 2f, paint);
        return output;
    }

    /** Shares a picture of what the activity shows. */
    public static void shareScreenshot(Activity activity, Context context) {
        View view = activity.getWindow().getDecorView().getRootView();
        // A view not yet laid out has zero size, and createBitmap rejects a zero size, so nothing
        // is shared then.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        shareBitmap(context, bitmap);
    }

    public static void shareScreen(Activity activity, Context context) {
        shareScreenshot(activity, context);
    }

    public static void startShare(Activity activity, Context context) {
        shareScreenshot(activity, context);
    }

    public static void shareBitmap(Context context, Bitmap bitmap) {
        File file = UIUtils.saveBitmap(bitmap);
        // The authority has to match a FileProvider declared with this name, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app cannot open the content address.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Opens the system page of this app, where its permissions are granted. */
    public static void openPermissionSettings(Activity activity, Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        activity.startActivity(intent);
    }
}
