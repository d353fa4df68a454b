package app.focus.nodes;

/**
 * 标记接口。
 */
public interface FocusMarker {
}
