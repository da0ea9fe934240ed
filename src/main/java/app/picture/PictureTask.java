/*
 * Packs several unrelated roles into one class: the int mode picks the role, and the two Object
 * fields target and extra hold that role's state. Most methods cast those fields to the types
 * their role needs, so calling them on an object built for another role fails with a
 * ClassCastException or NullPointerException. Mode 0 is a polynomial over a ModulusGF field,
 * stored highest degree first, whose arithmetic combines coefficients modulo 929. Mode 2 writes
 * settings into the shared PictureSelectionConfig instance and then starts the picture selector
 * screen from the registry's fragment or activity. Other roles include a barcode result forwarder,
 * a synchronized linked queue of DeviceConnector nodes, an EndSpanOptions builder and a cached
 * strict Gregorian calendar.
 */
package app.picture;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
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

public final class PictureTask implements ResultCallback, TaskObserver {
    /**
     * Main per-role state: the ModulusGF field in mode 0, the shared PictureSelectionConfig in
     * mode 2, and in other roles the queue head, a Boolean, a calendar, a ResultCallback or a
     * String.
     */
    public Object target;
    /**
     * Secondary per-role state: the coefficient array in mode 0, the ActivityCallbackRegistry in
     * mode 2, the crop Bundle in mode 5, and elsewhere the queue tail, a Status, the cached
     * TimeZone or a DecoratedBarcodeView.
     */
    public Object extra;
    /**
     * Selects the role; toString switches on it, the role constructors fix it, and the generic
     * constructors accept any value.
     */
    public int mode;
    // Mode 2: the served picker's builder, which owns the shared config that target holds.
    public PictureSelectionModel model;
    // Mode 2: thumbnail size and scale of the older picker. The served picker leaves thumbnail
    // sizing to its image engine, so these are only kept.
    public int overrideWidth;
    public int overrideHeight;
    public float sizeMultiplier;

