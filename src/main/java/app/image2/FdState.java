/*
 * Shared state for the descriptor check: the /proc/self/fd directory, a call counter starting at
 * 30, the uptime of the last count and the cached result. FdLimitChecker reads and writes these
 * while holding INSTANCE's lock.
 */
package app.image2;

import android.os.SystemClock;

import java.io.File;

public final class FdState {
    public static final FdState INSTANCE = new FdState();
    public static final File PROC_FD_DIR = new File("/proc/self/fd");
    public static int checkCounter = 30;
    public static long lastCheckTime = SystemClock.uptimeMillis();
    public static boolean fdRoomOk = true;
}
