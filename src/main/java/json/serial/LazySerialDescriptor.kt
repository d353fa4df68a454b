/*
 * Defers building a descriptor until its first query. After that, every query except annotations,
 * isInline and return__3 is answered by the one delegate that Kotlin's lazy builds from the
 * supplied function.
 */
package json.serial

import Z4.abstract__2

class LazySerialDescriptor(function: () -> c6.finally_) : c6.finally_ {

    /**
     * The default lazy is synchronized, so the function runs at most once across threads; if it
     * throws, nothing is cached and the next access calls it again.
     */
    val lazy: Lazy<c6.finally_> = lazy(function)

    val delegate by lazy

    override fun abstract__3(index: Int): c6.finally_ = delegate.abstract__3(index)

    override fun getAnnotations(): List<Annotation> = emptyList()

    override fun catch__3(index: Int): List<Annotation> = delegate.catch__3(index)

    override fun continue__3(index: Int): Boolean = delegate.continue__3(index)

    override fun extends__3(name: String): Int = delegate.extends__3(name)

    override fun finally__2(): Int = delegate.finally__2()

    override fun getKind(): abstract__2 = delegate.getKind()

    override fun isInline(): Boolean = false

    override fun native__3(): String = delegate.native__3()

    override fun package__3(index: Int): String = delegate.package__3(index)

    override fun return__3(): Boolean = false
}
