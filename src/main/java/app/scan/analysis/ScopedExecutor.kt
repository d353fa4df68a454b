package app.scan.analysis

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// Runs tasks on the wrapped executor until shut down; tasks still queued then are dropped.
public class ScopedExecutor(
    public val executor: Executor,
) : Executor {
    public val shutdown: AtomicBoolean = AtomicBoolean()

    public override fun execute(command: Runnable) {
        if (shutdown.get()) {
            return
        }
        executor.execute {
            if (!shutdown.get()) {
                command.run()
            }
        }
    }
}
