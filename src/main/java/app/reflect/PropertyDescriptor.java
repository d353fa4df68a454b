package app.reflect;

/**
 * Flags common to every property kind in this package: const and lateinit.
 */
public interface PropertyDescriptor extends Descriptor {
    boolean isConst();

    boolean isLateinit();
}
