/*
 * Abstract closeable image source that supplies a non-null buffered input and optional metadata of
 * type extends__2, both implemented by subclasses.
 */
package app.bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;

import stream.BufferedInput;

public abstract class BaseImageSource implements Closeable {

    @NonNull
    public abstract BufferedInput getSource();

    @Nullable
    public abstract com.bumptech.glide.extends__2 getMetadata();
}
