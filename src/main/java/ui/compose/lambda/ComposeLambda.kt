/*
 * Runs one of eleven bodies chosen by caseId, casting the two arguments and the two captured
 * fields to whatever that body needs. Cases 0, 3, 5, 7, 8, 9 and 10 first test the low two bits of
 * p2 and the composer's interface__3(), and otherwise do their composable work. Case 1 handles a
 * drag step, and cases 4 and 6 are measure bodies that return a layout result instead of Unit.
 * Case 4 builds a second ComposeLambda with caseId 3, so one instance can wrap another. Each cast
 * is unchecked, so each call site must pair caseId with fields of the matching types, or invoke
 * fails with a ClassCastException.
 */
package ui.compose.lambda

import android.content.Context
import androidx.compose.material3.E_2
import androidx.compose.material3.K_2
import androidx.compose.material3.R
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import changes.ChangeOperation
import composable.RestartableLambda
import content.RowContentLambda
import effects.EffectLambda
import geometry.OffsetValue
import gesture.DragDelta
import gesture.DragGestureNode
import kotlin.jvm.internal.Lambda
import modifier.ComposedModifiers
import modifier.EmptyUiModifier
import modifier.UiAlignment
import modifier.UiModifier
import modifiernode.BaseNode
import node.NodeSetters
import nodeutil.NodeKeys
import saveable.SaveableHolder
import saveable.SaveableHolderFactory
import saveable.SaveableRegistry
import saveable.SaveableRegistryLocals
import savedstate.SaveableRemember
import semantics.SemanticsModifiers
import unit.ConstraintsValue
import velocity.PointerVelocityTracker
import velocity.VelocityTracking

/**
 * Two-argument lambda shared by several call sites; [caseId] selects which body runs
 * and [captured] / [content] hold the values captured by that body.
 */
class ComposeLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?,
    @JvmField val content: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Puts caseId last, unlike the primary constructor, and maps the arguments to it. For example,
     * ComposeLambda(x, node, 0, 1) gives caseId 1, captured x and content node.
     */
    constructor(captured: Any?, content: BaseNode?, flags: Int, caseId: Int) : this(caseId, captured, content)

    /**
     * Cases 4 and 6 return the measure policy's or content's result, and every other case returns
     * Unit. Any caseId outside 0 to 10, negative ones included, falls through to the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        // Here captured must be an ActiveContentState and content a two-argument function that is
        // called with the composer and 0.
        0 -> {
            val composer = p1 as androidx.compose.runtime.volatile__2
            // With p2 equal to 6, for example, 6 and 3 is 2, so interface__3() is consulted, and
            // if it returns true only throw__3() runs.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.else__2).interface__3()) {
                composer.throw__3()
            } else {
                // The active flag is read once, so a single call takes one branch from one value
                // even if the state changes during the call.
                val active = (captured as ActiveContentState).active.value as Boolean
                val impl = composer as androidx.compose.runtime.else__2
                impl.g(active)
                // catch__3 reports whether active differs from what the composer last recorded,
                // and that result picks the path below when content is not invoked.
                val activeChanged = impl.catch__3(active)
                impl.d(-869707859)
                if (active) {
                    (content as Function2<Any?, Any?, Any?>).invoke(impl, 0)
                } else {
                    // A nonzero volatile__3 at this point passes the quoted message to public__3
                    // before deactivation continues.
                    if (impl.volatile__3 != 0) {
                        androidx.compose.runtime.goto__2.public__3("No nodes can be emitted before calling dactivateToEndGroup")
                    }
                    // Nothing further is done while impl.a is true. When a is false and active has
                    // not changed, super__3() is the only step.
                    if (!impl.a) {
                        if (!activeChanged) {
                            impl.super__3()
                        } else {
                            // Record a deactivation for the slots of the current group, then skip past it.
                            val reader = impl.final__3
                            // Start and end are taken from the reader before try__3 moves it, so
                            // the recorded operation covers the group the reader was on.
                            val start = reader.catch__3
                            val end = reader.abstract__3
                            val writer = impl.throw__3
                            // Pending writer work is flushed first, so the DEACTIVATE operation
                            // lands after anything already queued.
                            writer.flushPending(false)
                            val recorder = writer.recorder
                            recorder.operations.push(ChangeOperation.DEACTIVATE)
                            androidx.compose.runtime.goto__2.native__3(impl.Hello, start, end)
                            impl.final__3.try__3()
                        }
                    }
                }
                // Whichever branch ran, goto__3(false) is called here and again below. In between,
                // protected__3 is reset to -1 and interface__3 cleared only when the reader's
                // continue__3 has reached protected__3.
                impl.goto__3(false)
                if (impl.interface__3 && impl.final__3.continue__3 == impl.protected__3) {
                    impl.protected__3 = -1
                    impl.interface__3 = false
                }
                impl.goto__3(false)
            }
            Unit
        }

        // p1 is the pointer change, and p2 holds the drag offset packed in OffsetValue. captured
        // is the velocity tracker and content the drag node.
        1 -> {
            val change = p1 as androidx.compose.ui.input.pointer.default__2
            val dragAmount = (p2 as OffsetValue).packedValue
            // The change is added to the velocity tracker before the delta is sent, so the tracker
            // has already seen this event when a receiver reads the delta.
            VelocityTracking.addPointerInputChange(captured as PointerVelocityTracker, change)
            val dragEvents = (content as DragGestureNode).dragEvents
            // With no dragEvents channel on the node, the delta is dropped and only the velocity
            // tracker is updated.
            if (dragEvents != null) {
                dragEvents.trySend(DragDelta(dragAmount))
            }
            Unit
        }

        // Forwards the captured modifier and content function to native__3 with flags from
        // extends__2.g(1), whatever p2 holds.
        2 -> {
            val composer = p1 as androidx.compose.runtime.volatile__2
            val flags = androidx.compose.runtime.extends__2.g(1)
            androidx.compose.foundation.goto__2.native__3(captured as UiModifier, content as Function1<Any?, Any?>, composer, flags)
            Unit
        }

        // This is the body that case 4 builds. captured is the user's RestartableLambda, and
        // content is the box scope it receives.
        3 -> {
            val composer = p1 as androidx.compose.runtime.volatile__2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.else__2).interface__3()) {
                composer.throw__3()
            } else {
                // The composer is passed through and 0 is given as the last argument.
                val scope = content as androidx.compose.foundation.layout.break__2
                (captured as RestartableLambda).invoke(scope, composer, 0)
            }
            Unit
        }

        // This is a measure body whose result comes from the captured policy. The scope drives
        // subcomposition and p2 holds packed constraints.
        4 -> {
            val scope = p1 as SubcomposeScope
            val constraints = (p2 as ConstraintsValue).packedValue
            // The box scope keeps both the subcompose scope and the constraints, so content called
            // through case 3 can read them.
            val boxScope = androidx.compose.foundation.layout.break__2(scope, constraints)
            // Wraps the user content as caseId 3, with captured set to that content and content
            // set to boxScope, matching what case 3 casts.
            val boxContent = ComposeLambda(3, content as RestartableLambda, boxScope)
            // Subcomposes under the slot id Unit on every measure pass, then hands the resulting
            // measurables and the same constraints to measure_3p2s80s.
            val measurables = scope.subcompose(Unit, RestartableLambda(-1945019079, boxContent, true))
            (captured as LayoutMeasurePolicy).measure_3p2s80s(scope, measurables, constraints)
        }

        // captured is the item content factory and content the cached entry for one item, holding
        // its last index (return__3) and its key (native__3).
        5 -> {
            val composer = p1 as androidx.compose.runtime.volatile__2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.else__2).interface__3()) {
                composer.throw__3()
            } else {
                val itemContentFactory = captured as androidx.compose.foundation.lazy.layout.interface__2
                val itemProvider = itemContentFactory.public__3.invoke() as androidx.compose.foundation.lazy.layout.transient__2
                val cachedContent = content as androidx.compose.foundation.lazy.layout.break__2
                // index is a var because a stale cached index is replaced below.
                var index = cachedContent.return__3
                val itemCount = itemProvider.public__3()
                val key = cachedContent.native__3
                // The item may have moved since the content was cached; look it up again by key.
                if (index >= itemCount || itemProvider.getKey(index) != key) {
                    // For example, a cached index of 5 with 3 items fails the range check, so the
                    // key is looked up. If the lookup gives 2, the cache is updated to 2.
                    index = itemProvider.native__3(key)
                    // A failed lookup (-1) leaves the cached index unchanged, so the next call
                    // checks again, and this call takes the branch that emits no item.
                    if (index != -1) {
                        cachedContent.return__3 = index
                    }
                }
                val impl = composer as androidx.compose.runtime.else__2
                // The two branches call d with different values and both end with goto__3(false),
                // so the composer sees a matching pair either way.
                if (index != -1) {
                    impl.d(-660479623)
                    androidx.compose.foundation.lazy.layout.class__2.extends__3(itemProvider, itemContentFactory.native__3,
                        index, cachedContent.native__3, impl, 0)
                    impl.goto__3(false)
                } else {
                    impl.d(-660272047)
                    impl.goto__3(false)
                }
                // A fresh EffectLambda is stored only when abstract__3 reports the cached entry
                // changed or the slot still holds the sentinel strictfp__2.native__3. Otherwise
                // the stored one is reused.
                val changed = impl.abstract__3(cachedContent)
                var disposeEffect = impl.switch__3()
                if (changed || disposeEffect === androidx.compose.runtime.strictfp__2.native__3) {
                    disposeEffect = EffectLambda(cachedContent, 19)
                    impl.n(disposeEffect)
                }
                // Registers the effect keyed by the item's key, so a different key gives a new
                // registration.
                androidx.compose.runtime.extends__2.extends__3(key, disposeEffect as Function1<Any?, Any?>, impl)
            }
            Unit
        }

        // Wraps the captured factory and scope into a measure scope, then calls content with that
        // scope and re-boxed constraints. The result must be a LayoutMeasureResult, or the cast
        // fails.
        6 -> {
            val scope = p1 as SubcomposeScope
            val constraints = (p2 as ConstraintsValue).packedValue
            val measureScope = androidx.compose.foundation.lazy.layout.final__2(
                captured as androidx.compose.foundation.lazy.layout.interface__2,
                scope
            )
            (content as Function2<Any?, Any?, Any?>).invoke(measureScope, ConstraintsValue(constraints)) as LayoutMeasureResult
        }

        // Gives each invocation a remembered SaveableHolder, then runs content with the captured
        // item holder.
        7 -> {
            val composer = p1 as androidx.compose.runtime.volatile__2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.else__2).interface__3()) {
                composer.throw__3()
            } else {
                val impl = composer as androidx.compose.runtime.else__2
                impl.d(-796080049)
                // The empty inputs array means no key inputs are passed to rememberSaveable, so
                // the holder is keyed only by its position in composition.
                val holder = SaveableRemember.rememberSaveable(arrayOf<Any?>(), SaveableHolder.SAVER,
                    SaveableHolderFactory.INSTANCE, impl, 3072, 4) as SaveableHolder
                // The parent registry is read from the LOCAL_REGISTRY composition local on every
                // call and overwrites the holder's previous value.
                holder.parentRegistry = impl.volatile__3(SaveableRegistryLocals.LOCAL_REGISTRY) as SaveableRegistry
                impl.goto__3(false)
                val itemContentHolder = captured as androidx.compose.foundation.lazy.layout.h_2
                // The holder is stored before content is invoked, so anything content reads from
                // public__3 during this call is this holder.
                itemContentHolder.public__3.value = holder
                (content as RestartableLambda).invoke(itemContentHolder, composer, 0)
            }
            Unit
        }

        // Emits a single layout node sized by width bounds, with a semantics block built from the
        // localized dialog label, and runs content inside it.
        8 -> {
            val composer = p1 as androidx.compose.runtime.volatile__2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.else__2).interface__3()) {
                composer.throw__3()
            } else {
                val dialogLabelRes = R.string.m3c_dialog
                val localConfiguration = AndroidCompositionLocals_androidKt.native__3
                val impl = composer as androidx.compose.runtime.else__2
                impl.volatile__3(localConfiguration)
                // The label comes from the Context held in the public__3 composition local, so it
                // follows that Context's resources.
                val dialogLabel = (impl.volatile__3(AndroidCompositionLocals_androidKt.public__3) as Context)
                    .resources.getString(dialogLabelRes)
                val minWidth = androidx.compose.material3.strictfp__2.native__3
                val maxWidth = androidx.compose.material3.strictfp__2.public__3
                // Only the widths get bounds, and both heights are passed as Float.NaN.
                val sized = androidx.compose.foundation.layout.q_2.new__3(captured as EmptyUiModifier, minWidth,
                    Float.NaN, maxWidth, Float.NaN)
                val emptyModifier = EmptyUiModifier.INSTANCE
                // The semantics block is rebuilt only when package__3 reports a new label or the
                // slot holds the sentinel, so an unchanged label reuses the stored block.
                val labelChanged = impl.package__3(dialogLabel)
                var semanticsBlock = impl.switch__3()
                if (labelChanged || semanticsBlock === androidx.compose.runtime.strictfp__2.native__3) {
                    semanticsBlock = androidx.compose.material3.continue__2(dialogLabel, 0)
                    impl.n(semanticsBlock)
                }
                val modifier = sized.then(SemanticsModifiers.semantics(emptyModifier, false, semanticsBlock as Function1<Any?, Any?>))
                val measurePolicy = androidx.compose.foundation.layout.goto__2.finally__2(UiAlignment.TOP_START, true)
                val keyHash = impl.b
                val locals = impl.try__3()
                val materialized = ComposedModifiers.materialize(modifier, impl)
                val factory = NodeSetters.CONSTRUCTOR
                // The node is created through new__3 only when impl.a is true. Otherwise q() is
                // called on the existing one.
                impl.h()
                if (impl.a) {
                    impl.new__3(factory)
                } else {
                    impl.q()
                }
                androidx.compose.runtime.extends__2.a(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                androidx.compose.runtime.extends__2.a(impl, locals, NodeSetters.SET_COMPOSITION_LOCALS)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The key hash setter runs when impl.a is true or when the value from switch__3()
                // differs from b, and is skipped otherwise.
                if (impl.a || impl.switch__3() != keyHash) {
                    NodeKeys.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier is set after the policy, locals and key hash, and content is
                // invoked last, before goto__3(true) closes the node.
                androidx.compose.runtime.extends__2.a(impl, materialized, NodeSetters.SET_MODIFIER)
                (content as RestartableLambda).invoke(impl, 0)
                impl.goto__3(true)
            }
            Unit
        }

        // Does the same node emission as case 8, but with a row measure policy, a modifier padded
        // by captured and size bounds, and content given a row scope.
        9 -> {
            val composer = p1 as androidx.compose.runtime.volatile__2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.else__2).interface__3()) {
                composer.throw__3()
            } else {
                val modifier = androidx.compose.foundation.layout.return__2.try__3(
                    androidx.compose.foundation.layout.q_2.native__3(
                        EmptyUiModifier.INSTANCE,
                        androidx.compose.material3.new__2.return__3,
                        androidx.compose.material3.new__2.extends__3
                    ),
                    captured as androidx.compose.foundation.layout.g_2
                )
                // The row policy is built with the vertical-centering alignment, and 54 is passed
                // as its flags.
                val rowPolicy = androidx.compose.foundation.layout.m_2.native__3(
                    androidx.compose.foundation.layout.strictfp__2.extends__3,
                    UiAlignment.CENTER_VERTICALLY, composer, 54
                )
                val impl = composer as androidx.compose.runtime.else__2
                val keyHash = impl.b
                val locals = impl.try__3()
                val materialized = ComposedModifiers.materialize(modifier, composer)
                val factory = NodeSetters.CONSTRUCTOR
                impl.h()
                if (impl.a) {
                    impl.new__3(factory)
                } else {
                    impl.q()
                }
                androidx.compose.runtime.extends__2.a(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                androidx.compose.runtime.extends__2.a(composer, locals, NodeSetters.SET_COMPOSITION_LOCALS)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The same key hash condition as in case 8 applies. The setter is skipped when
                // impl.a is false and the stored value already equals b.
                if (impl.a || impl.switch__3() != keyHash) {
                    NodeKeys.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.extends__2.a(composer, materialized, NodeSetters.SET_MODIFIER)
                // content must be a RowContentLambda, and it gets the scope value p_2.native__3
                // with 6 as its last argument.
                val rowScope = androidx.compose.foundation.layout.p_2.native__3
                (content as RowContentLambda).invoke(rowScope, composer, 6)
                impl.goto__3(true)
            }
            Unit
        }

        // Passes K_2's strictfp__3 field and the content function to E_2.native__3 with 0 as the
        // last argument.
        10 -> {
            val composer = p1 as androidx.compose.runtime.volatile__2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.else__2).interface__3()) {
                composer.throw__3()
            } else {
                E_2.native__3((captured as K_2).strictfp__3, content as Function2<Any?, Any?, Any?>, composer, 0)
            }
            Unit
        }

        else -> {
            // Applies to every caseId not listed above. It ignores p2 and forwards the captured
            // AndroidComposeView and content lambda with flags from extends__2.g(1).
            val composer = p1 as androidx.compose.runtime.volatile__2
            val flags = androidx.compose.runtime.extends__2.g(1)
            AndroidCompositionLocals_androidKt.native__3(captured as AndroidComposeView, content as RestartableLambda,
                composer, flags)
            Unit
        }
    }
}
