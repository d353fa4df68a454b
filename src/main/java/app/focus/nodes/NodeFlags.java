/*
 * A mutable holder with no logic: a boolean exposed through BooleanProperty, plus public NodeSet
 * and LoadPdfEntityLambda references. The references start null, and nothing in the class assigns
 * them.
 */
package app.focus.nodes;

/** 带一个布尔开关和若干 {@link NodeSet} 引用的属性集合 */
public final class NodeFlags implements BooleanProperty{

    public boolean enabled;

    public NodeSet parent;

    public NodeSet child;

    public LoadPdfEntityLambda owner;
    public LoadPdfEntityLambda parentState;

    public NodeSet root;
    public NodeSet prev;
    public NodeSet next;
    public NodeSet last;
    public NodeSet first;

    public NodeSet previous;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean b) {
        enabled=b;
    }
}
