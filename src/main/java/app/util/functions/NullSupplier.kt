/*
 * A function object that takes no arguments and returns null on every call.
 */
package app.util.functions

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
