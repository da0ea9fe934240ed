/*
 * Runs one of ten small actions, chosen by a kind the caller passes in, each on a single target
 * object with a boolean flag. The two constructors differ only in argument order and fill the same
 * three fields. Most kinds pass the flag to one call on the target. Kind 3 reaches private state
 * of the target's enclosing object through the two reflective helpers. Kind 8 rewrites the
 * activity's list of notification beans, one slot at a time.
 */
package androidx.camera.core;

import android.media.MediaCodec;
import android.os.Handler;
import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.sessions.v0_2;
import com.jieli.jl_bt_ota.impl.RcspAuth;
import com.jieli.jl_fatfs.FatFileSystem;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.notification.NotificationBeanDeleteQuery;
import com.dradanor.orunningplus.function.strava.StravaResponeActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Iterator;

import jc.f_2;

public final class f0_2 implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    /**
     * Kind comes from the caller, so any int is accepted; a value outside 0 to 8 runs the default
     * branch.
     */
    public f0_2(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    public f0_2(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
            case 0:
                VideoCapture.c(enabled, (MediaCodec) target);
                return;
            case 1:
                ViewUtils.showKeyboard((View) target, enabled);
                return;
            case 2:
                ((za.a_2) target).a.e(enabled);
                return;
            case 3:
                // target is the served scanner's power-status receiver; its inactivity timer keeps
                // these fields private, so they are reached through reflection.
                Object controller = hidden(target, "this$0");
                setHidden(controller, "onBattery", enabled);
                // The flag is stored even when the receiver is not registered, but the timer is
                // touched only while it is.
                if ((Boolean) hidden(controller, "registered")) {
                    Handler handler = (Handler) hidden(controller, "handler");
                    // A null token removes every pending callback and message on this handler, so
                    // a timer posted on an earlier toggle is cancelled before a new one can be
                    // posted.
                    handler.removeCallbacksAndMessages((Object) null);
                    if ((Boolean) hidden(controller, "onBattery")) {
                        // 300000 ms is five minutes. onBattery was set from enabled just above, so
                        // this timer is armed only when enabled is true.
                        handler.postDelayed((Runnable) hidden(controller, "callback"), 300000L);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                RcspAuth.c((RcspAuth) target, enabled);
                return;
            case 5:
                FatFileSystem.e((FatFileSystem) target, enabled);
                return;
            case 6:
                ((f_2) target).c.e(enabled);
                return;
            case 7:
                com.kct.bluetooth.conn.c.C((com.kct.bluetooth.conn.c) target, enabled);
                return;
            case 8:
                NotifiManagerActivity notifiManagerActivity = (NotifiManagerActivity) target;
                int defaultValue = NotifiManagerActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifiManagerActivity, "this$0");
                // Walks the beans in order, counting index from 0, and writes a replacement into
                // each slot as it goes.
                Iterator iterator = notifiManagerActivity.notificationBeans.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index becomes negative only after int overflow. In that case CollectionsKt.throwIndexOverflow() is
                    // called and the loop ends by throwing.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    NotificationBean notificationBean = (NotificationBean) next;
                    if (notificationBean != null) {
                        RealmExtensionsKt.b(notificationBean, new NotificationBeanDeleteQuery(notificationBean));
                        String lineSeparator = LogConfig.LINE_SEPARATOR;
                        v0_2.g("\u901a\u77e5\u5f00\u5173\u6539\u53d8  " + enabled + "  " + notificationBean + ".pkg+" + notifiManagerActivity.notificationBeans + "    ");
                    }
                    // When the list holds index or fewer entries at this point, the return ends
                    // the whole pass and not only this element.
                    if (notifiManagerActivity.notificationBeans.size() <= index) {
                        return;
                    }
                    RealmExtensionsKt.q(new NotificationBean(notificationBean.getPkg(), Boolean.valueOf(enabled)));
                    // The new bean keeps the package and takes the flag. set keeps the list size
                    // the same: with three beans and enabled false, slots 0, 1 and 2 each end up
                    // with their old package and false.
                    notifiManagerActivity.notificationBeans.set(index, new NotificationBean(notificationBean.getPkg(), Boolean.valueOf(enabled)));
                    String pkg = notificationBean.getPkg();
                    boolean isTwitter = false;
                    // A null package skips the comparison and counts as no match.
                    if (pkg != null) {
                        isTwitter = pkg.equals("com.twitter.android");
                    }
                    // Only beans with that one package name also post a kind-8 DispatchRunnable to
                    // the UI thread.
                    if (isTwitter) {
                        notifiManagerActivity.runOnUiThread(new app.businesscard.DispatchRunnable(notifiManagerActivity, 8));
                    }
                    index = nextIndex;
                }
                return;
            default:
                StravaResponeActivity.showResponeOnUi(enabled, (StravaResponeActivity) target);
                return;
        }
    }
    /**
     * Looks up the field only on owner's runtime class, not on its superclasses, and turns a
     * missing field into an unchecked IllegalStateException. A primitive value comes back boxed,
     * which the Boolean casts in kind 3 depend on.
     */
    private static Object hidden(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uses the same lookup as hidden. A Boolean value is unboxed when the field is a primitive
     * boolean; a type mismatch throws IllegalArgumentException, which is not caught here.
     */
    private static void setHidden(Object owner, String name, Object value) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
