/*
 * A Node variant whose constructor sets kind to 1, with depth starting at 1 and weight at 0.
 */
package app.animation.model;

public final class LeafNode
extends Node
{
    public int depth = 1;
    public com.itextpdf.text.native__2 nilRef = com.itextpdf.text.native__2.return__3;
    public int weight = 0;

    public LeafNode() {
        this.kind = 1;
    }
}
