/*
 * Exposes a ReleasableRef so callers can check whether the object was released.
 */
package app.release;

public interface ReleasableProvider {
    ReleasableRef getReleasable();
}
