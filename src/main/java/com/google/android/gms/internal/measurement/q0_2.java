/*
 * Gathers static helpers that the watch managers call. They decide whether the app's camera screen
 * is in front and then either ask it over EventBus to take a photo or start it; they also save
 * reminder lists to Realm, read and apply the app's locale, and wrap RxJava null and equality
 * checks. The rest build kotlinx JSON errors, start an image crop and read a picked image's EXIF
 * orientation. a0 relies on O, so both use the same top-activity test, and the class keeps no
 * fields between calls.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.dradanor.orunningplus.function.camera.CameraActivity;
import com.google.firebase.sessions.v0_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.UCropManager;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import app.config.SessionSettingsHolder;
import bluetooth.event.MessageEvent;
import io.reactivex.internal.functions.ObjectHelper;
import io.realm.RealmModel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

/**
 * What every watch manager shares: the camera screen the watch drives, storing reminders, the
 * app's locale; and small checks.
 */
public final class q0_2 {
   private q0_2() {
   }

   // Whether the camera screen is the top activity of this app.
   public static boolean O() {
      // Any runtime failure while getting the service or the task list counts as the camera not
      // being on top, so a0 falls back to starting the screen.
      try {
         ActivityManager manager = (ActivityManager) com.dradanor.orunningplus.AppServices.INSTANCE.getAppContext()
               .getSystemService(Context.ACTIVITY_SERVICE);
         // Only the front task is requested; on newer Android versions getRunningTasks reports
         // just the caller's own tasks, which is enough to see this app's top activity.
         List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
         if (tasks == null || tasks.isEmpty()) {
            return false;
         }
         ComponentName top = tasks.get(0).topActivity;
         // Full class names are compared, so only CameraActivity itself matches, not another
         // screen in the same package.
         return top != null && CameraActivity.class.getName().equals(top.getClassName());
      } catch (RuntimeException e) {
         return false;
      }
   }

   // The watch asks for a photo: the open camera screen takes one, otherwise the screen opens.
   public static void a0(Object controller) {
      if (O()) {
         // Posts a TAKE_PHOTO MessageEvent on the default EventBus for its subscribers, and in
         // this branch no second camera screen is started.
         EventBus.getDefault().post(new MessageEvent(SessionSettingsHolder.settings, "TAKE_PHOTO"));
      } else {
         Context context = com.dradanor.orunningplus.AppServices.INSTANCE.getAppContext();
         Intent intent = new Intent(context, CameraActivity.class);
         // FLAG_ACTIVITY_NEW_TASK is required because the application context, not an activity,
         // starts the screen.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         context.startActivity(intent);
      }
   }

   // Stores the alarm reminders.
   public static void m(List<?> reminders) {
      // Alarm and text reminders share one save routine, so both lists get the same null handling
      // and casts.
      save(reminders);
   }

   // Stores the text reminders.
   public static void n(List<?> reminders) {
      save(reminders);
   }

   private static void save(List<?> items) {
      // A null list stores nothing, and an empty list loops zero times.
      if (items == null) {
         return;
      }
      for (Object item : items) {
         // Each element must be a RealmModel; any other type makes the cast throw
         // ClassCastException midway, after the earlier items are already saved.
         RealmExtensionsKt.save((RealmModel) item);
      }
   }

   // A watch action asked for while no watch is connected.
   public static void Y() {
      // The message goes to v0_2.g, and nothing else happens here.
      v0_2.g("设备未连接！");
   }

   public static Locale K(Context context) {
      // Takes the first entry of the resources' locale list, which is the app's primary locale.
      return context.getResources().getConfiguration().getLocales().get(0);
   }

   public static void h0(Resources resources, Locale locale) {
      Configuration configuration = resources.getConfiguration();
      configuration.setLocale(locale);
      // updateConfiguration applies the locale to this Resources object in place, so strings
      // loaded from it afterwards use the new language.
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
   }

   public static boolean u(Object a, Object b) {
      // True when a and b are the same reference, both null included, or when a is non-null and
      // a.equals(b).
      return ObjectHelper.equals(a, b);
   }

   public static <T> T c0(T value, String message) {
      // Returns value unchanged, or throws NullPointerException carrying message when value is
      // null.
      return ObjectHelper.requireNonNull(value, message);
   }

   public static JsonEncodingException c(SerialDescriptor keyDescriptor) {
      return JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
   }

   public static JsonDecodingException e(String message, CharSequence input, int offset) {
      // The library takes offset first, so the arguments are reordered here.
      return JsonExceptionsKt.JsonDecodingException(offset, message, input);
   }

   // Crops the picked image.
   public static void U(Activity activity, String path, String mimeType) {
      UCropManager.ofCrop(activity, path, mimeType, 0, 0);
   }

   /**
    * Reads the orientation of a picked image and, when asked for, swaps its width and height so
    * that they match what is shown.
    */
   public static void d0(Context context, LocalMedia media, boolean swapImageSize, boolean swapVideoSize, Object listener) {
      String mimeType = media.getMimeType();
      // Anything but an image, a missing mime type included, leaves the media untouched.
      if (mimeType == null || !mimeType.startsWith("image")) {
         return;
      }
      String path = media.getPath();
      try (InputStream input = path.startsWith("content://")
            ? context.getContentResolver().openInputStream(Uri.parse(path))
            : new java.io.FileInputStream(path)) {
         if (input == null) {
            return;
         }
         // An image without an orientation tag reads as ORIENTATION_NORMAL, so its size is kept.
         int orientation = new ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
         media.setOrientation(orientation);
         // Only 90 and 270 degree rotations swap the sides; for example a 4000x3000 image tagged
         // ROTATE_90 becomes 3000x4000.
         if (swapImageSize && (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270)) {
            int width = media.getWidth();
            media.setWidth(media.getHeight());
            media.setHeight(width);
         }
      } catch (Exception e) {
         // A failure to open or parse is logged with the path, and the media keeps whatever values
         // it held before the failure.
         v0_2.g("orientation " + path + " " + e);
      }
   }
}
