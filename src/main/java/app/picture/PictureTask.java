package app.picture;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.dradanor.orunningplus.AppServices;
import app.events.DeviceEventHandler;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;

import com.luck.picture.lib.tools.DoubleUtils;

import io.opencensus.trace.EndSpanOptions;
import io.opencensus.trace.Status;

import app.sleep.Util;

import hn.DeviceConnector;

import io.ktor.client.plugins.observer.c;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Logger;


import ic.DetectionListener;
import ic.ResultCallback;

import app.core.TraceContext;

import pn.TaskObserver;

import qb.ActivityCallbackRegistry;


import com.google.zxing.ResultPoint;

/**
 * The meaning of target and extra depends on mode. Methods cast them to their own mode's types, so
 * calling one on a task of another mode throws ClassCastException.
 */
public final class PictureTask implements ResultCallback, TaskObserver {
    public Object target;
    public Object extra;
    public int mode;

    // Phương thức khởi tạo cho chế độ 0 (ModulusPoly)
    public PictureTask(ModulusGF field, int[] coefficients) {
        // Mode 0 polynomial: target is the field, extra holds the coefficients, highest degree
        // first.
        this.mode = 0;
        // An empty array is rejected because isZero and getDegree read index 0.
        if (coefficients.length == 0)
            throw new IllegalArgumentException();
        this.target = field;
        int i = coefficients.length;
        // Leading zeros are stripped so index 0 holds the highest nonzero term. For example,
        // {0,0,3,5} becomes {3,5}, degree 1, and an all-zero array collapses to {0}.
        if (i > 1 && coefficients[0] == 0) {
            int j = 1;
            for (; j < i && coefficients[j] == 0; j++);
            if (j == i) {
                this.extra = new int[]{0};
            } else {
                this.extra = new int[i - j];
                System.arraycopy(coefficients, j, this.extra, 0, ((int[]) this.extra).length);
            }
        } else {
            // The caller's array is stored without a copy, so later writes to it change this
            // polynomial.
            this.extra = coefficients;
        }
    }

    // Phương thức scaleBy cho chế độ 0 (ModulusPoly)
    public final PictureTask scaleBy(int scalar) {
        // A zero scalar returns the field's shared zero, and scalar 1 returns this same instance.
        if (scalar == 0) {
            return ((ModulusGF) target).zero;
        }
        if (scalar == 1) {
            return this;
        }
        int i = ((int[]) extra).length;
        int[] scaled = new int[i];
        for (int j = 0; j < i; j++)
            scaled[j] = ((ModulusGF) target).multiply(((int[]) extra)[j], scalar);
        return new PictureTask((ModulusGF) target, scaled);
    }

    // Phương thức multiply cho chế độ 0 (ModulusPoly)
    public final PictureTask multiply(PictureTask other) {
        if (!((ModulusGF) target).equals((ModulusGF) other.target))
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        if (isZero() || other.isZero())
            return ((ModulusGF) target).zero;
        int[] thisCoefficients = (int[]) extra;
        int i = thisCoefficients.length;
        int[] otherCoefficients = (int[]) other.extra;
        int j = otherCoefficients.length;
        // Length i+j-1 fits the top degree. For example, degree 1 times degree 2 gives 2+3-1 = 4
        // coefficients.
        int[] product = new int[i + j - 1];
        for (int row = 0; row < i; row++) {
            int k = thisCoefficients[row];
            for (int col = 0; col < j; col++) {
                // With highest-first storage, the offsets from the top add up, so row+col indexes
                // the product term.
                int m = row + col;
                // Each accumulated entry is reduced modulo 929 as it is summed.
                product[m] = (((ModulusGF) target).multiply(k, otherCoefficients[col]) + product[m]) % 929;
            }
        }
        return new PictureTask((ModulusGF) target, product);
    }

