/*
 * Lists exactly three constants, ANY, OPEN and CLOSED, with no attached behaviour.
 */
package geometry;

public enum Mode {
    ANY,

    OPEN,

    CLOSED,
}
