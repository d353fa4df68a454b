package androidx.room;

/**
 * Declares no members of its own and only extends Hello_2 under a new type name.
 */
public interface const__2 extends Hello_2 {}
