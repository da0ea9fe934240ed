package sources

import com.dradanor.orunningplus.bean.ECGBean
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * The ECG report's source: emits each sample of the record ("5|-3|12|") as text and completes, so
 * the steps after Observable.create work on them on their own scheduler. [kind] tells the call
 * sites apart.
 */
class IndexedSource(private val value: ECGBean, val kind: Int) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        value.ecgDataArr.orEmpty().split("|").filter { it.isNotEmpty() }.forEach { emitter.onNext(it) }
        emitter.onComplete()
    }
}
