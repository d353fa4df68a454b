/*
 * Gives each thread its own java.util.Random, created on that thread's first delegate read.
 */
package app.random

import java.util.Random

public class PerThreadRandom : DelegatingRandom() {
    private val randomHolder = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override val delegate: Random get() = randomHolder.get()
}
