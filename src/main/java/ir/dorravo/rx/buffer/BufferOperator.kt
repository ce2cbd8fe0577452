/*
 * Wraps a source Observable so its items come out as lists, closing each list once a running size
 * total meets the threshold. The running total and the current list live in the passed-in Ref
 * holders, so every subscription made through one instance shares and updates the same state. Each
 * item's size is converted with toInt() before it is added.
 */
package ir.dorravo.rx.buffer

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

import kotlin.jvm.internal.Ref

// Collects items until their summed size reaches bufferSize, then emits them as one list;
// whatever is left is emitted when the source completes.
class BufferOperator<T : Any>(
        private val source: Observable<T>,
        private val count: Ref.IntRef,
        private val bufferSize: Long,
        private val buffer: Ref.ObjectRef<MutableList<T>>,
        private val sizeFunction: (T) -> Number)
    : ObservableOnSubscribe<List<T>> {

    override fun subscribe(emitter: ObservableEmitter<List<T>>) {
        source.subscribe(
                { item ->
                    count.element += sizeFunction.invoke(item).toInt()
                    // The item joins the current list before the threshold check, so the item that
                    // reaches the limit is part of the emitted list.
                    buffer.element.add(item)

                    // The check is greater-or-equal, so a list can overshoot: with bufferSize 10
                    // and item sizes 4, 4, 4, the total goes 4, 8, 12 and the list is emitted on
                    // the third item.
                    if (count.element >= bufferSize) {
                        emitter.onNext(buffer.element)
                        count.element = 0
                        // A new list replaces the emitted one, so later items are not added to a
                        // list that was already sent downstream.
                        buffer.element = mutableListOf<T>()
                    }
                },
                { emitter.onError(it) },
                {
                    // The remainder is emitted even when it is empty, for example when the last
                    // item had just filled a list.
                    emitter.onNext(buffer.element)
                    emitter.onComplete()
                })
    }
}
