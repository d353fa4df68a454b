/*
 * A Node variant whose constructor sets kind to 2, with weight starting at 0.
 */
package app.animation.model;

public final class NilNode
extends Node
{
    public com.itextpdf.text.native__2 NIL = com.itextpdf.text.native__2.public__3;
    public int weight = 0;

    public NilNode() {
        this.kind = 2;
    }
}
