/*
 * Wraps a p.extends__2 created over a 16-slot FocusTarget array. EMPTY and SHARED are two distinct
 * instances, each with its own array.
 */
package app.focus.nodes;

/**
 * 持有一组 {@link FocusTarget} 节点；提供两个共享实例。
 */
public final class NodeSet {
    public static final NodeSet EMPTY = new NodeSet();
    public static final NodeSet SHARED = new NodeSet();
    public final p.extends__2 nodes = new p.extends__2(new FocusTarget[16]);
}
