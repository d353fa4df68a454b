/*
 * Keeps the latest value of each source in f and passes them to i together with j. flowCollector
 * is launched once per source with a bounded channel of indexed messages and a shared counter.
 * Once every source has produced a value, each batch of buffered messages leads to one call of i.
 * The loop ends when the channel is closed or fails.
 */
package kotlinx.coroutines.flow.internal

import app.callback.Invoker3
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.abstract__2
import kotlinx.coroutines.flow.catch__2
import kotlinx.coroutines.launch

class Hello_2(
    @JvmField val i: Invoker3,
    @JvmField val g: Function0<Array<Any?>?>,
    @JvmField val j: abstract__2,
    @JvmField val f: Array<catch__2>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val uninitialized = public__2.return__3
        val size = f.size
        if (size == 0) return
        // Slots start as the uninitialized marker, so a source that emits null still counts as
        // present.
        val latestValues = arrayOfNulls<Any?>(size).also { it.fill(uninitialized) }
        val nonClosedMessages = Channel<IndexedValue<Any?>>(size)
        val remainingAbsentValuesCounter = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch { flowCollector(f, i, remainingAbsentValuesCounter, nonClosedMessages) }
        }

        val forEachReceived = ByteArray(size)
        // Starting at 1 makes the zero-filled marks read as not yet received in the first round.
        var completedRound: Byte = 1
        var remainingAbsentValues = size

        while (true) {
            // Once the channel is closed, receiveCatching fails, getOrNull yields null, and the
            // method returns.
            val message = nonClosedMessages.receiveCatching().getOrNull() ?: return
            val index = message.index
            if (latestValues[index] === uninitialized) --remainingAbsentValues
            latestValues[index] = message.value

            // Drain already queued values, stopping once a source repeats within the current round
            if (forEachReceived[index] != completedRound) {
                forEachReceived[index] = completedRound

                // tryReceive takes only messages already buffered and never suspends.
                var receivedForeachItem = nonClosedMessages.tryReceive().getOrNull()
                while (receivedForeachItem != null) {
                    val indexed = receivedForeachItem

                    val receivedIndex = indexed.index
                    if (latestValues[receivedIndex] === uninitialized) --remainingAbsentValues
                    latestValues[receivedIndex] = indexed.value

                    // A repeat has already overwritten its slot. For example, with A1, B1 and A2
                    // queued, the batch emits A2 and B1.
                    if (forEachReceived[receivedIndex] == completedRound) {
                        break
                    }
                    forEachReceived[receivedIndex] = completedRound
                    receivedForeachItem = nonClosedMessages.tryReceive().getOrNull()
                }
            }

            if (remainingAbsentValues == 0) {
                // When g returns null, i gets latestValues itself, which later rounds keep
                // changing; otherwise the values are copied into the supplied array.
                val arrayCopy = g()
                if(arrayCopy == null){
                    i.invoke(j, latestValues)
                }
                else{
                    latestValues.copyInto(arrayCopy)
                    i.invoke(j, arrayCopy)
                }
            }
            // The round number is a byte and wraps after 255 increments.
            completedRound = (completedRound + 1).toByte()
        }
    }
}