    // Phương thức khởi tạo cho chế độ 0 (ModulusPoly)
    public PictureTask(ModulusGF field, int[] coefficients) {
        // Coefficients run from highest degree down to the constant. Leading zeros are stripped so
        // that index 0 is nonzero unless the polynomial is zero, which isZero and getDegree rely
        // on: [0, 0, 3, 5] becomes [3, 5], [0, 0] becomes [0], and an empty array throws
        // IllegalArgumentException. An array without a leading zero is kept by reference, not
        // copied.
        this.mode = 0;
        if (coefficients.length == 0)
            throw new IllegalArgumentException();
        this.target = field;
        int i = coefficients.length;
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
            this.extra = coefficients;
        }
    }

    // Phương thức scaleBy cho chế độ 0 (ModulusPoly)
    public final PictureTask scaleBy(int scalar) {
        // Zero returns the field's zero polynomial and one returns this object itself, so the
        // result may share this array. Any other scalar multiplies each coefficient through the
        // field and builds a new instance, whose constructor strips any leading zeros the products
        // create.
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
        // Schoolbook product. Coefficient row of this times coefficient col of other lands at
        // index row + col, and lengths i and j give i + j - 1 slots. For lengths 2 and 3 there are
        // 4 slots, and row 1, col 2 adds into slot 3, the constant term. Each partial sum is
        // reduced modulo 929 as it accumulates.
        if (!((ModulusGF) target).equals((ModulusGF) other.target))
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        if (isZero() || other.isZero())
            return ((ModulusGF) target).zero;
        int[] thisCoefficients = (int[]) extra;
        int i = thisCoefficients.length;
        int[] otherCoefficients = (int[]) other.extra;
        int j = otherCoefficients.length;
        int[] product = new int[i + j - 1];
        for (int row = 0; row < i; row++) {
            int k = thisCoefficients[row];
            for (int col = 0; col < j; col++) {
                int m = row + col;
                product[m] = (((ModulusGF) target).multiply(k, otherCoefficients[col]) + product[m]) % 929;
            }
        }
        return new PictureTask((ModulusGF) target, product);
    }

    // Phương thức negate cho chế độ 0 (ModulusPoly)
    public final PictureTask negate() {
        // Each coefficient c becomes (929 - c) % 929, so 0 stays 0 and 5 becomes 924; this needs
        // coefficients already in 0 to 928.
        int i = ((int[]) extra).length;
        int[] negated = new int[i];
        for (int index = 0; index < i; index++)
            negated[index] = (929 - ((int[]) extra)[index]) % 929;
        return new PictureTask((ModulusGF) target, negated);
    }

    // Phép trừ đa thức cho chế độ 0 (ModulusPoly)
    public final PictureTask subtract(PictureTask other) {
        // Subtraction is addition of the negated operand; a zero operand returns this unchanged
        // without negating.
        if (!((ModulusGF) target).equals((ModulusGF) other.target))
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        if (other.isZero())
            return this;
        return add(other.negate());
    }

    // Phép cộng đa thức cho chế độ 0 (ModulusPoly), hệ số lấy modulo 929
    public final PictureTask add(PictureTask other) {
        // A zero operand returns the other operand itself. Otherwise the longer array's extra
        // high-degree terms are copied as they are, and the rest are summed aligned at the
        // constant end: [1, 2, 3] plus [4, 5] has lengthDiff 1 and gives [1, 6, 8]. Cancelling
        // sums are stripped by the constructor, so [1, 2] plus [928, 3] yields [0, 5] and then
        // [5].
        if (!((ModulusGF) target).equals((ModulusGF) other.target))
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        if (isZero())
            return other;
        if (other.isZero())
            return this;
        int[] larger = (int[]) extra;
        int[] smaller = (int[]) other.extra;
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++)
            sum[i] = (smaller[i - lengthDiff] + larger[i]) % 929;
        return new PictureTask((ModulusGF) target, sum);
    }

    /**
     * Point 0 returns the constant term, the last array element. Point 1 is the plain coefficient
     * sum modulo 929, with no field multiply. Any other point uses Horner's rule from the
     * highest-degree coefficient: the running result is multiplied by point through the field and
     * the next coefficient is added modulo 929.
     */
    public final int evaluateAt(int point) {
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
        for (int i = 1; i < length; i++)
            result = (((ModulusGF) target).multiply(point, result) + ((int[]) extra)[i]) % 929;
        return result;
    }

    /**
     * Degree d sits at index length - 1 - d, so in [1, 6, 8] degree 0 is 8 and degree 2 is 1. A
     * degree above getDegree gives a negative index and throws ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int degree) {
        int[] coefficients = (int[]) extra;
        return coefficients[coefficients.length - 1 - degree];
    }

    public final int getDegree() {
        return ((int[]) extra).length - 1;
    }

    /**
     * Checking only the first coefficient works because the constructor leaves a leading zero only
     * in the one-element zero polynomial.
     */
    public final boolean isZero() {
        return ((int[]) extra)[0] == 0;
    }

    // Constructor cho chế độ 2 (PictureConfig)
    public PictureTask(ActivityCallbackRegistry activityCallbackRegistry, int selectionMode) {
        // Builds the mode 2 picker. The fragment is preferred when its weak reference is set and
        // still live; otherwise the activity reference is used. Every setting below is written
        // after openGallery returns. chooseMode is set to 1 here and to the selectionMode argument
        // at the end, so the argument wins, while the config's own selectionMode field is fixed at
        // 2.
        this.mode = 2;
        this.extra = activityCallbackRegistry;
        PictureWindowAnimationStyle windowAnimationStyle = PictureSelectionConfig.windowAnimationStyle;
        Fragment fragment = activityCallbackRegistry.fragmentRef != null ? activityCallbackRegistry.fragmentRef.get() : null;
        PictureSelector selector = fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(activityCallbackRegistry.activityRef.get());
        // openGallery resets the shared config and sets the choose mode, as getCleanInstance did.
        this.model = selector.openGallery(selectionMode);
        PictureSelectionConfig selectionConfig = PictureSelectionConfig.getInstance();
        selectionConfig.chooseMode = 1;
        selectionConfig.camera = false;
        selectionConfig.themeStyleId = com.luck.picture.lib.R.style.picture_default_style;
        selectionConfig.selectionMode = 2;
        selectionConfig.maxSelectNum = 9;
        selectionConfig.minSelectNum = 0;
        selectionConfig.maxVideoSelectNum = 1;
        selectionConfig.minVideoSelectNum = 0;
        selectionConfig.videoQuality = 1;
        selectionConfig.language = -1;
        selectionConfig.cropCompressQuality = 90;
        selectionConfig.videoMaxSecond = 0;
        selectionConfig.videoMinSecond = 0;
        selectionConfig.filterFileSize = -1.0f;
        selectionConfig.recordVideoSecond = 60;
        selectionConfig.recordVideoMinSecond = 0;
        selectionConfig.compressQuality = 80;
        selectionConfig.imageSpanCount = 4;
        selectionConfig.isCompress = false;
        selectionConfig.isOriginalControl = false;
        selectionConfig.aspect_ratio_x = 0;
        selectionConfig.aspect_ratio_y = 0;
        selectionConfig.cropWidth = 0;
        selectionConfig.cropHeight = 0;
        selectionConfig.isCameraAroundState = false;
        selectionConfig.isWithVideoImage = false;
        selectionConfig.isAndroidQTransform = false;
        selectionConfig.isCamera = true;
        selectionConfig.isGif = false;
        selectionConfig.isWebp = true;
        selectionConfig.isBmp = true;
        selectionConfig.focusAlpha = false;
        selectionConfig.isCheckOriginalImage = false;
        selectionConfig.isSingleDirectReturn = false;
        selectionConfig.enablePreview = true;
        selectionConfig.enPreviewVideo = true;
        selectionConfig.enablePreviewAudio = true;
        selectionConfig.checkNumMode = false;
        selectionConfig.isNotPreviewDownload = false;
        selectionConfig.openClickSound = false;
        selectionConfig.isFallbackVersion = false;
        selectionConfig.isFallbackVersion2 = true;
        selectionConfig.isFallbackVersion3 = true;
        selectionConfig.enableCrop = false;
        selectionConfig.isWeChatStyle = false;
        selectionConfig.isUseCustomCamera = false;
        selectionConfig.isMultipleSkipCrop = true;
        selectionConfig.isMultipleRecyclerAnimation = true;
        selectionConfig.freeStyleCropEnabled = false;
        selectionConfig.circleDimmedLayer = false;
        selectionConfig.showCropFrame = true;
        selectionConfig.showCropGrid = true;
        selectionConfig.hideBottomControls = true;
        selectionConfig.rotateEnabled = true;
        selectionConfig.scaleEnabled = true;
        selectionConfig.previewEggs = false;
        selectionConfig.returnEmpty = false;
        selectionConfig.synOrAsy = true;
        selectionConfig.zoomAnim = true;
        selectionConfig.circleDimmedColor = 0;
        selectionConfig.circleDimmedBorderColor = 0;
        selectionConfig.circleStrokeWidth = 1;
        selectionConfig.isDragFrame = true;
        selectionConfig.compressSavePath = "";
        selectionConfig.suffixType = "";
        selectionConfig.cameraFileName = "";
        selectionConfig.specifiedFormat = "";
        selectionConfig.renameCompressFileName = "";
        selectionConfig.renameCropFileName = "";
        selectionConfig.selectionMedias = new ArrayList<>();
        selectionConfig.uCropOptions = null;
        selectionConfig.titleBarBackgroundColor = 0;
        selectionConfig.pictureStatusBarColor = 0;
        selectionConfig.cropTitleBarBackgroundColor = 0;
        selectionConfig.cropStatusBarColorPrimaryDark = 0;
        selectionConfig.cropTitleColor = 0;
        selectionConfig.upResId = 0;
        selectionConfig.downResId = 0;
        selectionConfig.isChangeStatusBarFontColor = false;
        selectionConfig.isOpenStyleNumComplete = false;
        selectionConfig.isOpenStyleCheckNumMode = false;
        selectionConfig.outPutCameraPath = "";
        // Thumbnail scale and size are kept on this object, not in the shared config.
        this.sizeMultiplier = 0.5f;
        this.overrideWidth = 0;
        this.overrideHeight = 0;
        selectionConfig.originalPath = "";
        selectionConfig.cameraPath = "";
        selectionConfig.cameraMimeType = -1;
        selectionConfig.pageSize = 60;
        selectionConfig.isPageStrategy = true;
        selectionConfig.isFilterInvalidFile = false;
        selectionConfig.isMaxSelectEnabledMask = false;
        selectionConfig.animationMode = -1;
        selectionConfig.isAutomaticTitleRecyclerTop = true;
        selectionConfig.isCallbackMode = false;
        selectionConfig.isQuickCapture = true;
        selectionConfig.isCameraRotateImage = false;
        selectionConfig.isAutoRotating = true;
        // target now holds the instance that PictureSelectionConfig.getInstance returned, so every
        // setter below changes that shared config.
        this.target = selectionConfig;
        selectionConfig.chooseMode = selectionMode;
    }

    /**
     * Sets only the mode; target and extra stay null and the second argument is not read.
     */
    public PictureTask(int mode, int unused) {
        this.mode = mode;
    }

    // Constructor cho chế độ 4
    public PictureTask(PermissionBuilder pb, ChainTask chainTask) {
        // Stores the permission builder and chain task; no method in this class reads them back.
        this.mode = 4;
        this.target = pb;
        this.extra = chainTask;
    }

    // Constructor cho chế độ 5
    public PictureTask(Uri source, Uri destination) {
        // Prepares a crop request: the Bundle carries the source and destination URIs under the
        // input and output keys, and the Intent starts empty.
        this.mode = 5;
        this.target = new Intent();
        this.extra = new Bundle();
        ((Bundle) this.extra).putParcelable("com.yalantis.ucrop.InputUri", source);
        ((Bundle) this.extra).putParcelable("com.yalantis.ucrop.OutputUri", destination);
    }

    // Constructor cho chế độ 9
    public PictureTask(Object ignored) {
        // target is set to the key string that toString returns for mode 9, and extra stays null.
        this.mode = 9;
        Logger logger = TraceContext.logger;
        this.target = "opencensus-trace-span-key";
        this.extra = null;
    }

    /**
     * Expects extra to be a DecoratedBarcodeView and target a ResultCallback, as set through the
     * three-argument constructor. Each point is drawn on the viewfinder before the whole list goes
     * to target. An empty list draws nothing and is still forwarded.
     */
    @Override
    public final void onDetectedResults(List list) {
        for (ResultPoint planningBeanInit : (List<ResultPoint>) list) {
            ViewfinderView viewfinderView = ((DecoratedBarcodeView) extra).getViewFinder();
            // addPossibleResultPoint itself keeps at most 20 points.
            viewfinderView.addPossibleResultPoint(planningBeanInit);
        }
        ((ResultCallback) target).onDetectedResults(list);
    }

    /**
     * Passes the listener straight on to the wrapped ResultCallback in target.
     */
    @Override
    public final void setCallback(DetectionListener configurator) {
        ((ResultCallback) target).setCallback(configurator);
    }

    /**
     * Queue role: target is the head and extra the tail of a singly linked list through
     * DeviceConnector.next. Removing the last node also clears the tail so that append sees an
     * empty queue. An empty queue returns null.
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
        // Waits at most once. wait releases this object's lock so append can add a node and call
        // notifyAll. If nothing arrives within the second, or the wait ends early, poll returns
        // null, so callers must handle null.
        if ((DeviceConnector) target == null)
            wait(1000L);
        return poll();
    }

    /**
     * With a tail present, the node is linked after it and becomes the new tail. An empty queue
     * makes the node both head and tail. A head without a tail breaks the queue's invariant and
     * throws. notifyAll wakes any thread blocked in take.
     */
    public final synchronized void append(DeviceConnector node) {
        if (extra != null) {
            ((DeviceConnector) extra).next = node;
            extra = node;
        } else if (target == null) {
            extra = node;
            target = node;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    /**
     * Builder role: target must hold the Boolean sampleToLocalSpanStore, or this throws
     * IllegalStateException with the message "Missing required properties:
     * sampleToLocalSpanStore". extra is passed through as the Status.
     */
    public final EndSpanOptions build() {
        String missing;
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
        // Calendar role: the calendar in target is created on first use with the given zone,
        // Locale.US, strict field checks and a Gregorian change at Long.MIN_VALUE, so Gregorian
        // rules apply to every date. The zone cache in extra is compared by reference and is not
        // filled on creation, so the next call sets the zone once more and records it.
        Object calendar = target;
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
        // Months are 0-based as in Calendar. Because the calendar is not lenient, a value such as
        // day 31 in a 30-day month throws IllegalArgumentException when the fields are resolved.
        // nextDay adds one day after the fields are set, so 31 January with nextDay gives 1
        // February.
        if (nextDay) {
            ((GregorianCalendar) target).add(Calendar.DAY_OF_MONTH, 1);
        }
        return ((GregorianCalendar) target).getTime();
    }

    // Phương thức toString cho chế độ 0 và 9
    @Override
    public String toString() {
        // Mode 0 prints terms from the highest degree down and skips zero coefficients. A
        // coefficient of 1 is omitted except on the constant, and degree 1 is written as x, so [1,
        // 6, 8] prints as "x^2 + 6x + 8". Mode 9 returns the key string, and other modes fall back
        // to Object.toString.
        switch(mode) {
            case 0: {
                StringBuilder result = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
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

    /**
     * Delegates to the mode 9 constructor, so target holds the key string; the Util argument is
     * not read.
     */
    public PictureTask(Util util) {
        this((Object) null);
        this.mode = 9;
    }

    /**
     * Generic constructor for roles that need no setup, such as the barcode forwarder, the queue
     * and the builder; the argument order is mode, extra, target.
     */
    public PictureTask(int mode, Object extra, Object target) {
        this.mode = mode;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Mode 10 stores a new c built with null in target, and mode 11 leaves both fields null. Every
     * other mode stores the application context from AppServices in target and an empty HashMap in
     * extra.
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
     * From here on, setters cast target to PictureSelectionConfig, so they work only on a mode 2
     * instance, and each returns this for chaining. This one clears outPutCameraPath to an empty
     * string.
     */
    public final PictureTask resetPrompt() {
        ((PictureSelectionConfig) this.target).outPutCameraPath = "";
        return this;
    }

    /**
     * Turns the config's openClickSound off.
     */
    public final PictureTask resetFlag() {
        PictureSelectionConfig config = (PictureSelectionConfig) this.target;
        boolean isCamera = config.camera;
        config.openClickSound = false;
        return this;
    }

    /**
     * Sets hideBottomControls to true.
     */
    public final PictureTask enableLoop() {
        ((PictureSelectionConfig) this.target).hideBottomControls = true;
        return this;
    }

    /**
     * Writes the flag to the config's isCompress field.
     */
    public final PictureTask setShowCamera(boolean enabled) {
        ((PictureSelectionConfig) this.target).isCompress = enabled;
        return this;
    }

    /**
     * Writes the flag to circleDimmedLayer.
     */
    public final PictureTask setOptionA0(boolean enabled) {
        ((PictureSelectionConfig) this.target).circleDimmedLayer = enabled;
        return this;
    }

    /**
     * Writes the flag to isGif.
     */
    public final PictureTask setOptionQ(boolean enabled) {
        ((PictureSelectionConfig) this.target).isGif = enabled;
        return this;
    }

    /**
     * Turns showCropFrame on; several aliases below route here.
     */
    public final PictureTask enableFlag() {
        ((PictureSelectionConfig) this.target).showCropFrame = true;
        return this;
    }

    /**
     * Turns showCropGrid on.
     */
    public final PictureTask enablePreview() {
        ((PictureSelectionConfig) this.target).showCropGrid = true;
        return this;
    }

    /**
     * Writes the value to minSelectNum.
     */
    public final PictureTask setSelectionMode(int value) {
        ((PictureSelectionConfig) this.target).minSelectNum = value;
        return this;
    }

    /**
     * Writes the count to maxSelectNum.
     */
    public final PictureTask setMaxCount(int maxCount) {
        ((PictureSelectionConfig) this.target).maxSelectNum = maxCount;
        return this;
    }

    /**
     * Fixes imageSpanCount at 4, the same value the constructor sets.
     */
    public final PictureTask setMediaType() {
        ((PictureSelectionConfig) this.target).imageSpanCount = 4;
        return this;
    }

    /**
     * Sets minimumCompressSize to 100, a field the constructor leaves untouched.
     */
    public final PictureTask setVideoQuality() {
        ((PictureSelectionConfig) this.target).minimumCompressSize = 100;
        return this;
    }

    /**
     * Writes the value to the config's selectionMode field.
     */
    public final PictureTask setSpanCount(int spanCount) {
        ((PictureSelectionConfig) this.target).selectionMode = spanCount;
        return this;
    }

    /**
     * Writes the flag to enPreviewVideo.
     */
    public final PictureTask setEnableCompress(boolean enabled) {
        ((PictureSelectionConfig) this.target).enPreviewVideo = enabled;
        return this;
    }

    /**
     * Writes the flag to isCamera.
     */
    public final PictureTask setEnableGrid(boolean enabled) {
        ((PictureSelectionConfig) this.target).isCamera = enabled;
        return this;
    }

    /**
     * Writes the flag to isDragFrame.
     */
    public final PictureTask setEnableOriginal(boolean enabled) {
        ((PictureSelectionConfig) this.target).isDragFrame = enabled;
        return this;
    }

    /**
     * Writes the flag to enableCrop.
     */
    public final PictureTask setEnableEffects(boolean enabled) {
        ((PictureSelectionConfig) this.target).enableCrop = enabled;
        return this;
    }

    /**
     * Sets previewEggs to true.
     */
    public final PictureTask enableOriginalPhoto() {
        ((PictureSelectionConfig) this.target).previewEggs = true;
        return this;
    }

    /**
     * Sets rotateEnabled to true.
     */
    public final PictureTask enableFreeCrop() {
        ((PictureSelectionConfig) this.target).rotateEnabled = true;
        return this;
    }

    /**
     * Sets scaleEnabled to true.
     */
    public final PictureTask enableRotation() {
        ((PictureSelectionConfig) this.target).scaleEnabled = true;
        return this;
    }

    /**
     * Sets freeStyleCropEnabled to true.
     */
    public final PictureTask enableGif() {
        ((PictureSelectionConfig) this.target).freeStyleCropEnabled = true;
        return this;
    }

    /**
     * Sets synOrAsy to true.
     */
    public final PictureTask enableEditing() {
        ((PictureSelectionConfig) this.target).synOrAsy = true;
        return this;
    }

    /**
     * Sets zoomAnim to true.
     */
    public final PictureTask enableCount() {
        ((PictureSelectionConfig) this.target).zoomAnim = true;
        return this;
    }

    /**
     * Sets the older thumbnail override to 200 by 200 on this object; the shared config is not
     * changed.
     */
    public final PictureTask setImageSize() {
        PictureSelectionConfig config = (PictureSelectionConfig) this.target;
        this.overrideWidth = 200;
        this.overrideHeight = 200;
        return this;
    }

    /**
     * Stores the class in extra, replacing whatever the current role kept there, such as the mode
     * 2 registry.
     */
    public final void setTargetClass(Class<?> targetClass) {
        this.extra = targetClass;
    }

    /**
     * Stores the method in target, replacing the role's main state.
     */
    public final void setMethod(Method method) {
        this.target = method;
    }

    /**
     * Turns audio preview in the picker off.
     */
    public final PictureTask disableSound() {
        ((PictureSelectionConfig) this.target).enablePreviewAudio = false;
        return this;
    }

    public final PictureTask resolveMimeType() {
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
        ((PictureSelectionConfig) this.target).suffixType = mimeType;
        return this;
    }

    /**
     * imageEngine is a static field, so the engine set here applies to every picker opened
     * afterwards, not only this one. The assignment is skipped when the same object is already
     * set.
     */
    public final PictureTask setStyle(DeviceEventHandler handler) {
        if (PictureSelectionConfig.imageEngine != handler) {
            PictureSelectionConfig.imageEngine = handler;
        }
        return this;
    }

    /**
     * Restores sizeMultiplier to 0.5, the value the mode 2 constructor starts with.
     */
    public final PictureTask setDefaultZoom() {
        this.sizeMultiplier = 0.5F;
        return this;
    }

    /**
     * Writes the flag to the config's enablePreview field.
     */
    public final PictureTask setEnableCrop(boolean enabled) {
        ((PictureSelectionConfig) this.target).enablePreview = enabled;
        return this;
    }

    /**
     * Calls too soon after the previous click are ignored, as DoubleUtils decides. Nothing happens
     * if the activity has been collected or target is null. The screen is chosen in this order:
     * custom camera when camera and isUseCustomCamera are both set, then the camera-only screen,
     * then the WeChat-style screen, else the standard selector. With the constructor's defaults
     * (camera and isWeChatStyle false) that is PictureSelectorActivity.
     */
    public final void launchSelector() {
        if (!DoubleUtils.isFastDoubleClick()) {
            Activity activity = (Activity)((WeakReference)((ActivityCallbackRegistry) this.extra).activityRef).get();
            if (activity != null) {
                PictureSelectionConfig config = (PictureSelectionConfig) this.target;
                if (config != null) {
                    Intent intent;
                    if (config.camera && config.isUseCustomCamera) {
                        intent = new Intent(activity, PictureCustomCameraActivity.class);
                    } else {
                        config = (PictureSelectionConfig) this.target;
                        if (config.camera) {
                            intent = new Intent(activity, PictureSelectorCameraEmptyActivity.class);
                        } else if (config.isWeChatStyle) {
                            intent = new Intent(activity, PictureSelectorWeChatStyleActivity.class);
                        } else {
                            intent = new Intent(activity, PictureSelectorActivity.class);
                        }
                    }

                    ((PictureSelectionConfig) this.target).isCallbackMode = false;
                    // A live fragment starts the screen, so the result with request code 188
                    // returns to that fragment; otherwise the activity starts it.
                    WeakReference fragmentRef = (WeakReference)((ActivityCallbackRegistry) this.extra).fragmentRef;
                    Fragment fragment;
                    if (fragmentRef != null) {
                        fragment = (Fragment)fragmentRef.get();
                    } else {
                        fragment = null;
                    }

                    if (fragment != null) {
                        fragment.startActivityForResult(intent, 188);
                    } else {
                        activity.startActivityForResult(intent, 188);
                    }

                    // The enter animation comes from the static window animation style, and the
                    // current screen uses the fade-in animation resource.
                    activity.overridePendingTransition(PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation, com.luck.picture.lib.R.anim.picture_anim_fade_in);
                }
            }

        }
    }

    // The picture screens call some settings under other names; these hand them on.
    public final PictureTask setEnableMultiple(boolean enabled) {
        // Writes the flag to isGif through setOptionQ.
        return setOptionQ(enabled);
    }

    public final PictureTask setEnableSound(boolean enabled) {
        // Writes the flag to circleDimmedLayer through setOptionA0.
        return setOptionA0(enabled);
    }

    /**
     * Turns showCropFrame on through enableFlag.
     */
    public final PictureTask configureDefaults() {
        return enableFlag();
    }

    /**
     * Also turns showCropFrame on through enableFlag.
     */
    public final PictureTask applySettings() {
        return enableFlag();
    }

    /**
     * Needs model, which only the mode 2 constructor sets; on any other instance this throws
     * NullPointerException, as do the other builder calls below.
     */
    public final PictureTask setpreviewScale(boolean enabled) {
        model.isAutoScalePreviewImage(enabled);
        return this;
    }

    /**
     * The served picker's own builder names. Calls without a value stand for the picker's usual
     * setting: the same one the shorter chain above sets, else the picker's default.
     */
    public final PictureSelectionConfig getSelectionConfig() {
        // Returns the shared instance the setters above write to, not a copy.
        return (PictureSelectionConfig) this.target;
    }

    /**
     * Hands the engine to the picker builder, whereas setStyle writes the static field directly.
     */
    public final PictureTask imageEngine(ImageEngine engine) {
        model.imageEngine(engine);
        return this;
    }

    public final PictureTask maxSelectNum(int count) {
        model.maxSelectNum(count);
        return this;
    }

    public final PictureTask minSelectNum(int count) {
        model.minSelectNum(count);
        return this;
    }

    /**
     * Goes through setMediaType, so the span count is always 4 and is written to the config
     * directly.
     */
    public final PictureTask imageSpanCount() {
        return setMediaType();
    }

    public final PictureTask selectionMode(int selectionMode) {
        model.selectionMode(selectionMode);
        return this;
    }

    public final PictureTask isPreviewImage(boolean enabled) {
        model.isPreviewImage(enabled);
        return this;
    }

    public final PictureTask isPreviewVideo(boolean enabled) {
        model.isPreviewVideo(enabled);
        return this;
    }

    /**
     * Turns audio preview off through disableSound.
     */
    public final PictureTask isEnablePreviewAudio() {
        return disableSound();
    }

    public final PictureTask isCamera(boolean enabled) {
        model.isCamera(enabled);
        return this;
    }

    /**
     * Turns zoomAnim on through enableCount.
     */
    public final PictureTask isZoomAnim() {
        return enableCount();
    }

    /**
     * Sets suffixType through resolveMimeType.
     */
    public final PictureTask imageFormat() {
        return resolveMimeType();
    }

    /**
     * Always passes false to the builder.
     */
    public final PictureTask isWeChatStyle() {
        model.isWeChatStyle(false);
        return this;
    }

    /**
     * Always passes false to the builder.
     */
    public final PictureTask isSingleDirectReturn() {
        model.isSingleDirectReturn(false);
        return this;
    }

    public final PictureTask isEnableCrop(boolean enabled) {
        model.isEnableCrop(enabled);
        return this;
    }

    public final PictureTask isCompress(boolean enabled) {
        model.isCompress(enabled);
        return this;
    }

    /**
     * Uses 80, the number the constructor writes to compressQuality.
     */
    public final PictureTask compressQuality() {
        model.compressQuality(80);
        return this;
    }

    /**
     * Uses 90, the number the constructor writes to cropCompressQuality.
     */
    public final PictureTask cutOutQuality() {
        model.cutOutQuality(90);
        return this;
    }

    public final PictureTask isOriginalImageControl(boolean enabled) {
        model.isOriginalImageControl(enabled);
        return this;
    }

    /**
     * Turns freeStyleCropEnabled on through enableGif.
     */
    public final PictureTask freeStyleCropEnabled() {
        return enableGif();
    }

    public final PictureTask isGif(boolean enabled) {
        model.isGif(enabled);
        return this;
    }

    /**
     * Turns showCropFrame on through enableFlag.
     */
    public final PictureTask showCropFrame() {
        return enableFlag();
    }

    /**
     * Turns showCropGrid on through enablePreview.
     */
    public final PictureTask showCropGrid() {
        return enablePreview();
    }

    /**
     * Turns openClickSound off through resetFlag.
     */
    public final PictureTask isOpenClickSound() {
        return resetFlag();
    }

    /**
     * Sets minimumCompressSize to 100 through setVideoQuality.
     */
    public final PictureTask minimumCompressSize() {
        return setVideoQuality();
    }

    /**
     * Always passes true to the builder.
     */
    public final PictureTask isPageStrategy() {
        model.isPageStrategy(true);
        return this;
    }

    /**
     * Always passes false to the builder.
     */
    public final PictureTask isReturnEmpty() {
        model.isReturnEmpty(false);
        return this;
    }

    /**
     * Passes SCREEN_ORIENTATION_UNSPECIFIED, which leaves the picker's orientation to the system.
     */
    public final PictureTask setRequestedOrientation() {
        model.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return this;
    }

    public final PictureTask synOrAsy(boolean enabled) {
        model.synOrAsy(enabled);
        return this;
    }

    /**
     * Ends a settings chain by opening the picker through launchSelector; it returns nothing.
     */
    public final void forResult() {
        launchSelector();
    }
}
