/*
 * Keeps one shared notifier and reports a position and length change, logging it only while a
 * listener is set.
 */
package listener;

import androidx.recyclerview.widget.a_2;
import com.dradanor.orunningplus.AppFragmentFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.util2.AppUtils;

import observer.ChangeListener;

/**
 * 数据变更通知器
 */
public final class ChangeNotifier {
    public ChangeListener listener;

    public static final Lazy lock$delegate = AppUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, AppFragmentFactory.changeNotifierInitializer);

    /** The shared notifier, made by lock$delegate. */
    public static final ChangeNotifier instance = (ChangeNotifier) lock$delegate.getValue();

    public final void notifyChange(int position, int length) {
        if (this.listener != null) {
            a_2.q("onChange: position = ", position, ", length = ", length);
        }
    }
}
