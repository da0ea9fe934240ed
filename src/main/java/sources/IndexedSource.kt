package sources

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits [value] once and completes, so the steps after Observable.create work on it on their own
 * scheduler. [kind] tells the call sites apart.
 */
class IndexedSource<T : Any>(private val value: T, val kind: Int) : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        emitter.onNext(value)
        emitter.onComplete()
    }
}
