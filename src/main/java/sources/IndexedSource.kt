package sources

import com.dradanor.orunningplus.bean.ECGBean
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits [value] once and completes, so the steps after Observable.create work on it on their own
 * scheduler; kind 24 (the ECG report) emits the samples of its ECGBean instead. [kind] tells the
 * call sites apart.
 */
class IndexedSource<T : Any>(private val value: T, val kind: Int) : ObservableOnSubscribe<T> {
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<T>) {
        if (kind == 24 && value is ECGBean) {
            // The ECG report: each sample of the record ("5|-3|12|"), as text.
            value.ecgDataArr.orEmpty().split("|").filter { it.isNotEmpty() }.forEach { emitter.onNext(it as T) }
        } else {
            emitter.onNext(value)
        }
        emitter.onComplete()
    }
}
