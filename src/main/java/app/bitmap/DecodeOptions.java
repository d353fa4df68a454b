/*
 * Holds an EXIF orientation policy and a ParallelismLock sized by the constructor's count.
 * Equality treats every DecodeOptions instance as the same.
 */
package app.bitmap;

import coil.decode.ExifOrientationPolicy;

import sync.LockConstants;
import sync.ParallelismLock;

public final class DecodeOptions {

    public final ExifOrientationPolicy policy;
    public final ParallelismLock buffer;

    public DecodeOptions(int i, ExifOrientationPolicy policy) {
        int nativeExceptionsCount = LockConstants.defaultCount;
        this.policy = policy;

        this.buffer = new ParallelismLock(i);
    }
    
    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal regardless of policy or lock, which matches the
        // class-constant hash code.
        return other instanceof DecodeOptions;
    }

    @Override
    public final int hashCode() {
        return DecodeOptions.class.hashCode();
    }
}
