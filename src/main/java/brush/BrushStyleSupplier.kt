package brush

import kotlin.jvm.functions.Function0

// kind 0 supplies the style's alpha, any other kind the style itself
class BrushStyleSupplier(private val style: StyleSpec, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> style.alpha
            else -> style
        }
    }
}
