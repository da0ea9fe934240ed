/*
 * Static helpers with no shared state, called independently by other code. They cover building
 * small objects with a null-checked scheduler, logging wrappers that join a prefix with a value,
 * Kotlin-style argument checks, and fixed single-entry provider iterators. They also hold
 * int-to-name lookups, which return the string "null" or throw for codes outside their range.
 */
package app.sleep;

import androidx.databinding.ViewDataBinding;

import breathing.BreathingItem;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity;
import com.dradanor.orunningplus.function.plan.CalendarResultCallback;
import com.dradanor.orunningplus.utils.AlarmScheduler;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import common.AppGlobals;

import enums.EnumValues;

import io.realm.exceptions.RealmException;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.greenrobot.greendao.database.Database;

import io.reactivex.Observer;

public abstract class Util {
    /**
     * Parses s with SportUtils.parseColor, applies it to the text view, and returns the activity's
     * data binding so the caller can continue with it.
     */
    public static ViewDataBinding applyTextColor(final String s, final ThemeTextView themeTextView, final BodyCompositionHistoryReportActivity bodyCompositionHistoryReportActivity) {
        themeTextView.setTextColor(SportUtils.parseColor(s));
        return bodyCompositionHistoryReportActivity.getMBind();
    }
    
    /**
     * Returns whatever EnumValues.values(10) produces, unchanged.
     */
    public static int[] newIntArray() {
        final int[] c = EnumValues.values(10);
        return c;
    }
    
    /**
     * The getClass call on alarmScheduler only makes a null scheduler throw NullPointerException;
     * otherwise the scheduler is not used.
     */
    public static CalendarResultCallback newStartSportItem(final int n, final Calendar calendar, final AlarmScheduler alarmScheduler) {
        final CalendarResultCallback startSportItem = new CalendarResultCallback(n, calendar);
        alarmScheduler.getClass();
        return startSportItem;
    }
    
    /**
     * Same as newStartSportItem: builds a CalendarResultCallback from n and calendar, and only
     * null-checks the scheduler.
     */
    public static CalendarResultCallback newPlanItem(final int n, final Calendar calendar, final AlarmScheduler alarmScheduler) {
        final CalendarResultCallback planItem = new CalendarResultCallback(n, calendar);
        alarmScheduler.getClass();
        return planItem;
    }
    
    /**
     * Cancels the Realm's write transaction, then returns the exception for the caller to throw.
     */
    public static RealmException realmException(final io.realm.BaseRealm realmCollection, final String message) {
        realmCollection.cancelTransaction();
        return new RealmException(message);
    }
    
    /**
     * Appends s and s2 to sb, runs the whole buffer as one SQL statement, then returns a new
     * builder seeded with s3 for the next statement. The passed sb keeps its text, for example sb
     * "DROP TABLE " + s "X" + s2 "" executes "DROP TABLE X".
     */
    public static StringBuilder appendAndExecSql(final StringBuilder sb, final String s, final String s2, final Database database, final String s3) {
        sb.append(s);
        sb.append(s2);
        database.execSQL(sb.toString());
        return new StringBuilder(s3);
    }
    
