/*
 * Decides whether work may proceed, based on request sizes and on how many file descriptors the
 * process holds. validate accepts a Token only when both its source and target sizes exceed 100.
 * isReady reads throttled counters in FdState under that object's lock and returns a cached flag
 * between re-counts.
 */
package app.image2;

import android.os.SystemClock;

import app.cache.disk.CacheSnapshot;

import measure.Dimension;
import measure.Token;

public final class FdLimitChecker implements Validator {
    public static final FdLimitChecker INSTANCE = new FdLimitChecker();
    public static CacheSnapshot fdLister;

    public boolean validate(Token sizeResolver) {
        SQLiteUtil.ChannelsUtil size = sizeResolver.source;
        int i = Integer.MAX_VALUE;
        // A source that is not a Dimension counts as Integer.MAX_VALUE, so it never fails the
        // check; e.g. source 50 and target 200 is rejected, while an undefined source with target
        // 200 passes.
        int width = size instanceof Dimension ? ((Dimension) size).size : Integer.MAX_VALUE;
        SQLiteUtil.ChannelsUtil size2 = sizeResolver.target;
        if (size2 instanceof Dimension) {
            i = ((Dimension) size2).size;
        }
        // Both sizes must be strictly greater than 100, so a size of exactly 100 fails.
        return width > 100 && i > 100;
    }

    // Re-counts the open file descriptors at most every 30 calls or 30 seconds.
    public boolean isReady() {
        boolean roomOk;
        synchronized (FdState.INSTANCE) {
            // The post-increment compares the old count, and FdState starts it at 30, so the very
            // first call always re-counts; after that a re-count needs the counter to reach 30
            // again or 30000 ms of uptime to pass.
            if (FdState.checkCounter++ >= 30 || SystemClock.uptimeMillis() > FdState.lastCheckTime + 30000) {
                FdState.checkCounter = 0;
                FdState.lastCheckTime = SystemClock.uptimeMillis();
                // list() returns null when the directory cannot be read; that case is treated as
                // zero open descriptors, so room is reported.
                String[] list = FdState.PROC_FD_DIR.list();
                if (list == null) {
                    list = new String[0];
                }
                // Fewer than 800 entries means there is room; e.g. 799 gives true and 800 gives
                // false.
                FdState.fdRoomOk = list.length < 800;
            }
            roomOk = FdState.fdRoomOk;
        }
        return roomOk;
    }
}
