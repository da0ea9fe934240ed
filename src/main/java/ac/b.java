/*
 * Turns clicks on one view into an RxJava stream. Each subscription installs its own listener,
 * which emits Unit per click. Disposing clears the view's click listener through
 * MainThreadDisposable.
 */
package ac;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * The clicks of one view as a stream: each click emits one item; disposing removes the click
 * listener.
 */
public final class b extends Observable<Object> {
    public final View view;

    public b(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // The observer gets its disposable before the listener is set, so it can dispose before
        // any click arrives. Setting the listener replaces any earlier one, so a later subscriber
        // takes the clicks from an earlier one.
        ClickListener listener = new ClickListener(view, observer);
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        final View view;
        final Observer<? super Object> observer;

        ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // Drops a click that comes after disposal but before onDispose has cleared the
            // listener.
            if (!isDisposed()) {
                observer.onNext(kotlin.Unit.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            view.setOnClickListener(null);
        }
    }
}