    // Fixed provider list in place of a service lookup.
    public static Iterator coroutineDispatchers() {
        // Any failure while building the list is rethrown as ServiceConfigurationError, the error
        // type callers of a service lookup expect; the iterator yields one element.
        try {
            return Arrays.asList(new CoroutineExceptionHandler[] { new AndroidExceptionPreHandler() }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
    
    /**
     * Builds the item from n alone; the scheduler is only null-checked.
     */
    public static BreathingItem newBreathingItem(final int n, final AlarmScheduler alarmScheduler) {
        final BreathingItem item = new BreathingItem(n);
        alarmScheduler.getClass();
        return item;
    }
    
    /**
     * Throws only when n is 0; any nonzero value passes. Kotlin's Intrinsics builds and throws the
     * exception, leaving its own frames out of the stack trace.
     */
    public static void checkArgument(final int n, final String s) {
        if (n == 0) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument(s);
        }
    }
    
    /**
     * The first value n pairs with key s, but later pairs come key-first; ints are boxed to
     * Integer, and a repeated key keeps the last value put.
     */
    public static void putFourEntries(final int n, final HashMap hashMap, final String s, final int n2, final String s2, final int n3, final String s3, final int n4, final String s4) {
        hashMap.put(s, n);
        hashMap.put(s2, n2);
        hashMap.put(s3, n3);
        hashMap.put(s4, n4);
    }
    
    /**
     * holder is only null-checked; ExceptionHelper.terminate swaps the stored error for RxJava's
     * terminal marker and returns the previous one, which is delivered downstream, so only the
     * first call sees the real error.
     */
    public static void sendError(final io.reactivex.internal.util.AtomicThrowable holder, final io.reactivex.internal.util.AtomicThrowable errors, final Observer downstream) {
        holder.getClass();
        downstream.onError(io.reactivex.internal.util.ExceptionHelper.terminate(errors));
    }
    
    /**
     * The argument is ignored; every call throws.
     */
    public static void throwClassCast(final Object o) {
        throw new ClassCastException();
    }
    
    /**
     * Joins s with the decimal form of i, for example ("steps=", 42) logs "steps=42".
     */
    public static void logInt(final String s, final int i) {
        AppGlobals.log(new StringBuilder(s).append(i).toString());
    }
    
    /**
     * Appends ex.toString(), which gives the class name and message, then passes the text to
     * v0_2.i.
     */
    public static void logException(final String s, final Exception ex) {
        com.google.firebase.sessions.v0_2.i(new StringBuilder(s).append(ex).toString());
    }
    
    /**
     * The date is appended through Date.toString, so it uses the default time zone and format.
     */
    public static void logDate(final String s, final Date date) {
        com.google.firebase.sessions.v0_2.g(new StringBuilder(s).append(date).toString());
    }

    /** logException and logDate under the names other callers use. */
    public static void logError(final String s, final Exception ex) {
        logException(s, ex);
    }

    public static void log(final String s, final Exception ex) {
        logException(s, ex);
    }

    public static void e(final String s, final Exception ex) {
        logException(s, ex);
    }

    public static void logWithDate(final String s, final Date date) {
        logDate(s, date);
    }

    /**
     * Despite its name, this also takes a Date and forwards to logDate.
     */
    public static void logWithValue(final String s, final Date date) {
        logDate(s, date);
    }
    
    /**
     * Booleans append as "true" or "false", for example (sb, true, ",", false, ";") adds
     * "true,false;".
     */
    public static void appendFlags(final StringBuilder sb, final boolean b, final String s, final boolean b2, final String s2) {
        sb.append(b);
        sb.append(s);
        sb.append(b2);
        sb.append(s2);
    }
    
    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    public static void checkNull(final Object context) {
        if (context != null) {
            throw new ClassCastException();
        }
    }
    
    /**
     * appServices is only null-checked; the package name is read through the application context,
     * and Intrinsics.areEqual compares it with s, treating two nulls as equal.
     */
    public static boolean matchesAppPackageName(final AppServices appServices, final SportUtils sportUtils, final String s) {
        appServices.getClass();
        return kotlin.jvm.internal.Intrinsics.areEqual(sportUtils.getAppPackageName(AppServices.getAppContext()), s);
    }
    
    /**
     * True when the app's package name equals s; owner is only checked for null.
     */
    public static boolean matchesPrefValue(final Object owner, final SportUtils sportUtils, final String s) {
        owner.getClass();
        return kotlin.jvm.internal.Intrinsics.areEqual(sportUtils.getAppPackageName(AppServices.getAppContext()), s);
    }

    /**
     * Compares the device type from v0_2.p().a() with anObject using null-safe equality.
     */
    public static boolean isDeviceType(final String anObject) {
        return kotlin.jvm.internal.Intrinsics.areEqual(com.google.firebase.sessions.v0_2.p().a().getDeviceType(), anObject);
    }
    
    // Fixed provider list in place of a service lookup.
    public static Iterator mainDispatchers() {
        // As with coroutineDispatchers, a single-element iterator, here holding
        // AndroidDispatcherFactory.
        try {
            return Arrays.asList(new MainDispatcherFactory[] { new AndroidDispatcherFactory() }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
    
    /**
     * When n is 0, passes null to checkNotNullParameter, which throws NullPointerException naming
     * s as the parameter; any nonzero n returns without a check.
     */
    public static void checkNotNull(final int n, final String s) {
        if (n == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, s);
        }
    }
    
    /**
     * Codes 1 to 10 map to command names, for example 5 → "WRITE_CHARACTERISTIC"; any other code
     * ends at the throw below.
     */
    public static String bleCommandName(int n) {
        if (n == 1) {
            return "CONNECT";
        }
        if (n == 2) {
            return "INITIALIZE";
        }
        if (n == 3) {
            return "DISCONNECT";
        }
        if (n == 4) {
            return "DISCOVER_SERVICES";
        }
        if (n == 5) {
            return "WRITE_CHARACTERISTIC";
        }
        if (n == 6) {
            return "READ_CHARACTERISTIC";
        }
        if (n == 7) {
            return "WRITE_DESCRIPTOR";
        }
        if (n == 8) {
            return "SET_NOTIFICATION";
        }
        if (n == 9) {
            return "SET_MTU";
        }
        if (n == 10) {
            return "SET_CONNECTION_PRIORITY";
        }
        // Throwing null raises NullPointerException, so codes outside 1 to 10 fail instead of
        // returning a name.
        throw null;
    }
    
    /**
     * Unknown codes return the four-letter string "null", not a null reference, so callers never
     * get null here.
     */
    public static String bleStatusName(final int n) {
        if (n == 1) {
            return "OK";
        }
        if (n == 2) {
            return "TRANSIENT_ERROR";
        }
        if (n == 3) {
            return "FATAL_ERROR";
        }
        if (n == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }
    
    /**
     * 1 → "FULL" and 2 → "MEM_ONLY"; any other value gives the string "null".
     */
    public static String cacheModeName(final int n) {
        if (n == 1) {
            return "FULL";
        }
        if (n == 2) {
            return "MEM_ONLY";
        }
        return "null";
    }
    
    /**
     * 1 → "Small" and 2 → "Big"; any other value gives "null".
     */
    public static String sizeName(final int n) {
        if (n == 1) {
            return "Small";
        }
        if (n == 2) {
            return "Big";
        }
        return "null";
    }
    
    /**
     * 1 → "Clockwise" and 2 → "Counterclockwise"; any other value gives "null".
     */
    public static String directionName(final int n) {
        if (n == 1) {
            return "Clockwise";
        }
        if (n == 2) {
            return "Counterclockwise";
        }
        return "null";
    }
    
    /**
     * Codes 1 to 3 map to sleep stages, for example 2 → "SHALLOW"; 0 or 4 give "null".
     */
    public static String sleepTypeName(final int n) {
        if (n == 1) {
            return "DEEP";
        }
        if (n == 2) {
            return "SHALLOW";
        }
        if (n == 3) {
            return "SOBER";
        }
        return "null";
    }
    
    /**
     * 1 → "Hour" and 2 → "Minute"; any other value gives "null".
     */
    public static String timeUnitName(final int n) {
        if (n == 1) {
            return "Hour";
        }
        if (n == 2) {
            return "Minute";
        }
        return "null";
    }
}