    // Phương thức negate cho chế độ 0 (ModulusPoly)
    public final PictureTask negate() {
        int i = ((int[]) extra).length;
        int[] negated = new int[i];
        for (int index = 0; index < i; index++)
            negated[index] = (929 - ((int[]) extra)[index]) % 929;
        return new PictureTask((ModulusGF) target, negated);
    }

    // Phép trừ đa thức cho chế độ 0 (ModulusPoly)
    public final PictureTask subtract(PictureTask other) {
        if (!((ModulusGF) target).equals((ModulusGF) other.target))
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        // Subtraction is addition of the negation, with a zero shortcut that returns this
        // instance.
        if (other.isZero())
            return this;
        return add(other.negate());
    }

    // Phép cộng đa thức cho chế độ 0 (ModulusPoly), hệ số lấy modulo 929
    public final PictureTask add(PictureTask other) {
        if (!((ModulusGF) target).equals((ModulusGF) other.target))
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        // Either zero shortcut returns an existing instance rather than a new one.
        if (isZero())
            return other;
        if (other.isZero())
            return this;
        int[] larger = (int[]) extra;
        int[] smaller = (int[]) other.extra;
        // The longer array ends up in larger, and equal lengths are swapped harmlessly.
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // Arrays are aligned at their low-degree end, so the extra high terms are copied
        // unchanged. For example, {1,2,3} + {4,5} gives {1,6,8}.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++)
            sum[i] = (smaller[i - lengthDiff] + larger[i]) % 929;
        // The constructor strips any leading zeros a sum creates, as in {1,2} + {928,0}, which
        // becomes {2}.
        return new PictureTask((ModulusGF) target, sum);
    }

    public final int evaluateAt(int point) {
        // Point 0 needs only the constant term, and point 1 is just the coefficient sum modulo
        // 929.
        if (point == 0)
            return getCoefficient(0);
        if (point == 1) {
            int result = 0;
            for (int coefficient : (int[]) extra)
                result = (result + coefficient) % 929;
            return result;
        }
        int[] coefficients = (int[]) extra;
        int result = coefficients[0];
        int length = coefficients.length;
        // This is Horner's scheme: result becomes result*point + next, using the field's multiply.
        for (int i = 1; i < length; i++)
            result = (((ModulusGF) target).multiply(point, result) + ((int[]) extra)[i]) % 929;
        return result;
    }

    public final int getCoefficient(int degree) {
        int[] coefficients = (int[]) extra;
        // Degree counts from the low end, so the index is reversed. For {3,5}, degree 0 gives 5. A
        // degree outside 0..getDegree throws.
        return coefficients[coefficients.length - 1 - degree];
    }

    public final int getDegree() {
        return ((int[]) extra).length - 1;
    }

    public final boolean isZero() {
        // Only valid because the constructor strips leading zeros, which leaves only {0} starting
        // with 0.
        return ((int[]) extra)[0] == 0;
    }

