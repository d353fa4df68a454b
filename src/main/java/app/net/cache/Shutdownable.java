/*
 * Contract with two operations: report whether still active, and shut down.
 */
package app.net.cache;

public interface Shutdownable {
    boolean isActive();

    void shutdown();
}
