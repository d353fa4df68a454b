/*
 * Resolves a typeface through the owner's FontResolver from a font family, weight, style and one
 * more value. A Loaded result's value is returned directly. Any other result is wrapped into a new
 * owner cache entry chained to the previous one, and that entry's typeface is returned.
 */
package app.text

import app.callback.Invoker4
import app.font2.FontFamily
import app.font2.FontResolver
import app.font2.FontStyle
import app.font2.FontWeight
import app.font2.Loaded
import app.font2.RecentRepository
import typeface.AskAiActivityBinding

/**
 * 作用：字体解析器
 */
class TypefaceResolver(private val owner: LoadPdfListLambda) : Invoker4 {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val result = (owner.resolver as FontResolver).resolve(
            p1 as FontFamily, p2 as FontWeight, (p3 as FontStyle).value, (p4 as RecentRepository).value
        )
        if (result !is Loaded) {
            owner.cache = AskAiActivityBinding(
                result, owner.cache
            )
            return owner.cache?.typeface as android.graphics.Typeface
        }
        return result.value as android.graphics.Typeface
    }
}
