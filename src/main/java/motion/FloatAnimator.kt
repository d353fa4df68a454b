/*
 * Animates a float through the given spec, passing a lambda that reads the state's current() value
 * whenever the spec calls it.
 */
package motion

import a.AnimationTarget
import a.Animator
import b.AnimationSpec

class FloatAnimator(
    private val spec: AnimationSpec,
    private val state: LoadPdfListLambda
) : Animator {

    override suspend fun animate(
        target: AnimationTarget,
        value: Float
    ): Float = spec.animateValue(target, value) { state.current() }
}
