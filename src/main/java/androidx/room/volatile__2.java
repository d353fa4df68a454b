/*
 * Abstract base that implements the flow type abstract__2 without adding any members.
 */
package androidx.room;

public abstract class volatile__2 implements kotlinx.coroutines.flow.abstract__2 {
}