    // Constructor cho chế độ 2 (PictureConfig)
    public PictureTask(ActivityCallbackRegistry activityCallbackRegistry, int selectionMode) {
        // Mode 2 resets the single shared holder instance to defaults, so a new task overwrites
        // the settings of any earlier one.
        this.mode = 2;
        this.extra = activityCallbackRegistry;
        PictureWindowAnimationStyle windowAnimationStyle = PictureSelectionConfig.B1;
        PictureSelectionConfig selectionConfig = PictureSelectionConfig.getCleanInstance();
        selectionConfig.a = 1;
        selectionConfig.b = false;
        selectionConfig.n = com.luck.picture.lib.R.style.picture_default_style;
        selectionConfig.o = 2;
        selectionConfig.p = 9;
        selectionConfig.q = 0;
        selectionConfig.r = 1;
        selectionConfig.s = 0;
        selectionConfig.t = 1;
        selectionConfig.H = -1;
        selectionConfig.u = 90;
        selectionConfig.v = 0;
        selectionConfig.w = 0;
        selectionConfig.G = -1.0f;
        selectionConfig.x = 60;
        selectionConfig.y = 0;
        selectionConfig.F = 80;
        selectionConfig.A = 4;
        selectionConfig.N = false;
        selectionConfig.O = false;
        selectionConfig.B = 0;
        selectionConfig.C = 0;
        selectionConfig.D = 0;
        selectionConfig.E = 0;
        selectionConfig.l = false;
        selectionConfig.o0 = false;
        selectionConfig.m = false;
        selectionConfig.P = true;
        selectionConfig.Q = false;
        selectionConfig.R = true;
        selectionConfig.S = true;
        selectionConfig.f = false;
        selectionConfig.s0 = false;
        selectionConfig.c = false;
        selectionConfig.T = true;
        selectionConfig.U = true;
        selectionConfig.V = true;
        selectionConfig.W = false;
        selectionConfig.n0 = false;
        selectionConfig.X = false;
        selectionConfig.y1 = false;
        selectionConfig.z1 = true;
        selectionConfig.A1 = true;
        selectionConfig.Y = false;
        selectionConfig.K = false;
        selectionConfig.L = false;
        selectionConfig.J = true;
        selectionConfig.I = true;
        selectionConfig.Z = false;
        selectionConfig.a0 = false;
        selectionConfig.e0 = true;
        selectionConfig.f0 = true;
        selectionConfig.g0 = true;
        selectionConfig.h0 = true;
        selectionConfig.i0 = true;
        selectionConfig.j0 = false;
        selectionConfig.l0 = false;
        selectionConfig.k0 = true;
        selectionConfig.M = true;
        selectionConfig.b0 = 0;
        selectionConfig.c0 = 0;
        selectionConfig.d0 = 1;
        selectionConfig.m0 = true;
        selectionConfig.d = "";
        selectionConfig.e = "";
        selectionConfig.r0 = "";
        selectionConfig.i = "";
        selectionConfig.g = "";
        selectionConfig.h = "";
        selectionConfig.q0 = new ArrayList<>();
        selectionConfig.p0 = null;
        selectionConfig.z0 = 0;
        selectionConfig.A0 = 0;
        selectionConfig.B0 = 0;
        selectionConfig.C0 = 0;
        selectionConfig.D0 = 0;
        selectionConfig.E0 = 0;
        selectionConfig.F0 = 0;
        selectionConfig.w0 = false;
        selectionConfig.x0 = false;
        selectionConfig.y0 = false;
        selectionConfig.G0 = "";
        selectionConfig.v0 = 0.5f;
        selectionConfig.t0 = 0;
        selectionConfig.u0 = 0;
        selectionConfig.H0 = "";
        selectionConfig.I0 = "";
        selectionConfig.J0 = -1;
        selectionConfig.K0 = 60;
        selectionConfig.p1 = true;
        selectionConfig.q1 = false;
        selectionConfig.r1 = false;
        selectionConfig.s1 = -1;
        selectionConfig.t1 = true;
        selectionConfig.u1 = false;
        selectionConfig.v1 = true;
        selectionConfig.w1 = false;
        selectionConfig.x1 = true;
        this.target = selectionConfig;
        // Applied last, this overrides the default of 1 set above.
        selectionConfig.a = selectionMode;
    }

    /**
     * Leaves target and extra null. The queue, the calendar and build all rely on that empty
     * start.
     */
    public PictureTask(int mode, int unused) {
        this.mode = mode;
    }

    // Constructor cho chế độ 4
    public PictureTask(PermissionBuilder pb, ChainTask chainTask) {
        this.mode = 4;
        this.target = pb;
        this.extra = chainTask;
    }

    // Constructor cho chế độ 5
    public PictureTask(Uri source, Uri destination) {
        // The Intent starts empty, and the bundle carries the input and output URIs under their
        // crop keys.
        this.mode = 5;
        this.target = new Intent();
        this.extra = new Bundle();
        ((Bundle) this.extra).putParcelable("com.yalantis.ucrop.InputUri", source);
        ((Bundle) this.extra).putParcelable("com.yalantis.ucrop.OutputUri", destination);
    }

