package app.filelock

import app.layout.guide.Interpolator2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * A class which helps to provide locks which are thread-safe across processes.
 */
class CrossProcessLock(name: String, lockDir: File?, val useFileLock: Boolean) {

    val lockFile = lockDir.let{ if(it != null) File(it, Interpolator2.concat(name, ".lck")) else null }
    /**
     * All instances with the same name in this process share one ReentrantLock; the registry is
     * guarded by its own monitor and never shrinks.
     */
    val threadLock: Lock = synchronized(lockRegistry){ lockRegistry.getOrPut(name, ::ReentrantLock) }

    var channel: FileChannel? = null

    /**
     * Aquires the cross-process and thread lock.
     *
     * This requires a reciprocal [release] call.
     *
     * Once invoked, this can potentially block the requesting thread until the thread
     * and/or file is no longer being used.
     */
    fun acquire(fileLock: Boolean){
        // The thread lock is taken first and stays held even if the file lock cannot be obtained.
        threadLock.lock()
        if(fileLock){
            try {
                val file = lockFile ?: throw IOException("No lock directory was provided.")
                file.parentFile?.mkdirs()
                // FileChannel.lock blocks until other processes release the file; on IOException
                // only the thread lock is held.
                val opened = FileOutputStream(file).channel
                try { opened.lock() } catch(e: Throwable) { opened.close(); throw e }
                channel = opened
            } catch(_: IOException) {
                channel = null
            }
        }
    }

    /**
     * Releases the cross-process/thread lock(s)
     */
    fun release(){
        try {
            // Closing the channel releases the file lock; close errors are ignored so the thread
            // lock is always unlocked.
            channel?.close()
        } catch(_: IOException) {

        }
        // This must run on the thread that called acquire, or ReentrantLock throws
        // IllegalMonitorStateException.
        threadLock.unlock()
    }

    companion object {
        val lockRegistry = HashMap<String, Lock>()
    }
}
