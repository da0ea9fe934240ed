package rxsource

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Emits the items of [items] in order, then completes. [kind] tells the call sites apart. */
class ListOnSubscribe<T : Any>(private val items: List<T>, val kind: Int) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        for (item in items) {
            if (emitter.isDisposed) return
            emitter.onNext(item)
        }
        emitter.onComplete()
    }
}