    // Constructor cho chế độ 9
    public PictureTask(Object ignored) {
        this.mode = 9;
        Logger logger = TraceContext.logger;
        // A fixed key, returned by toString for mode 9.
        this.target = "opencensus-trace-span-key";
        this.extra = null;
    }

    @Override
    public final void onDetectedResults(List list) {
        // The viewfinder keeps at most 20 results; extras are dropped from it but still forwarded
        // in the full list.
        for (ResultPoint planningBeanInit : (List<ResultPoint>) list) {
            ViewfinderView viewfinderView = ((DecoratedBarcodeView) extra).b;
            if (viewfinderView.g.size() < 20)
                viewfinderView.g.add(planningBeanInit);
        }
        ((ResultCallback) target).onDetectedResults(list);
    }

    @Override
    public final void setCallback(DetectionListener configurator) {
        ((ResultCallback) target).setCallback(configurator);
    }

    /**
     * A linked queue with target as head and extra as tail. Removing the last node also clears the
     * tail so append sees an empty queue. Returns null when empty.
     */
    public final synchronized DeviceConnector poll() {
        DeviceConnector previous = (DeviceConnector) target;
        if (previous != null) {
            target = previous.next;
            if (target == null)
                extra = null;
        }
        return previous;
    }

    // Chờ tối đa 1 giây nếu hàng đợi rỗng
    public final synchronized DeviceConnector take() throws InterruptedException {
        // Waits once, for up to one second, and then polls, so callers must handle null on timeout
        // or an early wakeup.
        if ((DeviceConnector) target == null)
            wait(1000L);
        return poll();
    }

