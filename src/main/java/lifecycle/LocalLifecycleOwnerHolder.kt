/*
 * Supplies the lifecycle-owner composition local, taken from compose-ui by reflection when
 * possible. Any failure in that chain ends in getOrNull, so the fallback built from h0_2 is used.
 */
package lifecycle

import B1.return__2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.v_2
import androidx.lifecycle.private__2
import w5.extends__2

/**
 * 运行时通过反射获取 compose-ui 中的 `getLocalLifecycleOwner()`。
 * 方法不存在、调用失败、返回值类型不符或方法带有 [extends__2] 注解时，使用默认实例。
 */
@Suppress("UNCHECKED_CAST")
val LocalLifecycleOwner: v_2<private__2> =
    runCatching {
        // The !! throws if the class reports no class loader; runCatching catches that, which
        // leads to the fallback.
        val classLoader = private__2::class.java.classLoader!!
        val method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
        val isMarked = method.annotations.any { it is extends__2 }

        if (isMarked) {
            null
        } else {
            // A null receiver works because Kotlin top-level functions are static methods of their
            // file class.
            method.invoke(null) as? v_2<private__2>
        }
    }.getOrNull()
        ?: h0_2(return__2(6))
