/*
 * Abstract base that implements the flow type abstract__2 without adding any members.
 */
package androidx.room.coroutines;

public abstract class continue__2 implements kotlinx.coroutines.flow.abstract__2 {
}
