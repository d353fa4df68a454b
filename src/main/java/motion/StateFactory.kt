package motion

import U.UiLambda

class StateFactory private constructor(private val mode: Int) : (Any?) -> Any {

    override fun invoke(input: Any?): Any =
        when (mode) {
            // Rebuilds the state from a saved [index, scale] list.
            0 -> {
                // Null or non-list input throws here.
                val list = input as List<*>
                val default = LoadPdfListLambda.DEFAULT_VALUE

                // Fewer than two entries, or entries that are not Int and Float, throw before
                // construction.
                val index = list[0] as Int
                val scale = list[1] as Float

                val structure = PdfStructure(list, 0)
                LoadPdfListLambda(index, scale, structure)
            }

            // Accepts a UiLambda and does nothing with it.
            else -> {
                // Any input that is not a UiLambda still throws at this cast.
                input as UiLambda
                Unit
            }
        }

    companion object {
        @JvmField
        val PARSER = StateFactory(0)

        @JvmField
        val IGNORE = StateFactory(1)
    }
}
