/*
 * Keeps a stack of activities so that all of them can be finished at once. A shared instance is
 * created lazily from a provider.
 */
package app.config;

import android.app.Activity;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.dradanor.orunningplus.AppFragmentFactory;

import java.util.Iterator;
import java.util.Stack;

public final class ActivityStack {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must happen on a single
     * thread or the provider may run twice.
     */
    public static final Lazy scope = LazyKt.lazy(LazyThreadSafetyMode.NONE, AppFragmentFactory.dataProviderG);
    /** The same lazy holder under the name some callers read. */
    public static final Lazy instance = scope;

    public final Stack activities;

    public ActivityStack() {
        activities = new Stack();
    }

    public final void finishAll() {
        Iterator it = activities.iterator();
        while (it.hasNext()) {
            ((Activity) it.next()).finish();
        }
        // The stack is cleared after every activity is finished, so no finished activity stays
        // referenced.
        activities.clear();
    }

    /** finishAll under its shrunk name. */
    public final void a() {
        finishAll();
    }
}
