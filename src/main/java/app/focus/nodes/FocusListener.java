package app.focus.nodes;

/**
 * 向给定属性对象应用设置的节点。
 */
public interface FocusListener extends V.try__2 {

    /**
     * Implementations may read and set the flag through properties.
     */
    void dispatchFocusEvent(BooleanProperty properties);
}
