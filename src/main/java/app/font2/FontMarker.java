/*
 * Declares no members; implementing it only tags a type.
 */
package app.font2;

public interface FontMarker {
}
