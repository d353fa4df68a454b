/*
 * Wraps a CameraScreenCallback as a lifecycle Observer that passes each changed value on to it.
 */
package app.scan.analysis

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class ObserverAdapter(
    public val function: CameraScreenCallback,
) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hash follow the wrapped callback, so two adapters around the same callback
     * count as the same observer.
     */
    public override fun equals(other: Any?): Boolean {
        val result: Boolean
        if(other is Observer<*>) {
            if(other is FunctionAdapter) {
                result = (this.function == other.functionDelegate)
                return result
            }
        }
        result = false
        return result
    }

    public override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    public override fun hashCode(): Int {
        return this.function.hashCode()
    }

    public override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
