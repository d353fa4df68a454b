package app.focus.nodes;

/**
 * 存放在 {@link NodeSet} 中的节点。
 */
public interface FocusTarget extends V.try__2{ }
