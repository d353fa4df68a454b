/*
 * Runs one of two steps against a shared HandlerHolder. In step 0, the holder's started flag lets
 * only the first run hand a new step-1 runnable to the connection's executor. Step 1 then acts on
 * the connection according to its phase. Any step value other than 0 takes the step-1 path.
 */
package app.signature.ui;

import androidx.compose.ui.platform.e0_2;

import app.layout.HandlerHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StepRunnable implements Runnable {
    public final int step;
    public final HandlerHolder state;

    public StepRunnable(HandlerHolder state, int i) {
        this.step = i;
        this.state = state;
    }

    // Step 0 schedules step 1 once; step 1 moves the connection from phase 8 to 7 and closes it.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.step) {
            case 0:
                HandlerHolder state = this.state;
                // getAndSet returns the old flag value, so only the first caller sees false and
                // schedules step 1. Every later step-0 run returns without doing anything.
                if (!((AtomicBoolean) state.started).getAndSet(true)) {
                    ((Connection) ((e0_2) state.connection).b).executor.execute(new StepRunnable(state, 1));
                    return;
                }
                return;
            default:
                HandlerHolder state2 = this.state;
                // When the phase is anything but 8, the connection is left alone. The phase change
                // and the cleanup close here happen only from phase 8.
                if (((Connection) ((e0_2) state2.connection).b).phase != 8) {
                    Connection connection = (Connection) ((e0_2) state2.connection).b;
                    int i = connection.phase;
                    connection.toString();
                    return;
                }
                ((Connection) ((e0_2) state2.connection).b).toString();
                ((Connection) ((e0_2) state2.connection).b).setPhase(7);
                ((Connection) ((e0_2) state2.connection).b).cleanup.close();
                return;
        }
    }
}
