/*
 * The base node type; kind stays 0 unless a subclass constructor sets it, as the shown subclasses
 * do with 1 and 2.
 */
package app.animation.model;

public class Node
{
    public int kind = 0;
}
