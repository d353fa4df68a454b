/*
 * Builds HandlerHolder caches that all share one static NativeLibraryLoader.
 */
package app.release;

import app.layout.HandlerHolder;
import app.nativelib.NativeLibraryLoader;
import util.LoadPdfListLambda;

public abstract class PoolFactory {
    public static final NativeLibraryLoader defaultPool = new NativeLibraryLoader(8);

    /**
     * Wraps i in a LoadPdfListLambda and passes the constant 1 along with valueSource.
     */
    public static HandlerHolder newCache(int i, ValueSource valueSource) {
        LoadPdfListLambda loadPdfListLambda = new LoadPdfListLambda(i);
        return new HandlerHolder(loadPdfListLambda, 1, valueSource, defaultPool);
    }
}
