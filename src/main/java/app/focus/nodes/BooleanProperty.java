/*
 * A minimal read-write boolean; NodeFlags implements it by storing the value in a single field.
 */
package app.focus.nodes;

/** 可读写的布尔开关 */
public interface BooleanProperty {

    void setEnabled(boolean b);
    boolean isEnabled();
}