    public final synchronized void append(DeviceConnector node) {
        // A non-null tail gets the node linked after it. With both ends null the node becomes head
        // and tail. A head without a tail is rejected as inconsistent.
        if (extra != null) {
            ((DeviceConnector) extra).next = node;
            extra = node;
        } else if (target == null) {
            extra = node;
            target = node;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        // Wakes threads blocked in take.
        notifyAll();
    }

    public final EndSpanOptions build() {
        String missing;
        // A null target means the sampleToLocalSpanStore flag was never set; the message lists
        // each missing property.
        if ((Boolean) target == null) {
            missing = " sampleToLocalSpanStore";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return EndSpanOptions.builder().setSampleToLocalSpanStore((Boolean) target).setStatus((Status) extra).build();
    }

    // Dùng lại một lịch Gregorian không lenient, đổi múi giờ khi cần
    public final Date toDate(int era, int year, int month, int day, int hour, int minute, int second, int millis, boolean nextDay, TimeZone timeZone) {
        Object calendar = target;
        // The first call builds a non-lenient calendar, so out-of-range fields throw at getTime
        // instead of rolling over. The Gregorian change at the earliest date makes every date
        // proleptic Gregorian.
        if ((GregorianCalendar) calendar == null) {
            GregorianCalendar created = new GregorianCalendar(timeZone, Locale.US);
            target = created;
            created.setLenient(false);
            ((GregorianCalendar) target).setGregorianChange(new Date(Long.MIN_VALUE));
        } else if ((TimeZone) extra != timeZone) {
            ((GregorianCalendar) calendar).setTimeZone(timeZone);
            extra = timeZone;
        }
        ((GregorianCalendar) target).set(Calendar.ERA, era);
        ((GregorianCalendar) target).set(Calendar.YEAR, year);
        ((GregorianCalendar) target).set(Calendar.MONTH, month);
        ((GregorianCalendar) target).set(Calendar.DAY_OF_MONTH, day);
        ((GregorianCalendar) target).set(Calendar.HOUR_OF_DAY, hour);
        ((GregorianCalendar) target).set(Calendar.MINUTE, minute);
        ((GregorianCalendar) target).set(Calendar.SECOND, second);
        ((GregorianCalendar) target).set(Calendar.MILLISECOND, millis);
        // Adding a day rolls month and year as needed, so December 31 becomes January 1 of the
        // next year.
        if (nextDay) {
            ((GregorianCalendar) target).add(Calendar.DAY_OF_MONTH, 1);
        }
        return ((GregorianCalendar) target).getTime();
    }

    // Phương thức toString cho chế độ 0 và 9
    @Override
    public String toString() {
        switch(mode) {
            case 0: {
                // Capacity guesses about 8 characters per degree. For {1,0,5} the output is "x^2 +
                // 5", and the zero polynomial gives an empty string.
                StringBuilder result = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        // Arithmetic here keeps coefficients non-negative, so this branch only
                        // sees negatives passed straight to the constructor.
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        // A coefficient of 1 is omitted except on the constant term.
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            }
            case 9:
                return (String)target;
            default:
                return super.toString();
        }
    }

    public PictureTask(Util util) {
        this((Object) null);
        this.mode = 9;
    }

    public PictureTask(int mode, Object extra, Object target) {
        this.mode = mode;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Mode 10 holds only a c instance and mode 11 leaves both fields null. Every other mode gets
     * the app context and a fresh map.
     */
    public PictureTask(int mode) {
        this.mode = mode;

        switch(mode) {
            case 10:
                this.target = new c(null);
                return;
            case 11:
                return;
            default:
                this.target = AppServices.getAppContext();
                this.extra = new HashMap<>();
        }
    }

    /**
     * These setters cast target to PictureSelectionConfig and apply only to mode 2. They change
     * the shared holder instance.
     */
    public final void resetPrompt() {
        ((PictureSelectionConfig) this.target).G0 = "";
    }

    public final void resetFlag() {
        PictureSelectionConfig config = (PictureSelectionConfig) this.target;
        boolean isCamera = config.b;
        config.X = false;
    }

    public final void enableLoop() {
        ((PictureSelectionConfig) this.target).g0 = true;
    }

    public final void setShowCamera(boolean enabled) {
        ((PictureSelectionConfig) this.target).N = enabled;
    }

    public final void setOptionA0(boolean enabled) {
        ((PictureSelectionConfig) this.target).a0 = enabled;
    }

    public final void setOptionQ(boolean enabled) {
        ((PictureSelectionConfig) this.target).Q = enabled;
    }

    public final void enableFlag() {
        ((PictureSelectionConfig) this.target).e0 = true;
    }

    public final void enablePreview() {
        ((PictureSelectionConfig) this.target).f0 = true;
    }

    public final void setSelectionMode(int value) {
        ((PictureSelectionConfig) this.target).q = value;
    }

    public final void setMaxCount(int maxCount) {
        ((PictureSelectionConfig) this.target).p = maxCount;
    }

    public final void setMediaType() {
        ((PictureSelectionConfig) this.target).A = 4;
    }

    public final void setVideoQuality() {
        ((PictureSelectionConfig) this.target).z = 100;
    }

    public final void setSpanCount(int spanCount) {
        ((PictureSelectionConfig) this.target).o = spanCount;
    }

    public final void setEnableCompress(boolean enabled) {
        ((PictureSelectionConfig) this.target).U = enabled;
    }

    public final void setEnableGrid(boolean enabled) {
        ((PictureSelectionConfig) this.target).P = enabled;
    }

    public final void setEnableOriginal(boolean enabled) {
        ((PictureSelectionConfig) this.target).m0 = enabled;
    }

    public final void setEnableEffects(boolean enabled) {
        ((PictureSelectionConfig) this.target).Y = enabled;
    }

    public final void enableOriginalPhoto() {
        ((PictureSelectionConfig) this.target).j0 = true;
    }

    public final void enableFreeCrop() {
        ((PictureSelectionConfig) this.target).h0 = true;
    }

    public final void enableRotation() {
        ((PictureSelectionConfig) this.target).i0 = true;
    }

    public final void enableGif() {
        ((PictureSelectionConfig) this.target).Z = true;
    }

    public final void enableEditing() {
        ((PictureSelectionConfig) this.target).k0 = true;
    }

    public final void enableCount() {
        ((PictureSelectionConfig) this.target).M = true;
    }

    public final void setImageSize() {
        PictureSelectionConfig config = (PictureSelectionConfig) this.target;
        // Sets both dimensions to 200.
        config.t0 = 200;
        config.u0 = 200;
    }

    /**
     * setTargetClass and setMethod reuse extra and target as a class and method pair.
     */
    public final void setTargetClass(Class<?> targetClass) {
        this.extra = targetClass;
    }

    public final void setMethod(Method method) {
        this.target = method;
    }

    public final void disableSound() {
        ((PictureSelectionConfig) this.target).V = false;
    }

    public final void resolveMimeType() {
        // The value always starts as ".png", so it becomes "image/png" on SDK 30 and above or when
        // SdkVersionUtils.isQ() is true, and stays ".png" otherwise.
        String mimeType = ".png";
        if (SdkVersionUtils.isQ() || Build.VERSION.SDK_INT >= 30) {
            if (TextUtils.equals(mimeType, ".png")) {
                mimeType = "image/png";
            }

            if (TextUtils.equals(mimeType, ".jpeg")) {
                mimeType = "image/jpeg";
            }

            if (TextUtils.equals(mimeType, ".mp4")) {
                mimeType = "video/mp4";
            }
        }
        ((PictureSelectionConfig) this.target).e = mimeType;
    }

    public final void setStyle(DeviceEventHandler handler) {
        // This is a static field, so it affects every selection config, not just this task.
        if (PictureSelectionConfig.C1 != handler) {
            PictureSelectionConfig.C1 = handler;
        }
    }

    public final void setDefaultZoom() {
        ((PictureSelectionConfig) this.target).v0 = 0.5F;
    }

    public final void setEnableCrop(boolean enabled) {
        ((PictureSelectionConfig) this.target).T = enabled;
    }

    public final void launchSelector() {
        // Fast repeat clicks are ignored, and nothing launches once the weakly held activity is
        // gone.
        if (!DoubleUtils.isFastDoubleClick()) {
            Activity activity = (Activity)((WeakReference)((ActivityCallbackRegistry) this.extra).activityRef).get();
            if (activity != null) {
                PictureSelectionConfig config = (PictureSelectionConfig) this.target;
                if (config != null) {
                    Intent intent;
                    // Camera mode with L opens the custom camera. Camera alone opens the empty
                    // camera screen, K picks the WeChat-style screen, and otherwise the standard
                    // selector opens.
                    if (config.b && config.L) {
                        intent = new Intent(activity, PictureCustomCameraActivity.class);
                    } else {
                        config = (PictureSelectionConfig) this.target;
                        if (config.b) {
                            intent = new Intent(activity, PictureSelectorCameraEmptyActivity.class);
                        } else if (config.K) {
                            intent = new Intent(activity, PictureSelectorWeChatStyleActivity.class);
                        } else {
                            intent = new Intent(activity, PictureSelectorActivity.class);
                        }
                    }

                    ((PictureSelectionConfig) this.target).u1 = false;
                    WeakReference fragmentRef = (WeakReference)((ActivityCallbackRegistry) this.extra).fragmentRef;
                    Fragment fragment;
                    if (fragmentRef != null) {
                        fragment = (Fragment)fragmentRef.get();
                    } else {
                        fragment = null;
                    }

                    // The result returns under request code 188 to the fragment if it is still
                    // alive, else to the activity.
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, 188);
                    } else {
                        activity.startActivityForResult(intent, 188);
                    }

                    // The transition is applied on the activity even when a fragment started the
                    // launch.
                    activity.overridePendingTransition(PictureSelectionConfig.B1.a, com.luck.picture.lib.R.anim.picture_anim_fade_in);
                }
            }

        }
    }
}
