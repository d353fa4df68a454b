/*
 * Declares a BaseSnapshot subtype that adds no fields or behaviour of its own.
 */
package app.util.bitset;

public final class EmptySnapshot extends BaseSnapshot {
}
